/*
 * Gives the live screen typed access to its two buttons, two groups, two images, button row and
 * video view. inflate builds the layout and hands the root to bind, which resolves the eight ids
 * in a fixed order. A binding is returned only when every one of them is present. The first id
 * that cannot be found ends the lookups and appears in the NullPointerException message, so
 * callers never receive partly filled fields. The fields are final references taken once, so a
 * view later replaced in the hierarchy is not reflected here.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import soup.neumorphism.NeumorphCardView;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphCardView btnLiveNow;

  @NonNull
  public final NeumorphCardView btnLiveTime;

  /**
   * A ConstraintLayout Group draws nothing itself; it lets the views it references be shown or
   * hidden together.
   */
  @NonNull
  public final Group groupLive;

  @NonNull
  public final Group groupNotLive;

  @NonNull
  public final AppCompatImageView imgLive;

  @NonNull
  public final AppCompatImageView imgVolume;

  @NonNull
  public final LinearLayout llLiveButtonView;

  @NonNull
  public final VideoView videoView;

  private FragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphCardView btnLiveNow, @NonNull NeumorphCardView btnLiveTime,
      @NonNull Group groupLive, @NonNull Group groupNotLive, @NonNull AppCompatImageView imgLive,
      @NonNull AppCompatImageView imgVolume, @NonNull LinearLayout llLiveButtonView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnLiveNow = btnLiveNow;
    this.btnLiveTime = btnLiveTime;
    this.groupLive = groupLive;
    this.groupNotLive = groupNotLive;
    this.imgLive = imgLive;
    this.imgVolume = imgVolume;
    this.llLiveButtonView = llLiveButtonView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    // The inflater is never asked to attach, so bind always receives the inflated root rather than
    // the parent; a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are missing the message names the
    // earliest, btnLiveNow before btnLiveTime and so on.
    missingId: {
      id = R.id.btnLiveNow;
      NeumorphCardView btnLiveNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveNow == null) {
        break missingId;
      }

      id = R.id.btnLiveTime;
      NeumorphCardView btnLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveTime == null) {
        break missingId;
      }

      id = R.id.groupLive;
      Group groupLive = ViewBindings.findChildViewById(rootView, id);
      if (groupLive == null) {
        break missingId;
      }

      id = R.id.groupNotLive;
      Group groupNotLive = ViewBindings.findChildViewById(rootView, id);
      if (groupNotLive == null) {
        break missingId;
      }

      id = R.id.imgLive;
      AppCompatImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.imgVolume;
      AppCompatImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.llLiveButtonView;
      LinearLayout llLiveButtonView = ViewBindings.findChildViewById(rootView, id);
      if (llLiveButtonView == null) {
        break missingId;
      }

      id = R.id.videoView;
      // findChildViewById returns its result typed to the assigned variable, so a view of a
      // different class under this id fails with ClassCastException rather than giving null.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentLiveBinding((ConstraintLayout) rootView, btnLiveNow, btnLiveTime,
          groupLive, groupNotLive, imgLive, imgVolume, llLiveButtonView, videoView);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
