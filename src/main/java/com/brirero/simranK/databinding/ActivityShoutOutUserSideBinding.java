/*
 * Binds the views of the activity_shout_out_user_side layout. inflate builds the layout, and bind
 * finds ten children by id under the root, wrapping the toolbar and divider includes in
 * ToolbarCustomBinding and DividerShadowViewBinding. Two fields are NeumorphCardView from the
 * soup.neumorphism library and one is a VideoView; the finished object exposes them all as public
 * final fields, with the LinearLayout root from getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import soup.neumorphism.NeumorphCardView;

public final class ActivityShoutOutUserSideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDetail;

  @NonNull
  public final AppCompatImageView imgVolume;

  @NonNull
  public final LinearLayout llFansShared;

  @NonNull
  public final NeumorphCardView llMyMessage;

  @NonNull
  public final NeumorphCardView llRequestVideo;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtProcess;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Private, so instances come only from bind, which has found all ten views, or bound their
   * includes, before calling it.
   */
  private ActivityShoutOutUserSideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDetail, @NonNull AppCompatImageView imgVolume,
      @NonNull LinearLayout llFansShared, @NonNull NeumorphCardView llMyMessage,
      @NonNull NeumorphCardView llRequestVideo, @NonNull ToolbarCustomBinding toolbar,
      @NonNull AppCompatTextView txtProcess, @NonNull AppCompatTextView txtTitle,
      @NonNull VideoView videoView, @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.imgDetail = imgDetail;
    this.imgVolume = imgVolume;
    this.llFansShared = llFansShared;
    this.llMyMessage = llMyMessage;
    this.llRequestVideo = llRequestVideo;
    this.toolbar = toolbar;
    this.txtProcess = txtProcess;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoutOutUserSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoutOutUserSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params while still returning the inflated
    // root, and addView attaches it only on request. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_shout_out_user_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoutOutUserSideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and the first null lookup jumps past the constructor call with
    // id still holding that view's id. For example, if both imgVolume and videoView are absent,
    // only imgVolume is named in the exception.
    missingId: {
      id = R.id.imgDetail;
      AppCompatImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.imgVolume;
      AppCompatImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.llFansShared;
      LinearLayout llFansShared = ViewBindings.findChildViewById(rootView, id);
      if (llFansShared == null) {
        break missingId;
      }

      id = R.id.llMyMessage;
      NeumorphCardView llMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMyMessage == null) {
        break missingId;
      }

      id = R.id.llRequestVideo;
      NeumorphCardView llRequestVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRequestVideo == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because it is the root of an included layout, not
      // a widget of a fixed type.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the include runs before the remaining lookups, so any exception from
      // ToolbarCustomBinding.bind comes before txtProcess, txtTitle, videoView and view are
      // checked.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtProcess;
      AppCompatTextView txtProcess = ViewBindings.findChildViewById(rootView, id);
      if (txtProcess == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Wraps the divider include in its binding class, so callers reach its children through the
      // view field instead of the raw View.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // The (LinearLayout) cast requires the layout's root to be a LinearLayout; any other root
      // type fails with ClassCastException.
      return new ActivityShoutOutUserSideBinding((LinearLayout) rootView, imgDetail, imgVolume,
          llFansShared, llMyMessage, llRequestVideo, binding_toolbar, txtProcess, txtTitle,
          videoView, binding_view);
    }
    // Reached only through a break. getResourceName gives the full resource name of the missing id
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
