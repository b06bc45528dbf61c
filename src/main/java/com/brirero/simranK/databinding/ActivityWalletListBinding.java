/*
 * Gives typed access to the views of the activity_wallet_list layout. inflate builds the tree and
 * passes its root to bind. bind checks the six required children in field order, wraps the divider
 * child in a DividerShadowViewBinding, and returns an instance whose fields are all set. A missing
 * child makes bind throw NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityWalletListBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout by the cast in bind and handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgGems;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final RecyclerView rvWalletView;

  @NonNull
  public final AppCompatTextView txtCurrentWallet;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Nested binding for the divider child, not a plain view.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Only bind calls this, after every lookup has passed, so none of the stored references is null.
   */
  private ActivityWalletListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgGems, @NonNull LinearLayout llMainView,
      @NonNull RecyclerView rvWalletView, @NonNull AppCompatTextView txtCurrentWallet,
      @NonNull AppCompatTextView txtNoData, @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.imgGems = imgGems;
    this.llMainView = llMainView;
    this.rvWalletView = rvWalletView;
    this.txtCurrentWallet = txtCurrentWallet;
    this.txtNoData = txtNoData;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent; the
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_wallet_list, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgGems;
      // Returns null when nothing below rootView has this id; a view of a different class fails
      // the assignment with ClassCastException.
      AppCompatImageView imgGems = ViewBindings.findChildViewById(rootView, id);
      if (imgGems == null) {
        break missingId;
      }

      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.rvWalletView;
      RecyclerView rvWalletView = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletView == null) {
        break missingId;
      }

      id = R.id.txtCurrentWallet;
      AppCompatTextView txtCurrentWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWallet == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // DividerShadowViewBinding.bind runs as soon as the view is found; it is the last lookup, so
      // every other child has already been checked.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // The cast of the root comes after all six children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityWalletListBinding((LinearLayout) rootView, imgGems, llMainView,
          rvWalletView, txtCurrentWallet, txtNoData, binding_view);
    }
    // The message carries the name of the first id not found, e.g.
    // "com.brirero.simranK:id/txtNoData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
