/*
 * Binds the toolbar_custom layout, whose root is a Toolbar, exposing its image views, count and
 * timer text views, container layouts and a nested binding for the divider shadow view. Both
 * inflate overloads create the tree and delegate to bind. bind looks up each required child in a
 * fixed order and stops at the first one that is absent. The root is stored twice, as rootView for
 * getRoot and as toolbar1, and the child with ID view is wrapped in its own
 * DividerShadowViewBinding rather than kept as a raw view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ToolbarCustomBinding implements ViewBinding {
  /**
   * The Toolbar root returned by getRoot; it is the same object as toolbar1.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDrawer;

  @NonNull
  public final AppCompatImageView imgGems;

  @NonNull
  public final AppCompatImageView imgLive;

  @NonNull
  public final LinearLayout llGemsCountView;

  @NonNull
  public final LinearLayout llLiveUserCount;

  @NonNull
  public final LinearLayout llModelCallView;

  @NonNull
  public final LinearLayout llTimerView;

  @NonNull
  public final ConstraintLayout rlToolbar;

  /**
   * Holds an AppCompatImageView found under the textview_title ID.
   */
  @NonNull
  public final AppCompatImageView textviewTitle;

  /**
   * Same object as rootView, since bind casts the root rather than searching for a child.
   */
  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final AppCompatTextView txtGemsCount;

  @NonNull
  public final AppCompatTextView txtLiveTimer;

  @NonNull
  public final AppCompatTextView txtLiveUserCount;

  /**
   * Nested binding built from the child with ID view; callers reach that layout's views through
   * it.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  private ToolbarCustomBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgDrawer, @NonNull AppCompatImageView imgGems,
      @NonNull AppCompatImageView imgLive, @NonNull LinearLayout llGemsCountView,
      @NonNull LinearLayout llLiveUserCount, @NonNull LinearLayout llModelCallView,
      @NonNull LinearLayout llTimerView, @NonNull ConstraintLayout rlToolbar,
      @NonNull AppCompatImageView textviewTitle, @NonNull Toolbar toolbar1,
      @NonNull AppCompatTextView txtGemsCount, @NonNull AppCompatTextView txtLiveTimer,
      @NonNull AppCompatTextView txtLiveUserCount, @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDrawer = imgDrawer;
    this.imgGems = imgGems;
    this.imgLive = imgLive;
    this.llGemsCountView = llGemsCountView;
    this.llLiveUserCount = llLiveUserCount;
    this.llModelCallView = llModelCallView;
    this.llTimerView = llTimerView;
    this.rlToolbar = rlToolbar;
    this.textviewTitle = textviewTitle;
    this.toolbar1 = toolbar1;
    this.txtGemsCount = txtGemsCount;
    this.txtLiveTimer = txtLiveTimer;
    this.txtLiveUserCount = txtLiveUserCount;
    this.view = view;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is added to it only below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break skips the return and leaves id at the failed lookup.
    // For example, if imgGems and txtLiveTimer are both missing, only imgGems is reported.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDrawer;
      AppCompatImageView imgDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawer == null) {
        break missingId;
      }

      id = R.id.imgGems;
      AppCompatImageView imgGems = ViewBindings.findChildViewById(rootView, id);
      if (imgGems == null) {
        break missingId;
      }

      id = R.id.imgLive;
      AppCompatImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.llGemsCountView;
      LinearLayout llGemsCountView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsCountView == null) {
        break missingId;
      }

      id = R.id.llLiveUserCount;
      LinearLayout llLiveUserCount = ViewBindings.findChildViewById(rootView, id);
      if (llLiveUserCount == null) {
        break missingId;
      }

      id = R.id.llModelCallView;
      LinearLayout llModelCallView = ViewBindings.findChildViewById(rootView, id);
      if (llModelCallView == null) {
        break missingId;
      }

      id = R.id.llTimerView;
      LinearLayout llTimerView = ViewBindings.findChildViewById(rootView, id);
      if (llTimerView == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      ConstraintLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.textview_title;
      AppCompatImageView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // No lookup happens here because the toolbar is the root itself, so id keeps its previous
      // value. The cast still throws ClassCastException for a root that is not a Toolbar.
      Toolbar toolbar1 = (Toolbar) rootView;

      id = R.id.txtGemsCount;
      AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount == null) {
        break missingId;
      }

      id = R.id.txtLiveTimer;
      AppCompatTextView txtLiveTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveTimer == null) {
        break missingId;
      }

      id = R.id.txtLiveUserCount;
      AppCompatTextView txtLiveUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveUserCount == null) {
        break missingId;
      }

      id = R.id.view;
      // Fetched as a plain View because it is handed to the nested binding below instead of being
      // stored directly.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Runs only after the view is found. Any exception the nested bind throws propagates out of
      // this method unchanged rather than through the missing-ID message.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      return new ToolbarCustomBinding((Toolbar) rootView, imgBack, imgDrawer, imgGems, imgLive,
          llGemsCountView, llLiveUserCount, llModelCallView, llTimerView, rlToolbar,
          textviewTitle, toolbar1, txtGemsCount, txtLiveTimer, txtLiveUserCount, binding_view);
    }
    // Converts the numeric ID of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
