/*
 * Connects the my-photos fragment layout to typed fields: a list view and a no-data text view
 * under a ConstraintLayout root. Both inflate overloads inflate fragment_my_photos and pass the
 * result to bind. bind checks every required child by id and throws on the first absent one, so a
 * returned binding never holds a null field.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class FragmentMyPhotosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMyPhotosView;

    @NonNull
    public final AppCompatTextView txtNoData;

    /**
     * Private, so instances come only from bind, after each view has been found.
     */
    private FragmentMyPhotosBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RecyclerView rvMyPhotosView, @NonNull AppCompatTextView txtNoData) {
        this.rootView = rootView;
        this.rvMyPhotosView = rvMyPhotosView;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the new root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done separately below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPhotosBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId:
        {
            id = R.id.rvMyPhotosView;
            RecyclerView rvMyPhotosView = ViewBindings.findChildViewById(rootView, id);
            if (rvMyPhotosView == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new FragmentMyPhotosBinding((ConstraintLayout) rootView, rvMyPhotosView, txtNoData);
        }
        // Reached only through a break: if rvMyPhotosView is missing, id still holds its resource,
        // and txtNoData is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
