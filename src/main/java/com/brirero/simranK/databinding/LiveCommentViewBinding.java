/*
 * Wraps the live_comment_view layout, whose root ConstraintLayout is the only view it references.
 * inflate builds the layout and passes the root to bind, which null-checks it and stores it, with
 * no child lookups.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirero.simranK.R;

public final class LiveCommentViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LiveCommentViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCommentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout root, not parent, is returned. It is added
        // to parent only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.live_comment_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveCommentViewBinding bind(@NonNull View rootView) {
        // With no children to resolve, this null argument is the only failure bind detects itself;
        // it throws NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a ConstraintLayout.
        return new LiveCommentViewBinding((ConstraintLayout) rootView);
    }
}
