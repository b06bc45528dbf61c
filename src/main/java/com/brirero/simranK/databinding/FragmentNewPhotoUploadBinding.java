/*
 * Connects the new-photo upload layout to typed fields under a NestedScrollView root. The fields
 * cover three buttons, three text inputs, an image, four linear sections, three text views and two
 * included divider layouts. Both inflate overloads inflate fragment_new_photo_upload and pass the
 * result to bind. bind finds every child in a fixed order and stops at the first one that is
 * absent. It wraps the two included views in their own DividerShadowViewBinding before building
 * this binding. A returned binding therefore has every field set.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentNewPhotoUploadBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatButton btnCamera;

    @NonNull
    public final AppCompatButton btnGallery;

    @NonNull
    public final AppCompatButton btnPublish;

    @NonNull
    public final AppCompatEditText edtDescription;

    @NonNull
    public final AppCompatEditText edtGemsForItem;

    @NonNull
    public final AppCompatEditText edtTitle;

    @NonNull
    public final ShapeableImageView imgLatest;

    @NonNull
    public final LinearLayout llDescView;

    @NonNull
    public final LinearLayout llGemsView;

    @NonNull
    public final LinearLayout llImageView;

    @NonNull
    public final LinearLayout llTitleView;

    @NonNull
    public final AppCompatTextView txtMoreDetail;

    @NonNull
    public final AppCompatTextView txtNoVideoSelected;

    @NonNull
    public final AppCompatTextView txtPhotos;

    /**
     * Unlike the plain views here, this field holds a nested binding; the divider's own children
     * are reached through it rather than through fields of this class.
     */
    @NonNull
    public final DividerShadowViewBinding view;

    /**
     * A second nested binding for another copy of the divider layout.
     */
    @NonNull
    public final DividerShadowViewBinding viewModel1;

    /**
     * Arguments are matched by position, and several share a type. Swapping btnCamera and
     * btnGallery, or two of the LinearLayouts, would still compile but wire the wrong views, so
     * bind must pass them in this exact order.
     */
    private FragmentNewPhotoUploadBinding(@NonNull NestedScrollView rootView,
                                          @NonNull AppCompatButton btnCamera, @NonNull AppCompatButton btnGallery,
                                          @NonNull AppCompatButton btnPublish,
                                          @NonNull AppCompatEditText edtDescription,
                                          @NonNull AppCompatEditText edtGemsForItem, @NonNull AppCompatEditText edtTitle,
                                          @NonNull ShapeableImageView imgLatest, @NonNull LinearLayout llDescView,
                                          @NonNull LinearLayout llGemsView, @NonNull LinearLayout llImageView,
                                          @NonNull LinearLayout llTitleView, @NonNull AppCompatTextView txtMoreDetail,
                                          @NonNull AppCompatTextView txtNoVideoSelected,
                                          @NonNull AppCompatTextView txtPhotos, @NonNull DividerShadowViewBinding view,
                                          @NonNull DividerShadowViewBinding viewModel1) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.btnPublish = btnPublish;
        this.edtDescription = edtDescription;
        this.edtGemsForItem = edtGemsForItem;
        this.edtTitle = edtTitle;
        this.imgLatest = imgLatest;
        this.llDescView = llDescView;
        this.llGemsView = llGemsView;
        this.llImageView = llImageView;
        this.llTitleView = llTitleView;
        this.txtMoreDetail = txtMoreDetail;
        this.txtNoVideoSelected = txtNoVideoSelected;
        this.txtPhotos = txtPhotos;
        this.view = view;
        this.viewModel1 = viewModel1;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the new scroll view detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_new_photo_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewPhotoUploadBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId:
        {
            // Lookups run in declaration order, so when several views are missing, only the
            // earliest, btnCamera first, is reported.
            id = R.id.btnCamera;
            AppCompatButton btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btnGallery;
            AppCompatButton btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.btnPublish;
            AppCompatButton btnPublish = ViewBindings.findChildViewById(rootView, id);
            if (btnPublish == null) {
                break missingId;
            }

            id = R.id.edtDescription;
            AppCompatEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtDescription == null) {
                break missingId;
            }

            id = R.id.edtGemsForItem;
            AppCompatEditText edtGemsForItem = ViewBindings.findChildViewById(rootView, id);
            if (edtGemsForItem == null) {
                break missingId;
            }

            id = R.id.edtTitle;
            AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }

            id = R.id.imgLatest;
            ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
            if (imgLatest == null) {
                break missingId;
            }

            id = R.id.llDescView;
            LinearLayout llDescView = ViewBindings.findChildViewById(rootView, id);
            if (llDescView == null) {
                break missingId;
            }

            id = R.id.llGemsView;
            LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
            if (llGemsView == null) {
                break missingId;
            }

            id = R.id.llImageView;
            LinearLayout llImageView = ViewBindings.findChildViewById(rootView, id);
            if (llImageView == null) {
                break missingId;
            }

            id = R.id.llTitleView;
            LinearLayout llTitleView = ViewBindings.findChildViewById(rootView, id);
            if (llTitleView == null) {
                break missingId;
            }

            id = R.id.txtMoreDetail;
            AppCompatTextView txtMoreDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtMoreDetail == null) {
                break missingId;
            }

            id = R.id.txtNoVideoSelected;
            AppCompatTextView txtNoVideoSelected = ViewBindings.findChildViewById(rootView, id);
            if (txtNoVideoSelected == null) {
                break missingId;
            }

            id = R.id.txtPhotos;
            AppCompatTextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
            if (txtPhotos == null) {
                break missingId;
            }

            id = R.id.view;
            // Found as a plain View because it is the root of an included layout, not one of the
            // widget types above.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Binds the included layout's children through that layout's own bind, using the view
            // just found as its root.
            DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

            id = R.id.viewModel1;
            View viewModel1 = ViewBindings.findChildViewById(rootView, id);
            if (viewModel1 == null) {
                break missingId;
            }
            // Same wrapping for the second included divider. It runs only after the first include
            // has been found and bound.
            DividerShadowViewBinding binding_viewModel1 = DividerShadowViewBinding.bind(viewModel1);

            // The cast expects the layout root to be a NestedScrollView; any other type throws
            // ClassCastException here.
            return new FragmentNewPhotoUploadBinding((NestedScrollView) rootView, btnCamera, btnGallery, btnPublish, edtDescription, edtGemsForItem, edtTitle, imgLatest, llDescView, llGemsView, llImageView, llTitleView, txtMoreDetail, txtNoVideoSelected, txtPhotos, binding_view, binding_viewModel1);
        }
        // Reached only through a break: id holds the last value assigned before it. For example,
        // it is R.id.edtTitle if every view before edtTitle was found and edtTitle was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
