/*
 * Binds the user_content_view layout, a CardView root containing a LinearLayout and three text
 * views for a user's email, name and number. The inflate overloads build that tree, attach it to a
 * parent on request and pass the root to bind. bind looks up each child in turn and either returns
 * a binding holding all four or throws, naming the first absent ID.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class UserContentViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llUserView;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtUserNumber;

  private UserContentViewBinding(@NonNull CardView rootView, @NonNull LinearLayout llUserView,
      @NonNull AppCompatTextView txtUserEmail, @NonNull AppCompatTextView txtUserName,
      @NonNull AppCompatTextView txtUserNumber) {
    this.rootView = rootView;
    this.llUserView = llUserView;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.txtUserNumber = txtUserNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching below keeps the view passed to
    // bind the inflated CardView rather than the parent.
    View root = inflater.inflate(R.layout.user_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id at the lookup that failed. If llUserView is found but
    // txtUserEmail is not, the message reports txtUserEmail, and txtUserName and txtUserNumber are
    // never searched.
    missingId: {
      id = R.id.llUserView;
      LinearLayout llUserView = ViewBindings.findChildViewById(rootView, id);
      if (llUserView == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      AppCompatTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserNumber;
      AppCompatTextView txtUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNumber == null) {
        break missingId;
      }

      // Casting to CardView means a root of any other type throws ClassCastException instead of
      // the missing-ID error.
      return new UserContentViewBinding((CardView) rootView, llUserView, txtUserEmail, txtUserName,
          txtUserNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
