/*
 * Gives typed access to the all_order_content_view layout, a ConstraintLayout root holding one
 * image and four text views. inflate creates the tree and hands its root to bind. bind finds the
 * five children in field order and returns an instance only when all are present; otherwise it
 * throws NullPointerException with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class AllOrderContentViewBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOrder;

  @NonNull
  public final AppCompatTextView txtGemsCount;

  @NonNull
  public final AppCompatTextView txtItemCount;

  @NonNull
  public final AppCompatTextView txtItemDesc;

  @NonNull
  public final AppCompatTextView txtItemName;

  /**
   * Only bind calls this, once all five children are found, so no field is ever null.
   */
  private AllOrderContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOrder, @NonNull AppCompatTextView txtGemsCount,
      @NonNull AppCompatTextView txtItemCount, @NonNull AppCompatTextView txtItemDesc,
      @NonNull AppCompatTextView txtItemName) {
    this.rootView = rootView;
    this.imgOrder = imgOrder;
    this.txtGemsCount = txtGemsCount;
    this.txtItemCount = txtItemCount;
    this.txtItemDesc = txtItemDesc;
    this.txtItemName = txtItemName;
  }

  /**
   * Returns the view passed to bind, which is the freshly inflated root when the instance comes
   * from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllOrderContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllOrderContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so that the returned view is the layout root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.all_order_content_view, parent, false);
    // Needs a non-null parent when the flag is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all five ids; bind also accepts a root that was
   * inflated elsewhere.
   */
  @NonNull
  public static AllOrderContentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgOrder;
      // A view with the right id but another class throws ClassCastException at this assignment
      // rather than counting as missing.
      AppCompatImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.txtGemsCount;
      AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount == null) {
        break missingId;
      }

      id = R.id.txtItemCount;
      AppCompatTextView txtItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCount == null) {
        break missingId;
      }

      id = R.id.txtItemDesc;
      AppCompatTextView txtItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDesc == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      AppCompatTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast can still fail if rootView is
      // not a ConstraintLayout.
      return new AllOrderContentViewBinding((ConstraintLayout) rootView, imgOrder, txtGemsCount,
          txtItemCount, txtItemDesc, txtItemName);
    }
    // Turns the int id into a readable name such as "com.brirero.simranK:id/txtItemName" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
