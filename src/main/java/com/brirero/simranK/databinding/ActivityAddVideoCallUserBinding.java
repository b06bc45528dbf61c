/*
 * Holds typed references to the views of the activity_add_video_call_user layout so callers need
 * not look each one up by id. Either inflate overload loads the layout and hands the resulting
 * tree to bind, which looks up every required view and builds the object only when all of them are
 * present. All fields are final and set once in the private constructor, so a binding never
 * changes which views it points at. getRoot returns the layout's top LinearLayout.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityAddVideoCallUserBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the given root to LinearLayout, so the layout must start with
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSelectButton;

  @NonNull
  public final CardView cardSelectDate;

  @NonNull
  public final CardView cardSelectTime;

  @NonNull
  public final CardView cardSpecialDressRequest;

  @NonNull
  public final AppCompatCheckBox cbRequest;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final LinearLayout ll5MinCallRequest;

  /**
   * Held as a ToolbarCustomBinding rather than a plain View, so the toolbar's inner views are
   * reached through this field.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatTextView txtConfirm;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtGemsCountVideo;

  @NonNull
  public final AppCompatTextView txtSelectDate;

  @NonNull
  public final AppCompatTextView txtSelectTime;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpdateTime;

  private ActivityAddVideoCallUserBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSelectButton, @NonNull CardView cardSelectDate,
      @NonNull CardView cardSelectTime, @NonNull CardView cardSpecialDressRequest,
      @NonNull AppCompatCheckBox cbRequest, @NonNull AppCompatEditText edtMessage,
      @NonNull LinearLayout ll5MinCallRequest, @NonNull ToolbarCustomBinding toolbar,
      @NonNull AppCompatTextView txt, @NonNull AppCompatTextView txtConfirm,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtGemsCountVideo,
      @NonNull AppCompatTextView txtSelectDate, @NonNull AppCompatTextView txtSelectTime,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtUpdateTime) {
    this.rootView = rootView;
    this.cardSelectButton = cardSelectButton;
    this.cardSelectDate = cardSelectDate;
    this.cardSelectTime = cardSelectTime;
    this.cardSpecialDressRequest = cardSpecialDressRequest;
    this.cbRequest = cbRequest;
    this.edtMessage = edtMessage;
    this.ll5MinCallRequest = ll5MinCallRequest;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtConfirm = txtConfirm;
    this.txtDate = txtDate;
    this.txtGemsCountVideo = txtGemsCountVideo;
    this.txtSelectDate = txtSelectDate;
    this.txtSelectTime = txtSelectTime;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtUpdateTime = txtUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; this suits passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityAddVideoCallUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView is called separately, while the parent is
   * still used to build layout parameters for the root. A true attachToParent requires a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ActivityAddVideoCallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_video_call_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seventeen required ids in field order inside the labeled block; the first lookup
   * that returns null breaks out with id still holding that view's id. For example, if
   * cardSelectButton and cardSelectDate are found but cardSelectTime is not, the walk stops at the
   * third step and the exception message ends with id/cardSelectTime. The constructor is reached
   * only when all seventeen succeed.
   */
  @NonNull
  public static ActivityAddVideoCallUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardSelectButton;
      CardView cardSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectButton == null) {
        break missingId;
      }

      id = R.id.cardSelectDate;
      CardView cardSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectDate == null) {
        break missingId;
      }

      id = R.id.cardSelectTime;
      CardView cardSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectTime == null) {
        break missingId;
      }

      id = R.id.cardSpecialDressRequest;
      CardView cardSpecialDressRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardSpecialDressRequest == null) {
        break missingId;
      }

      id = R.id.cbRequest;
      AppCompatCheckBox cbRequest = ViewBindings.findChildViewById(rootView, id);
      if (cbRequest == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.ll5MinCallRequest;
      LinearLayout ll5MinCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (ll5MinCallRequest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and then wrapped by ToolbarCustomBinding.bind, which handles the
      // typed access inside the toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      AppCompatTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtGemsCountVideo;
      AppCompatTextView txtGemsCountVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCountVideo == null) {
        break missingId;
      }

      id = R.id.txtSelectDate;
      AppCompatTextView txtSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDate == null) {
        break missingId;
      }

      id = R.id.txtSelectTime;
      AppCompatTextView txtSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectTime == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdateTime;
      AppCompatTextView txtUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTime == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityAddVideoCallUserBinding((LinearLayout) rootView, cardSelectButton,
          cardSelectDate, cardSelectTime, cardSpecialDressRequest, cbRequest, edtMessage,
          ll5MinCallRequest, binding_toolbar, txt, txtConfirm, txtDate, txtGemsCountVideo,
          txtSelectDate, txtSelectTime, txtTime, txtTitle, txtUpdateTime);
    }
    // Reached only through a break, so id is the first required view not found, and its resource
    // name makes the error point at that exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
