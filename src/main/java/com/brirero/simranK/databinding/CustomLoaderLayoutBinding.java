/*
 * Binds custom_loader_layout, exposing only its RelativeLayout root, with no child views to look
 * up. Both inflate overloads end in bind, which only checks that a root was given and then casts
 * it.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirero.simranK.R;

public final class CustomLoaderLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private CustomLoaderLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_loader_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLoaderLayoutBinding bind(@NonNull View rootView) {
        // Rejects a null root at run time despite the NonNull annotation, failing with a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout makes this cast throw ClassCastException.
        return new CustomLoaderLayoutBinding((RelativeLayout) rootView);
    }
}
