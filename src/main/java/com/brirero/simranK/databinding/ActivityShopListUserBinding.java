/*
 * Binds the views of the activity_shop_list_user layout. inflate builds the layout, and bind looks
 * up the list, two text views and the shadow-divider include under the root, wrapping the include
 * in DividerShadowViewBinding. Callers reach the views through the public final fields and the
 * LinearLayout root through getRoot.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityShopListUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtGiftMe;

  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Private, so instances come only from bind, which has checked every argument for null
   * beforehand.
   */
  private ActivityShopListUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShopList, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtGiftMe, @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.rvShopList = rvShopList;
    this.txtDesc = txtDesc;
    this.txtGiftMe = txtGiftMe;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopListUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, and the explicit addView keeps
    // the returned binding tied to the inflated root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopListUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order matters: only the first absent view among rvShopList, txtDesc, txtGiftMe and view is
    // reported, even if later ones are also missing.
    missingId: {
      id = R.id.rvShopList;
      RecyclerView rvShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopList == null) {
        break missingId;
      }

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
      // Wraps the include's root in its own binding class, so callers reach its children through
      // the view field.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      return new ActivityShopListUserBinding((LinearLayout) rootView, rvShopList, txtDesc, txtGiftMe,
          binding_view);
    }
    // Reached only through a break. getResourceName turns the id of the first absent view into its
    // full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
