/*
 * Binds the shop_grid_content_view layout, giving typed access to six views under a
 * ConstraintLayout root: two images, a LinearLayout, two text views and a plain View. inflate
 * creates the tree, and bind fetches each child by id, building the binding only when all six are
 * present. All fields are final, so a binding refers to the same views for its whole life.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShopGridContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final AppCompatTextView txtGemsCount;

  @NonNull
  public final AppCompatTextView txtItemName;

  @NonNull
  public final View viewTran;

  private ShopGridContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull ShapeableImageView imgLatest,
      @NonNull LinearLayout llGemsView, @NonNull AppCompatTextView txtGemsCount,
      @NonNull AppCompatTextView txtItemName, @NonNull View viewTran) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.imgLatest = imgLatest;
    this.llGemsView = llGemsView;
    this.txtGemsCount = txtGemsCount;
    this.txtItemName = txtItemName;
    this.viewTran = viewTran;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGridContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGridContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the returned root is the layout's own root rather than
    // the parent; that is what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.shop_grid_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGridContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so the exception names only that
    // one id even when several views are absent.
    missingId: {
      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgLatest;
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      id = R.id.txtGemsCount;
      AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      AppCompatTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.viewTran;
      // Because viewTran is declared as a plain View, any view type carrying this id is accepted,
      // while the other lookups are assigned to their narrower declared types.
      View viewTran = ViewBindings.findChildViewById(rootView, id);
      if (viewTran == null) {
        break missingId;
      }

      return new ShopGridContentViewBinding((ConstraintLayout) rootView, imgDiamond, imgLatest,
          llGemsView, txtGemsCount, txtItemName, viewTran);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message shows the id as written in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
