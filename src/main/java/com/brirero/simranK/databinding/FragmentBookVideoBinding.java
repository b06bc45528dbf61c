/*
 * Binds the video booking screen from fragment_book_video: a diamond image plus four LinearLayout
 * request options. inflate builds the tree and passes its root to bind. bind checks the five ids
 * in a fixed order and throws a NullPointerException naming the first missing one; otherwise it
 * returns the holder with every field set.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class FragmentBookVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  /**
   * The numeric suffixes on these four fields are only part of their ids; no code here reads them
   * as values.
   */
  @NonNull
  public final LinearLayout llVideoRequest4000;

  @NonNull
  public final LinearLayout llVideoRequest50000;

  @NonNull
  public final LinearLayout llVideoRequest8000;

  @NonNull
  public final LinearLayout llVideoRequest80000;

  private FragmentBookVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull LinearLayout llVideoRequest4000,
      @NonNull LinearLayout llVideoRequest50000, @NonNull LinearLayout llVideoRequest8000,
      @NonNull LinearLayout llVideoRequest80000) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.llVideoRequest4000 = llVideoRequest4000;
    this.llVideoRequest50000 = llVideoRequest50000;
    this.llVideoRequest8000 = llVideoRequest8000;
    this.llVideoRequest80000 = llVideoRequest80000;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachment is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      // The options are checked in the order 4000, 50000, 8000, 80000, following the fields' name
      // order rather than numeric order; for example, if both 50000 and 8000 are missing, the
      // message names llVideoRequest50000.
      id = R.id.llVideoRequest4000;
      LinearLayout llVideoRequest4000 = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRequest4000 == null) {
        break missingId;
      }

      id = R.id.llVideoRequest50000;
      LinearLayout llVideoRequest50000 = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRequest50000 == null) {
        break missingId;
      }

      id = R.id.llVideoRequest8000;
      LinearLayout llVideoRequest8000 = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRequest8000 == null) {
        break missingId;
      }

      id = R.id.llVideoRequest80000;
      LinearLayout llVideoRequest80000 = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRequest80000 == null) {
        break missingId;
      }

      // Arguments follow the constructor order; swapping two LinearLayout arguments would compile
      // but bind the wrong option to a field.
      return new FragmentBookVideoBinding((LinearLayout) rootView, imgDiamond, llVideoRequest4000,
          llVideoRequest50000, llVideoRequest8000, llVideoRequest80000);
    }
    // id still holds the id of the step that broke out, since each step assigns it before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
