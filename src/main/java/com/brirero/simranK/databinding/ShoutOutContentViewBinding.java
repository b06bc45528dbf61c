/*
 * Binds the shout_out_content_view layout, a LinearLayout root with four text views. inflate
 * builds the tree and forwards its root to bind, which resolves txtEmail, txtMessage, txtName and
 * txtRequestedAt in that order. A binding is created only once every view is found; otherwise the
 * first missing one is reported through a NullPointerException.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ShoutOutContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRequestedAt;

  private ShoutOutContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtRequestedAt) {
    this.rootView = rootView;
    this.txtEmail = txtEmail;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtRequestedAt = txtRequestedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoutOutContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoutOutContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shout_out_content_view, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoutOutContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so on break id identifies exactly the view whose
    // lookup just returned null.
    missingId: {
      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRequestedAt;
      AppCompatTextView txtRequestedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedAt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind requires that type at the top of the layout it
      // is given.
      return new ShoutOutContentViewBinding((LinearLayout) rootView, txtEmail, txtMessage, txtName,
          txtRequestedAt);
    }
    // Message example: a missing txtName yields "Missing required view with ID: " followed by the
    // resource name of R.id.txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
