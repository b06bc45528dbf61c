/*
 * Binds fragment_completed_video_call, a ConstraintLayout whose only bound child is a RecyclerView
 * for completed calls. inflate builds the tree and passes its root to bind, which finds the
 * RecyclerView or throws a NullPointerException naming its id.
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

public final class FragmentCompletedVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; filling the list is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvCompletedCallView;

  private FragmentCompletedVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCompletedCallView) {
    this.rootView = rootView;
    this.rvCompletedCallView = rvCompletedCallView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment goes through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_completed_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedVideoCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // Searched among rootView's descendants; if it is absent, the block is left with id still
      // set for the error message.
      id = R.id.rvCompletedCallView;
      RecyclerView rvCompletedCallView = ViewBindings.findChildViewById(rootView, id);
      if (rvCompletedCallView == null) {
        break missingId;
      }

      return new FragmentCompletedVideoCallBinding((ConstraintLayout) rootView,
          rvCompletedCallView);
    }
    // Reached only when rvCompletedCallView is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
