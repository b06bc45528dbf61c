/*
 * Binds the super_fan_content_view layout, a LinearLayout root with an AppCompatImageView, a
 * CircleImageView, a nested LinearLayout and three text views. inflate creates the tree and passes
 * its root to bind, which fetches children by id in order and builds the binding when all are
 * found. llMainView is not searched for: it is the root view itself, so getRoot and llMainView
 * return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SuperFanContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final AppCompatTextView txtIndexNumber;

  @NonNull
  public final AppCompatTextView txtItemGemsCount;

  @NonNull
  public final AppCompatTextView txtUserName;

  private SuperFanContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout llGemsView, @NonNull LinearLayout llMainView,
      @NonNull AppCompatTextView txtIndexNumber, @NonNull AppCompatTextView txtItemGemsCount,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.imgProfile = imgProfile;
    this.llGemsView = llGemsView;
    this.llMainView = llMainView;
    this.txtIndexNumber = txtIndexNumber;
    this.txtItemGemsCount = txtItemGemsCount;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperFanContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperFanContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps root pointing at the
    // LinearLayout itself, which bind needs for both the root field and llMainView.
    View root = inflater.inflate(R.layout.super_fan_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperFanContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      // llMainView is the root itself, taken by cast rather than lookup, so it can never be the
      // missing view. id still holds R.id.llGemsView here until the next lookup overwrites it.
      LinearLayout llMainView = (LinearLayout) rootView;

      id = R.id.txtIndexNumber;
      AppCompatTextView txtIndexNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIndexNumber == null) {
        break missingId;
      }

      id = R.id.txtItemGemsCount;
      AppCompatTextView txtItemGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once through llMainView;
      // both are the same LinearLayout instance.
      return new SuperFanContentViewBinding((LinearLayout) rootView, imgDiamond, imgProfile,
          llGemsView, llMainView, txtIndexNumber, txtItemGemsCount, txtUserName);
    }
    // If, say, txtUserName alone is absent, the five earlier lookups pass and this line names
    // R.id.txtUserName in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
