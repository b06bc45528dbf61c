/*
 * Declares the data-binding contract for the add-product screen: the buttons, text fields, preview
 * image and included divider layouts it exposes, plus a bindable NewProductVM variable. The class
 * is abstract; a concrete subclass fills the view fields and implements setNewProductVM. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_new_product. The overloads that take no component argument supply
 * DataBindingUtil's default component.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.activities.addNewProduct.NewProductVM;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityNewProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnGallery;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtNoOfGems;

  @NonNull
  public final AppCompatEditText edtQuantity;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final AppCompatTextView txtNoVideoSelected;

  @NonNull
  public final DividerShadowViewBinding view;

  @NonNull
  public final DividerShadowViewBinding view1;

  /**
   * Current view model, written by the subclass's setter and returned as is by getNewProductVM; it
   * is null until a model is set.
   */
  @Bindable
  protected NewProductVM mNewProductVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * subclass passes the view references in the order listed here.
   */
  protected ActivityNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCamera, AppCompatButton btnGallery, AppCompatButton btnSubmit,
      AppCompatEditText edtDescription, AppCompatEditText edtName, AppCompatEditText edtNoOfGems,
      AppCompatEditText edtQuantity, ShapeableImageView imgLatest,
      AppCompatTextView txtNoVideoSelected, DividerShadowViewBinding view,
      DividerShadowViewBinding view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnSubmit = btnSubmit;
    this.edtDescription = edtDescription;
    this.edtName = edtName;
    this.edtNoOfGems = edtNoOfGems;
    this.edtQuantity = edtQuantity;
    this.imgLatest = imgLatest;
    this.txtNoVideoSelected = txtNoVideoSelected;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null clears it.
   */
  public abstract void setNewProductVM(@Nullable NewProductVM newProductVM);

  @Nullable
  public NewProductVM getNewProductVM() {
    return mNewProductVM;
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the overload that takes a
    // component explicitly is the deprecated one below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; inflateInternal attaches it under root only
    // when attachToRoot is true and returns the binding created for that layout.
    return ViewDataBinding.<ActivityNewProductBinding>inflateInternal(inflater, R.layout.activity_new_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<ActivityNewProductBinding>inflateInternal(inflater, R.layout.activity_new_product, null, false, component);
  }

  @NonNull
  public static ActivityNewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_new_product, since the library picks
    // the binding class by that layout id.
    return (ActivityNewProductBinding)bind(component, view, R.layout.activity_new_product);
  }
}
