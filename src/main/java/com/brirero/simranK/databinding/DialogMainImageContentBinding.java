/*
 * Binds the dialog_main_image_content layout, whose root is a ConstraintLayout rather than the
 * LinearLayout used by the dialog bindings. It exposes seven children: a nested ConstraintLayout,
 * a ShapeableImageView, two LinearLayout containers and three text views. inflate creates the tree
 * and passes its root to bind, which looks up each child in declaration order and builds the
 * instance only when all seven exist. The first missing child ends the search and causes a
 * NullPointerException naming it. getRoot returns that ConstraintLayout, so callers embed or show
 * the whole content through it.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogMainImageContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested below the root; it is the first view bind searches for.
   */
  @NonNull
  public final ConstraintLayout clPhotoView;

  /**
   * ShapeableImageView from the Material Components library, typed as such so shape and stroke
   * setters can be used without a cast.
   */
  @NonNull
  public final ShapeableImageView imgLatest;

  /**
   * The loading and locked LinearLayouts are separate containers, each found by its own id.
   */
  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final LinearLayout llLockedView;

  @NonNull
  public final AppCompatTextView txtDisc;

  @NonNull
  public final AppCompatTextView txtGemsPrice;

  @NonNull
  public final AppCompatTextView txtLocked;

  private DialogMainImageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhotoView, @NonNull ShapeableImageView imgLatest,
      @NonNull LinearLayout llLoadingView, @NonNull LinearLayout llLockedView,
      @NonNull AppCompatTextView txtDisc, @NonNull AppCompatTextView txtGemsPrice,
      @NonNull AppCompatTextView txtLocked) {
    this.rootView = rootView;
    this.clPhotoView = clPhotoView;
    this.imgLatest = imgLatest;
    this.llLoadingView = llLoadingView;
    this.llLockedView = llLockedView;
    this.txtDisc = txtDisc;
    this.txtGemsPrice = txtGemsPrice;
    this.txtLocked = txtLocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root itself; with true it
    // would return parent, and bind's cast would no longer describe this layout.
    View root = inflater.inflate(R.layout.dialog_main_image_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainImageContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Seven lookups share the single id variable, so a break reports whichever id was assigned
    // last.
    missingId: {
      id = R.id.clPhotoView;
      ConstraintLayout clPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoView == null) {
        break missingId;
      }

      id = R.id.imgLatest;
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.llLoadingView;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.llLockedView;
      LinearLayout llLockedView = ViewBindings.findChildViewById(rootView, id);
      if (llLockedView == null) {
        break missingId;
      }

      id = R.id.txtDisc;
      AppCompatTextView txtDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtDisc == null) {
        break missingId;
      }

      // txtGemsPrice is a text view; bind does not read or check its content.
      id = R.id.txtGemsPrice;
      AppCompatTextView txtGemsPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsPrice == null) {
        break missingId;
      }

      id = R.id.txtLocked;
      AppCompatTextView txtLocked = ViewBindings.findChildViewById(rootView, id);
      if (txtLocked == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with another root type throws
      // ClassCastException here.
      return new DialogMainImageContentBinding((ConstraintLayout) rootView, clPhotoView, imgLatest,
          llLoadingView, llLockedView, txtDisc, txtGemsPrice, txtLocked);
    }
    // Example: if the first five views exist but txtGemsPrice does not, the message names
    // txtGemsPrice and txtLocked is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
