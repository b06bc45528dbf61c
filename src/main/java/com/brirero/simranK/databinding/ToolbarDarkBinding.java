/*
 * Binds the toolbar_dark layout: a Toolbar root holding a back image, a neumorphic back button
 * from the soup.neumorphism library, a RelativeLayout container and a title TextView. The inflate
 * overloads build the tree and call bind. bind checks the four children in order and throws,
 * naming the first one missing; the root itself also fills toolbar1.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import soup.neumorphism.NeumorphImageButton;

public final class ToolbarDarkBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final NeumorphImageButton imgBackShadow;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar1;

  private ToolbarDarkBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView imageBack,
      @NonNull NeumorphImageButton imgBackShadow, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView textviewTitle, @NonNull Toolbar toolbar1) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imgBackShadow = imgBackShadow;
    this.rlToolbar = rlToolbar;
    this.textviewTitle = textviewTitle;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, only its layout params are applied here. Adding happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The break leaves id at the lookup that failed. If only rlToolbar is absent, the message
    // names rlToolbar and textview_title is never checked.
    missingId: {
      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgBackShadow;
      NeumorphImageButton imgBackShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackShadow == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The root is reused as toolbar1 with no search, so this step leaves id unchanged. A root
      // that is not a Toolbar throws ClassCastException here.
      Toolbar toolbar1 = (Toolbar) rootView;

      return new ToolbarDarkBinding((Toolbar) rootView, imageBack, imgBackShadow, rlToolbar,
          textviewTitle, toolbar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
