/*
 * Declares the typed handle for the add-banner layout: seven view references, the bindable
 * upload-banner model and static factories that inflate or attach that layout. Every factory ends
 * in a ViewDataBinding helper that receives the activity_add_banner resource. The instance
 * returned is the concrete subclass that implements setUploadBanner. Callers get an instance from
 * inflate or bind, then give it a model through setUploadBanner.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.activities.uploadBanner.UploadBannerVM;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityAddBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCamera;
    @NonNull
    public final AppCompatButton btnGallery;
    @NonNull
    public final AppCompatButton btnUploadBanner;
    @NonNull
    public final ShapeableImageView imgLatest;
    @NonNull
    public final LinearLayout llImageView;
    @NonNull
    public final RecyclerView rvBannersView;
    @NonNull
    public final AppCompatTextView txtNoBanner;
    /**
     * Holds the model last passed to setUploadBanner; it stays null until then, and
     * getUploadBanner returns it as is.
     */
    @Bindable
    protected UploadBannerVM mUploadBanner;

    /**
     * Keeps the views already located in the inflated hierarchy in final fields, and passes the
     * local field count to the base class unchanged.
     */
    protected ActivityAddBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnCamera, AppCompatButton btnGallery, AppCompatButton btnUploadBanner,
            ShapeableImageView imgLatest, LinearLayout llImageView, RecyclerView rvBannersView,
            AppCompatTextView txtNoBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.btnUploadBanner = btnUploadBanner;
        this.imgLatest = imgLatest;
        this.llImageView = llImageView;
        this.rvBannersView = rvBannersView;
        this.txtNoBanner = txtNoBanner;
    }

    /**
     * The subclass stores the model here and schedules a rebind; null is accepted.
     */
    public abstract void setUploadBanner(@Nullable UploadBannerVM uploadBanner);

    @Nullable
    public UploadBannerVM getUploadBanner() {
        return mUploadBanner;
    }

    @NonNull
    public static ActivityAddBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component registered through DataBindingUtil, so most callers
        // never pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource itself, attaching it to root only when asked, and returns
        // the binding the helper creates for that layout.
        return ViewDataBinding.<ActivityAddBannerBinding>inflateInternal(inflater, R.layout.activity_add_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root to a hierarchy.
        return ViewDataBinding.<ActivityAddBannerBinding>inflateInternal(inflater, R.layout.activity_add_banner, null, false, component);
    }

    public static ActivityAddBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the activity_add_banner layout on an existing view and casts it
        // to this type.
        return (ActivityAddBannerBinding)bind(component, view, R.layout.activity_add_banner);
    }
}
