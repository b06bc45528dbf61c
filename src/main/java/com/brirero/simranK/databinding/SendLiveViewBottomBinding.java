/*
 * Binds the send_live_view_bottom layout: a ConstraintLayout root holding a send button and two
 * edit texts. inflate builds the tree and passes its root to bind. bind looks up each child by id
 * in a fixed order and, if all are found, wraps them in a new binding. The first absent view stops
 * the search and is named in a NullPointerException.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class SendLiveViewBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText edtNoGemsForLive;

  @NonNull
  public final AppCompatEditText edtNotificationMessage;

  private SendLiveViewBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull AppCompatEditText edtNoGemsForLive,
      @NonNull AppCompatEditText edtNotificationMessage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtNoGemsForLive = edtNoGemsForLive;
    this.edtNotificationMessage = edtNotificationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendLiveViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendLiveViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_live_view_bottom, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    // The one-argument inflate passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendLiveViewBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the view that was not found. For example, if btnSend exists but
    // edtNoGemsForLive does not, id is R.id.edtNoGemsForLive.
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtNoGemsForLive;
      AppCompatEditText edtNoGemsForLive = ViewBindings.findChildViewById(rootView, id);
      if (edtNoGemsForLive == null) {
        break missingId;
      }

      id = R.id.edtNotificationMessage;
      AppCompatEditText edtNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtNotificationMessage == null) {
        break missingId;
      }

      return new SendLiveViewBottomBinding((ConstraintLayout) rootView, btnSend,
          edtNoGemsForLive, edtNotificationMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
