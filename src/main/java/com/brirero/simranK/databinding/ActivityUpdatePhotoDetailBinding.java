/*
 * Holds direct references to the views of the activity_update_photo_detail layout. inflate creates
 * the layout and hands its root to bind, which looks up each child by id in a fixed order. bind
 * stops at the first absent view and throws with that view's resource name. The included divider
 * under id viewModel is wrapped in its own DividerShadowViewBinding. Nothing here observes data,
 * so callers read and write the public view fields themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityUpdatePhotoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPromote;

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
  public final AppCompatTextView txtPhotos;

  /**
   * Despite its name, this is the binding of the included divider view, not a view model.
   */
  @NonNull
  public final DividerShadowViewBinding viewModel;

  private ActivityUpdatePhotoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPromote, @NonNull AppCompatButton btnPublish,
      @NonNull AppCompatEditText edtDescription, @NonNull AppCompatEditText edtGemsForItem,
      @NonNull AppCompatEditText edtTitle, @NonNull ShapeableImageView imgLatest,
      @NonNull LinearLayout llDescView, @NonNull LinearLayout llGemsView,
      @NonNull LinearLayout llImageView, @NonNull LinearLayout llTitleView,
      @NonNull AppCompatTextView txtMoreDetail, @NonNull AppCompatTextView txtPhotos,
      @NonNull DividerShadowViewBinding viewModel) {
    this.rootView = rootView;
    this.btnPromote = btnPromote;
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
    this.txtPhotos = txtPhotos;
    this.viewModel = viewModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can use it, but attaching is always false here and done by
    // addView only when asked. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_update_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhotoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view, which the code after the block reports.
    missingId: {
      id = R.id.btnPromote;
      AppCompatButton btnPromote = ViewBindings.findChildViewById(rootView, id);
      if (btnPromote == null) {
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

      id = R.id.txtPhotos;
      AppCompatTextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = R.id.viewModel;
      View viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }
      // The included view is found like the others, then wrapped in its own binding.
      DividerShadowViewBinding binding_viewModel = DividerShadowViewBinding.bind(viewModel);

      // rootView is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new ActivityUpdatePhotoDetailBinding((LinearLayout) rootView, btnPromote, btnPublish,
          edtDescription, edtGemsForItem, edtTitle, imgLatest, llDescView, llGemsView, llImageView,
          llTitleView, txtMoreDetail, txtPhotos, binding_viewModel);
    }
    // getResourceName turns the missing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
