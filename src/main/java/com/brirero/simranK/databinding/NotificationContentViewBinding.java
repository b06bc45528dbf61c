/*
 * Binds the notification_content_view layout, a LinearLayout root holding three text views for
 * date, description and title. inflate creates the layout and forwards the root to bind. bind
 * resolves the three views by ID in the order date, description, title, and constructs the binding
 * only when all three are found. Otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class NotificationContentViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView txtDate;

    @NonNull
    public final AppCompatTextView txtDesc;

    @NonNull
    public final AppCompatTextView txtTitle;

    private NotificationContentViewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDesc,
            @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.txtDate = txtDate;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root, not parent, comes back for bind.
        // parent only supplies layout params until the optional addView below.
        View root = inflater.inflate(R.layout.notification_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationContentViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any break skips the return below and leads straight to the error, with id holding the ID
        // that failed.
        missingId: {
            id = R.id.txtDate;
            AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            // Reaching this lookup means txtDate and txtDesc were both found; if txtTitle is
            // missing, it alone is named.
            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, matching getRoot's return type; a root of another
            // class throws ClassCastException.
            return new NotificationContentViewBinding((LinearLayout) rootView, txtDate, txtDesc,
                    txtTitle);
        }
        // Converts the failing int ID to its resource name so the exception text shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
