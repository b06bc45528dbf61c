/*
 * Declares the typed view fields and the bindable NewVideoUploadVM for the
 * activity_update_video_detail layout, and leaves setUploadNewVideo to a subclass. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that
 * layout and casts the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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

public abstract class ActivityUpdateVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPromote;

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

  /**
   * A nested binding for an included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtMoreDetail;

  @NonNull
  public final AppCompatTextView txtPhotos;

  /**
   * Set only through the subclass's setUploadNewVideo; the getter returns null until then.
   */
  @Bindable
  protected NewVideoUploadVM mUploadNewVideo;

  protected ActivityUpdateVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPromote, AppCompatButton btnPublish,
      AppCompatCheckBox cbPortraitMode, AppCompatEditText edtDescription,
      AppCompatEditText edtGemsForItem, AppCompatEditText edtTitle, ShapeableImageView imgLatest,
      ShapeableImageView imgLatestThumbnail, LinearLayout llDescView, LinearLayout llGemsView,
      LinearLayout llImageView, LinearLayout llTitleView, ToolbarCustomBinding toolbar,
      AppCompatTextView txtMoreDetail, AppCompatTextView txtPhotos) {
    // _localFieldCount tells ViewDataBinding how many observed slots the concrete subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPromote = btnPromote;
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
    this.toolbar = toolbar;
    this.txtMoreDetail = txtMoreDetail;
    this.txtPhotos = txtPhotos;
  }

  /**
   * getUploadNewVideo returns whatever the implementing setter stores in mUploadNewVideo.
   */
  public abstract void setUploadNewVideo(@Nullable NewVideoUploadVM uploadNewVideo);

  @Nullable
  public NewVideoUploadVM getUploadNewVideo() {
    return mUploadNewVideo;
  }

  @NonNull
  public static ActivityUpdateVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true needs a non-null root to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateVideoDetailBinding>inflateInternal(inflater, R.layout.activity_update_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateVideoDetailBinding>inflateInternal(inflater, R.layout.activity_update_video_detail, null, false, component);
  }

  @NonNull
  public static ActivityUpdateVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout to this type.
    return (ActivityUpdateVideoDetailBinding)bind(component, view, R.layout.activity_update_video_detail);
  }
}
