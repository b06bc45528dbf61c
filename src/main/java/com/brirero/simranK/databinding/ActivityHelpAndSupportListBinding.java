/*
 * Binds the help-and-support list layout, whose ConstraintLayout root holds a chat entry
 * container, a RecyclerView, a query text, a plain view and an included toolbar. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the five ids in order and
 * throws with the name of the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityHelpAndSupportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHelpChat;

  @NonNull
  public final RecyclerView rvHelpAndSupportList;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtQuery;

  /**
   * Kept as a plain View, unlike the divider field in other layouts, so no nested binding is built
   * for it.
   */
  @NonNull
  public final View view;

  private ActivityHelpAndSupportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHelpChat, @NonNull RecyclerView rvHelpAndSupportList,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtQuery,
      @NonNull View view) {
    this.rootView = rootView;
    this.llHelpChat = llHelpChat;
    this.rvHelpAndSupportList = rvHelpAndSupportList;
    this.toolbar = toolbar;
    this.txtQuery = txtQuery;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root comes back for bind, while a given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_help_and_support_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndSupportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If llHelpChat and rvHelpAndSupportList resolve but txtQuery does not, the block exits
    // holding R.id.txtQuery, and the view lookup is skipped.
    missingId: {
      id = R.id.llHelpChat;
      LinearLayout llHelpChat = ViewBindings.findChildViewById(rootView, id);
      if (llHelpChat == null) {
        break missingId;
      }

      id = R.id.rvHelpAndSupportList;
      RecyclerView rvHelpAndSupportList = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpAndSupportList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the nested toolbar binding from the found root before the later lookups.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtQuery;
      AppCompatTextView txtQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtQuery == null) {
        break missingId;
      }

      id = R.id.view;
      // The view found here is passed on as is, with no further binding.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast expects a ConstraintLayout root.
      return new ActivityHelpAndSupportListBinding((ConstraintLayout) rootView, llHelpChat,
          rvHelpAndSupportList, binding_toolbar, txtQuery, view);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
