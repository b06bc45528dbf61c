/*
 * Binds the help chat list layout, whose ConstraintLayout root holds a RecyclerView and an
 * included toolbar exposed as a nested binding. The inflate overloads inflate the layout and end
 * in bind. bind resolves the two ids in order and throws with the name of the first one missing.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityHelpUserChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChatView;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  private ActivityHelpUserChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChatView, @NonNull ToolbarCustomBinding toolbar) {
    this.rootView = rootView;
    this.rvChatView = rvChatView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpUserChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpUserChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root comes back for bind. A given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_help_user_chat_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpUserChatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If rvChatView is missing, the block exits at once with id equal to R.id.rvChatView, and the
    // toolbar is never checked.
    missingId: {
      id = R.id.rvChatView;
      RecyclerView rvChatView = ViewBindings.findChildViewById(rootView, id);
      if (rvChatView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the toolbar's nested binding only after its root view is found.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      // Reached only when both lookups succeed. The cast expects a ConstraintLayout root.
      return new ActivityHelpUserChatListBinding((ConstraintLayout) rootView, rvChatView,
          binding_toolbar);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
