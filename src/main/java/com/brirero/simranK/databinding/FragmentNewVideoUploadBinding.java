/*
 * Ties the new-video upload layout to typed view fields and to a NewVideoUploadVM variable through
 * the data binding library, not plain view binding. The class is abstract: setUploadNewVideo has
 * no body here, so a concrete subclass must supply it before any instance can exist. Instances
 * come from the static inflate and bind methods. These pass the fragment_new_video_upload layout
 * id to ViewDataBinding, which builds the binding and returns it cast to this type. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentNewVideoUploadBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCamera;

    @NonNull
    public final AppCompatButton btnCameraThumbnail;

    @NonNull
    public final AppCompatButton btnGallery;

    @NonNull
    public final AppCompatButton btnGalleryThumbnail;

    @NonNull
    public final AppCompatButton btnPublish;

    @NonNull
    public final AppCompatCheckBox cbPortraitMode;

    @NonNull
    public final AppCompatEditText edtDescription;

    @NonNull
    public final AppCompatEditText edtGemsForItem;

    @NonNull
    public final AppCompatEditText edtTitle;

    @NonNull
    public final ShapeableImageView imgLatest;

    @NonNull
    public final ShapeableImageView imgLatestThumbnail;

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
    public final AppCompatTextView txtNoThumbnailSelected;

    @NonNull
    public final AppCompatTextView txtNoVideoSelected;

    @NonNull
    public final AppCompatTextView txtPhotos;

    /**
     * Both viewModel fields are kept as plain Views, unlike the photo upload binding, which wraps
     * its divider includes in nested bindings.
     */
    @NonNull
    public final View viewModel;

    @NonNull
    public final View viewModel1;

    /**
     * The layout variable read through getUploadNewVideo. Nothing in this class assigns it, so it
     * stays null until a subclass stores a value.
     */
    @Bindable
    protected NewVideoUploadVM mUploadNewVideo;

    /**
     * Views arrive by position, and many share a type, such as five AppCompatButtons and four
     * LinearLayouts, so callers must keep this order. The first three arguments go straight to
     * ViewDataBinding.
     */
    protected FragmentNewVideoUploadBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, @NonNull AppCompatButton btnCamera,
                                            @NonNull AppCompatButton btnCameraThumbnail,
                                            @NonNull AppCompatButton btnGallery,
                                            @NonNull AppCompatButton btnGalleryThumbnail,
                                            @NonNull AppCompatButton btnPublish,
                                            @NonNull AppCompatCheckBox cbPortraitMode,
                                            @NonNull AppCompatEditText edtDescription,
                                            @NonNull AppCompatEditText edtGemsForItem,
                                            @NonNull AppCompatEditText edtTitle,
                                            @NonNull ShapeableImageView imgLatest,
                                            @NonNull ShapeableImageView imgLatestThumbnail,
                                            @NonNull LinearLayout llDescView,
                                            @NonNull LinearLayout llGemsView,
                                            @NonNull LinearLayout llImageView,
                                            @NonNull LinearLayout llTitleView,
                                            @NonNull AppCompatTextView txtMoreDetail,
                                            @NonNull AppCompatTextView txtNoThumbnailSelected,
                                            @NonNull AppCompatTextView txtNoVideoSelected,
                                            @NonNull AppCompatTextView txtPhotos, @NonNull View viewModel,
                                            @NonNull View viewModel1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnCameraThumbnail = btnCameraThumbnail;
        this.btnGallery = btnGallery;
        this.btnGalleryThumbnail = btnGalleryThumbnail;
        this.btnPublish = btnPublish;
        this.cbPortraitMode = cbPortraitMode;
        this.edtDescription = edtDescription;
        this.edtGemsForItem = edtGemsForItem;
        this.edtTitle = edtTitle;
        this.imgLatest = imgLatest;
        this.imgLatestThumbnail = imgLatestThumbnail;
        this.llDescView = llDescView;
        this.llGemsView = llGemsView;
        this.llImageView = llImageView;
        this.llTitleView = llTitleView;
        this.txtMoreDetail = txtMoreDetail;
        this.txtNoThumbnailSelected = txtNoThumbnailSelected;
        this.txtNoVideoSelected = txtNoVideoSelected;
        this.txtPhotos = txtPhotos;
        this.viewModel = viewModel;
        this.viewModel1 = viewModel1;
    }

    /**
     * Takes a nullable view model, so null is an accepted value for clearing the variable.
     */
    public abstract void setUploadNewVideo(
            @Nullable NewVideoUploadVM uploadNewVideo);

    @Nullable
    public NewVideoUploadVM getUploadNewVideo() {
        // Returns null until a view model has been stored in the field.
        return mUploadNewVideo;
    }

    @NonNull
    public static FragmentNewVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, giving the same result as calling the deprecated overload
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout to inflate and which binding to create
        // for it. The root and attach flag have their usual LayoutInflater meaning.
        return ViewDataBinding.<FragmentNewVideoUploadBinding>inflateInternal(inflater, R.layout.fragment_new_video_upload, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is detached: inflate(inflater, component) passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null root and false mean the inflated view has no parent layout params and is left for
        // the caller to attach.
        return ViewDataBinding.<FragmentNewVideoUploadBinding>inflateInternal(inflater, R.layout.fragment_new_video_upload, null, false, component);
    }

    @NonNull
    public static FragmentNewVideoUploadBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewVideoUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data binding library pick the binding for this view. The cast
        // then returns it as this type.
        return (FragmentNewVideoUploadBinding)bind(component, view, R.layout.fragment_new_video_upload);
    }
}
