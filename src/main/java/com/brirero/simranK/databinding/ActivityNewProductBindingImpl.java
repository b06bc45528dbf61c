/*
 * Concrete binding for the add-product screen: it stores the inflated views in fields, wires three
 * buttons to click callbacks, and routes each click to the NewProductVM's listener with a string
 * taken from the model. State is one dirty-flag word guarded by synchronized(this): bit 0x1 marks
 * a new view model and bit 0x2 marks a full invalidation, and executeBindings clears the flags and
 * applies the pending work. The constructor ends with invalidateAll, so the first binding pass
 * attaches the listeners. Later model changes need no re-wiring, because each click reads
 * mNewProductVM at the moment it fires.
 */
package com.brirero.simranK.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;
import com.brirero.simranK.generated.callback.OnClickListener;
import com.brirero.simranK.mvvm.home.model.activities.addNewProduct.NewProductVM;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityNewProductBindingImpl extends ActivityNewProductBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; this table fills slots 6 to
        // 13. Slots 0 to 5 (the two LinearLayouts, the three buttons and the included toolbar) are
        // found by mapBindings through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.txtNoVideoSelected, 8);
        sViewsWithIds.put(R.id.imgLatest, 9);
        sViewsWithIds.put(R.id.edtName, 10);
        sViewsWithIds.put(R.id.edtDescription, 11);
        sViewsWithIds.put(R.id.edtNoOfGems, 12);
        sViewsWithIds.put(R.id.edtQuantity, 13);
    }
    // views
    @Nullable
    private final ToolbarCustomBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: one slot per indexed view, with indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[4]
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[12]
            , (AppCompatEditText) bindings[13]
            , (ShapeableImageView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , bindings[7] != null ? DividerShadowViewBinding.bind((View) bindings[7]) : null
            , bindings[6] != null ? DividerShadowViewBinding.bind((View) bindings[6]) : null
            );
        // Clears the tags used to find these views during mapping, now that the views are held in
        // fields.
        this.btnCamera.setTag(null);
        this.btnGallery.setTag(null);
        this.btnSubmit.setTag(null);
        // The included toolbar slot may be empty, so its binding is created only when a view was
        // found; otherwise mboundView0 stays null.
        this.mboundView0 = bindings[5] != null ? ToolbarCustomBinding.bind((View) bindings[5]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: invalidation replaces any pending bits with the
                // listener-wiring bit alone.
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
        // Only the NewProductVM variable id is accepted; any other id returns false, so the caller
        // knows nothing was set.
        if (3 == variableId) {
            setNewProductVM((NewProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewProductVM(@Nullable NewProductVM NewProductVM) {
        this.mNewProductVM = NewProductVM;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not act on; the new model takes effect
            // because the click handlers read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Flags are copied and zeroed under the lock, so a change made during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewProductVM newProductVM = mNewProductVM;
        // Listeners are attached only on a pass that follows invalidateAll: flags 0x3 attach them,
        // while flags 0x1 skip them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCamera.setOnClickListener(mCallback18);
            this.btnGallery.setOnClickListener(mCallback17);
            this.btnSubmit.setOnClickListener(mCallback19);
        }
    }

    // Source ids: 1 gallery, 2 camera, 3 submit
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The model is read once into a local, and the click does nothing when that model
                // or its listener is null.
                NewProductVM newProductVM = mNewProductVM;
                if ((newProductVM) != null) {
                    Function1<String, Unit> newProductVMListener = (newProductVM).getListener();
                    if ((newProductVMListener) != null) {
                        newProductVMListener.invoke(newProductVM.getGalleryClick());
                    }
                }
                break;
            }
            case 2: {
                NewProductVM newProductVM = mNewProductVM;
                if ((newProductVM) != null) {
                    Function1<String, Unit> newProductVMListener = (newProductVM).getListener();
                    if ((newProductVMListener) != null) {
                        newProductVMListener.invoke(newProductVM.getCameraClick());
                    }
                }
                break;
            }
            case 3: {
                NewProductVM newProductVM = mNewProductVM;
                if ((newProductVM) != null) {
                    Function1<String, Unit> newProductVMListener = (newProductVM).getListener();
                    if ((newProductVMListener) != null) {
                        newProductVMListener.invoke(newProductVM.getSendClick());
                    }
                }
                break;
            }
        }
    }
}
