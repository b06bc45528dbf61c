/*
 * Gives typed access to the video player screen: the root layout, a toolbar bound as a nested
 * binding, and a player view. inflate inflates R.layout.activity_custom_video_player and passes
 * the result to bind. bind finds the toolbar and then the player by id, and creates the binding
 * only if both exist.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityCustomVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, because bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout mainView;

  /**
   * A nested binding built from the view under R.id.toolbar, giving typed access to the toolbar's
   * children.
   */
  @NonNull
  public final ToolbarDarkBinding toolbar;

  @NonNull
  public final PlayerView videoView;

  private ActivityCustomVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainView, @NonNull ToolbarDarkBinding toolbar,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a RelativeLayout fails with a
      // ClassCastException before either lookup.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDarkBinding binding_toolbar = ToolbarDarkBinding.bind(toolbar);

      id = R.id.videoView;
      // The player view is a widget from the ExoPlayer UI library; a view of another class under
      // this id throws a ClassCastException here.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is passed twice, once as the root and
      // once as mainView.
      return new ActivityCustomVideoPlayerBinding((RelativeLayout) rootView, mainView,
          binding_toolbar, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
