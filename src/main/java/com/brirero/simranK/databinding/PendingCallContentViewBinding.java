/*
 * Wraps the pending_call_content_view layout, whose root is a CardView, in a holder for its two
 * call cards, a constraint Group, the video call icon and three text views. Both inflate overloads
 * funnel into bind, which resolves the seven children one by one and returns the holder only after
 * all succeed. Whenever a lookup returns null, control leaves the labeled block and a
 * NullPointerException carrying that child's resource name is thrown, so a holder is never built
 * with a null field.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class PendingCallContentViewBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card itself without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardCallCompleted;

  @NonNull
  public final LinearLayout cardCallSchedule;

  /**
   * A constraint Group is looked up like any other child, even though it only controls the
   * visibility of views it references.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final AppCompatImageView imgVideoCall;

  @NonNull
  public final AppCompatTextView txtRequestedTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpdateCallSchedule;

  private PendingCallContentViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardCallCompleted, @NonNull LinearLayout cardCallSchedule,
      @NonNull Group groupView, @NonNull AppCompatImageView imgVideoCall,
      @NonNull AppCompatTextView txtRequestedTime, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtUpdateCallSchedule) {
    this.rootView = rootView;
    this.cardCallCompleted = cardCallCompleted;
    this.cardCallSchedule = cardCallSchedule;
    this.groupView = groupView;
    this.imgVideoCall = imgVideoCall;
    this.txtRequestedTime = txtRequestedTime;
    this.txtTitle = txtTitle;
    this.txtUpdateCallSchedule = txtUpdateCallSchedule;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingCallContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingCallContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout parameters during inflation, but attachment is
    // done separately below; passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pending_call_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingCallContentViewBinding bind(@NonNull View rootView) {
    // The label lets any failed lookup jump straight to the error path with id still set to the
    // child that was missing.
    int id;
    missingId: {
      id = R.id.cardCallCompleted;
      LinearLayout cardCallCompleted = ViewBindings.findChildViewById(rootView, id);
      if (cardCallCompleted == null) {
        break missingId;
      }

      id = R.id.cardCallSchedule;
      LinearLayout cardCallSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cardCallSchedule == null) {
        break missingId;
      }

      // Group is found by id like a regular view, so the layout must declare it with this id or
      // bind fails.
      id = R.id.groupView;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.imgVideoCall;
      AppCompatImageView imgVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCall == null) {
        break missingId;
      }

      id = R.id.txtRequestedTime;
      AppCompatTextView txtRequestedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateCallSchedule;
      AppCompatTextView txtUpdateCallSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateCallSchedule == null) {
        break missingId;
      }

      // Children are passed in constructor order; the root is cast to CardView, which throws
      // ClassCastException if the layout's root is another type.
      return new PendingCallContentViewBinding((CardView) rootView, cardCallCompleted,
          cardCallSchedule, groupView, imgVideoCall, txtRequestedTime, txtTitle,
          txtUpdateCallSchedule);
    }
    // getResourceName yields a readable package:type/name string, which the message appends after
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
