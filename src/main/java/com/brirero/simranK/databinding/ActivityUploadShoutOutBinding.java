/*
 * Declares the typed handle for the upload-shout-out layout: public fields for its buttons, text
 * views, image view and two divider bindings, plus the model slot mUploadShoutOutVM that a
 * concrete subclass fills through setUploadShoutOutVM. The static inflate and bind methods all end
 * in the library's inflateInternal or bind with the activity_upload_shout_out layout, and cast the
 * result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM;

public abstract class ActivityUploadShoutOutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCamera;

    @NonNull
    public final AppCompatButton btnGallery;

    @NonNull
    public final AppCompatImageView imgUploadedView;

    @NonNull
    public final AppCompatTextView txtNoVideoSelected;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final DividerShadowViewBinding view;

    @NonNull
    public final DividerShadowViewBinding view1;

    /**
     * Written by the subclass setter, which also marks the binding dirty; assigning it directly
     * would skip that and leave the views stale until some other rebind.
     */
    @Bindable
    protected UploadShoutOutVM mUploadShoutOutVM;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 1 for the model's LiveData.
     */
    protected ActivityUploadShoutOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnCamera, AppCompatButton btnGallery, AppCompatImageView imgUploadedView,
        AppCompatTextView txtNoVideoSelected, AppCompatTextView txtTitle, DividerShadowViewBinding view,
        DividerShadowViewBinding view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.imgUploadedView = imgUploadedView;
        this.txtNoVideoSelected = txtNoVideoSelected;
        this.txtTitle = txtTitle;
        this.view = view;
        this.view1 = view1;
    }

    /**
     * The subclass stores the model, sets a dirty flag and requests a rebind, so views change on
     * the next executeBindings pass rather than inside this call.
     */
    public abstract void setUploadShoutOutVM(@Nullable UploadShoutOutVM uploadShoutOutVM);

    @Nullable
    public UploadShoutOutVM getUploadShoutOutVM() {
        return mUploadShoutOutVM;
    }

    @NonNull
    public static ActivityUploadShoutOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadShoutOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadShoutOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Both component-taking overloads are deprecated; the overloads without a component reach
        // them with the default component.
        return (ActivityUploadShoutOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_shout_out, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUploadShoutOutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false, so the
        // returned root has no parent.
        return (ActivityUploadShoutOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_shout_out, null, false, component);
    }

    public static ActivityUploadShoutOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadShoutOutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view tree already inflated from activity_upload_shout_out instead of inflating a
        // new one.
        return (ActivityUploadShoutOutBinding)bind(component, view, R.layout.activity_upload_shout_out);
    }
}
