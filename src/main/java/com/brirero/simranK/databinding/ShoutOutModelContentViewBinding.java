/*
 * Binds the shout_out_model_content_view layout, whose root is a CardView holding two
 * LinearLayouts and nine text views. inflate produces the tree and passes its root to bind, which
 * looks up the eleven children by id in the order the fields are declared. The binding is built
 * only when every lookup succeeds; otherwise bind throws a NullPointerException naming the first
 * absent id. The fields are final and set once in the private constructor, so instances come only
 * from bind.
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

public final class ShoutOutModelContentViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCommonView;

  @NonNull
  public final LinearLayout llPendingView;

  @NonNull
  public final AppCompatTextView txtCompletedOn;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtMessagePending;

  @NonNull
  public final AppCompatTextView txtPostVideo;

  @NonNull
  public final AppCompatTextView txtReject;

  @NonNull
  public final AppCompatTextView txtRequestedBy;

  @NonNull
  public final AppCompatTextView txtRequestedByPending;

  @NonNull
  public final AppCompatTextView txtRequestedOn;

  @NonNull
  public final AppCompatTextView txtRequestedOnPending;

  private ShoutOutModelContentViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCommonView, @NonNull LinearLayout llPendingView,
      @NonNull AppCompatTextView txtCompletedOn, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtMessagePending, @NonNull AppCompatTextView txtPostVideo,
      @NonNull AppCompatTextView txtReject, @NonNull AppCompatTextView txtRequestedBy,
      @NonNull AppCompatTextView txtRequestedByPending,
      @NonNull AppCompatTextView txtRequestedOn,
      @NonNull AppCompatTextView txtRequestedOnPending) {
    this.rootView = rootView;
    this.llCommonView = llCommonView;
    this.llPendingView = llPendingView;
    this.txtCompletedOn = txtCompletedOn;
    this.txtMessage = txtMessage;
    this.txtMessagePending = txtMessagePending;
    this.txtPostVideo = txtPostVideo;
    this.txtReject = txtReject;
    this.txtRequestedBy = txtRequestedBy;
    this.txtRequestedByPending = txtRequestedByPending;
    this.txtRequestedOn = txtRequestedOn;
    this.txtRequestedOnPending = txtRequestedOnPending;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoutOutModelContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the view is neither attached nor
    // given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoutOutModelContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so the root's layout params are created for that parent.
    // Attachment is left to the next step, so root stays the CardView that bind casts.
    View root = inflater.inflate(R.layout.shout_out_model_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoutOutModelContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block works as a single exit for all eleven checks. Any null breaks out with id
    // set to the failing view, and the return at the end of the block is reached only when all
    // succeed.
    missingId: {
      id = R.id.llCommonView;
      LinearLayout llCommonView = ViewBindings.findChildViewById(rootView, id);
      if (llCommonView == null) {
        break missingId;
      }

      id = R.id.llPendingView;
      LinearLayout llPendingView = ViewBindings.findChildViewById(rootView, id);
      if (llPendingView == null) {
        break missingId;
      }

      id = R.id.txtCompletedOn;
      AppCompatTextView txtCompletedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletedOn == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Like each text view here, txtMessagePending must exist in the layout; if it is missing,
      // the whole bind aborts even though the earlier views were already found.
      id = R.id.txtMessagePending;
      AppCompatTextView txtMessagePending = ViewBindings.findChildViewById(rootView, id);
      if (txtMessagePending == null) {
        break missingId;
      }

      id = R.id.txtPostVideo;
      AppCompatTextView txtPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtPostVideo == null) {
        break missingId;
      }

      id = R.id.txtReject;
      AppCompatTextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtRequestedBy;
      AppCompatTextView txtRequestedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedBy == null) {
        break missingId;
      }

      id = R.id.txtRequestedByPending;
      AppCompatTextView txtRequestedByPending = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedByPending == null) {
        break missingId;
      }

      id = R.id.txtRequestedOn;
      AppCompatTextView txtRequestedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedOn == null) {
        break missingId;
      }

      id = R.id.txtRequestedOnPending;
      AppCompatTextView txtRequestedOnPending = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedOnPending == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. Swapping two of the same type, such as
      // txtRequestedBy and txtRequestedByPending, would still compile but bind the wrong views.
      return new ShoutOutModelContentViewBinding((CardView) rootView, llCommonView, llPendingView,
          txtCompletedOn, txtMessage, txtMessagePending, txtPostVideo, txtReject, txtRequestedBy,
          txtRequestedByPending, txtRequestedOn, txtRequestedOnPending);
    }
    // This is reached only through a break, so id is always set here. For a missing txtReject, the
    // message ends with the resource name of R.id.txtReject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
