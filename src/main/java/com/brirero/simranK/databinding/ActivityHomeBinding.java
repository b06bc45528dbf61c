/*
 * Wraps the activity_home layout in a holder that exposes its RelativeLayout root and three child
 * views as final fields. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up bottom_menu, container and llBottomBar in that order, then either builds the
 * holder or throws with the first id it could not find.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipNavigationBar bottomMenu;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipNavigationBar bottomMenu, @NonNull RelativeLayout container,
      @NonNull LinearLayout llBottomBar) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.container = container;
    this.llBottomBar = llBottomBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still lets parent supply layout params, and it returns the layout root
    // rather than parent. Attaching is done separately, so attachToParent=true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_menu;
      ChipNavigationBar bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomMenu, container, llBottomBar);
    }
    // Gives the full resource name, for example "com.brirero.simranK:id/container", so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
