/*
 * Holds typed references to the gem recharge screen's views: an image, a RecyclerView, a
 * wallet-count text view and an included toolbar bound through ToolbarCustomBinding. inflate
 * always inflates detached and then hands the root to bind. bind looks up each required child by
 * id and throws a NullPointerException naming the first missing one, so a binding is returned only
 * when all four are found.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityRechargeGemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final RecyclerView rvGemsList;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtWalletCount;

  private ActivityRechargeGemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgView, @NonNull RecyclerView rvGemsList,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtWalletCount) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.rvGemsList = rvGemsList;
    this.toolbar = toolbar;
    this.txtWalletCount = txtWalletCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeGemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_recharge_gems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeGemsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported when missing.
    int id;
    missingId: {
      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.rvGemsList;
      RecyclerView rvGemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGemsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by its binding class.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtWalletCount;
      AppCompatTextView txtWalletCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletCount == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRechargeGemsBinding((ConstraintLayout) rootView, imgView, rvGemsList,
          binding_toolbar, txtWalletCount);
    }
    // id names the lookup that failed: a missing rvGemsList leaves id as R.id.rvGemsList, and
    // txtWalletCount is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
