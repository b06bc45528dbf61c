/*
 * Concrete binding for the notification list screen: it places the inflated views in fields and
 * attaches one click callback to the send button. Each click becomes a call on the
 * NotificationListVM's listener, passing the model's send-notification value. mDirtyFlags, guarded
 * by synchronized(this), records a new model (0x1) and a full invalidation (0x2); executeBindings
 * clears it and wires the listener only after an invalidation. The constructor's call to
 * invalidateAll makes the first pass wire the button.
 */
package com.brirero.simranK.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.simranK.R;
import com.brirero.simranK.generated.callback.OnClickListener;
import com.brirero.simranK.mvvm.home.model.activities.notificationList.NotificationListVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityNotificationListBindingImpl extends ActivityNotificationListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table fills slots 3 to 6; slots 0 to 2 (the root LinearLayout, the send button and
        // the included toolbar) are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.edtTitle, 4);
        sViewsWithIds.put(R.id.edtDescription, 5);
        sViewsWithIds.put(R.id.rvAllNotificationView, 6);
    }
    // views
    @Nullable
    private final ToolbarCustomBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback16;

    private long mDirtyFlags = -1L;

    public ActivityNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[4]
            , (RecyclerView) bindings[6]
            , bindings[3] != null ? DividerShadowViewBinding.bind((View) bindings[3]) : null
            );
        this.btnSendNotification.setTag(null);
        // The toolbar binding is created only when its slot was filled; otherwise mboundView0
        // stays null.
        this.mboundView0 = bindings[2] != null ? ToolbarCustomBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the NotificationListVM variable id returns false and changes nothing.
        if (4 == variableId) {
            setNotificationList((NotificationListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationList(@Nullable NotificationListVM NotificationList) {
        this.mNotificationList = NotificationList;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not use it; clicks pick up the new
            // model by reading the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets updates made during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationListVM notificationList = mNotificationList;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSendNotification.setOnClickListener(mCallback16);
        }
    }

    /**
     * Runs on every click whatever the sourceId, and does nothing when the model or its listener
     * is null; a click before setNotificationList is called is simply dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // notificationList != null
        boolean notificationListJavaLangObjectNull = false;
        // notificationList
        NotificationListVM notificationList = mNotificationList;

        notificationListJavaLangObjectNull = (notificationList) != (null);
        if (notificationListJavaLangObjectNull) {
            // notificationList.listener
            Function1<String, Unit> notificationListListener = null;

            // notificationList.listener != null
            boolean notificationListListenerJavaLangObjectNull = false;

            // read notificationList.listener
            notificationListListener = (notificationList).getListener();

            notificationListListenerJavaLangObjectNull = (notificationListListener) != (null);
            if (notificationListListenerJavaLangObjectNull) {
                // invoke invoke(notificationList.sendNotificationClick)
                (notificationListListener).invoke((notificationList).getSendNotificationClick());
            }
        }
    }
}
