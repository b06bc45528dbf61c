/*
 * Binds the gift-list layout, whose ConstraintLayout root holds a RecyclerView, two texts, an
 * included toolbar and an included divider. Both the toolbar and the divider are exposed as nested
 * bindings rather than raw views. The inflate overloads inflate the layout and finish in bind.
 * bind checks the five ids in a fixed order and throws with the name of the first one it cannot
 * find.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtGiftMe;

  /**
   * Wraps the included divider in its own binding. The layout root found under R.id.view is passed
   * to DividerShadowViewBinding.bind.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  private ActivityGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGiftList, @NonNull ToolbarCustomBinding toolbar,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtGiftMe,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.rvGiftList = rvGiftList;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtGiftMe = txtGiftMe;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back for bind. A
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_gift_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If rvGiftList is present but the toolbar is missing, the block exits with id equal to
    // R.id.toolbar, and the lookups after it are never run.
    missingId: {
      id = R.id.rvGiftList;
      RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Creates the nested toolbar binding from the found root view before the remaining lookups
      // run.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtGiftMe;
      AppCompatTextView txtGiftMe = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftMe == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // Reached only when all five ids resolve. The cast expects the root to be a
      // ConstraintLayout.
      return new ActivityGiftListBinding((ConstraintLayout) rootView, rvGiftList, binding_toolbar,
          txtDesc, txtGiftMe, binding_view);
    }
    // Resolves the failed id to its resource name so that the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
