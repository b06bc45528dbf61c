/*
 * Gives the chat list layout typed access to its profile image and chat RecyclerView. inflate
 * creates the layout and passes the root to bind. bind finds the two children by id in order and
 * throws a NullPointerException naming the first missing one. A successful bind fills both fields.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class FragmentModelUserChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUserProfile;

  @NonNull
  public final RecyclerView rvChatView;

  private FragmentModelUserChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUserProfile, @NonNull RecyclerView rvChatView) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.rvChatView = rvChatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelUserChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelUserChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout parameters. The
    // root is added to the parent separately so the binding always wraps the inflated root;
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_model_user_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelUserChatListBinding bind(@NonNull View rootView) {
    int id;
    // A null result from either lookup breaks here with id naming that child. If imgUserProfile is
    // present but rvChatView is not, the message names rvChatView.
    missingId: {
      id = R.id.imgUserProfile;
      AppCompatImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.rvChatView;
      RecyclerView rvChatView = ViewBindings.findChildViewById(rootView, id);
      if (rvChatView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentModelUserChatListBinding((ConstraintLayout) rootView, imgUserProfile,
          rvChatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
