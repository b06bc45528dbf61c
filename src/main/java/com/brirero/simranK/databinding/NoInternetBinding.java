/*
 * Binds the no_internet layout, whose RelativeLayout root holds one required Button, bRetry.
 * inflate creates the layout and passes the root to bind, which finds the button and throws if it
 * is missing.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class NoInternetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button bRetry;

    private NoInternetBinding(@NonNull RelativeLayout rootView, @NonNull Button bRetry) {
        this.rootView = rootView;
        this.bRetry = bRetry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoInternetBinding bind(@NonNull View rootView) {
        // A single lookup, so no labeled block is needed. The explicit Button cast means a view of
        // another class under this ID throws ClassCastException.
        Button bRetry = (Button) ViewBindings.findChildViewById(rootView, R.id.bRetry);

        // A missing button throws NullPointerException naming the ID, so a binding with a null
        // bRetry is never returned.
        if (bRetry == null) {
            String missingId = rootView.getResources().getResourceName(R.id.bRetry);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout, otherwise this cast throws.
        return new NoInternetBinding((RelativeLayout) rootView, bRetry);
    }
}
