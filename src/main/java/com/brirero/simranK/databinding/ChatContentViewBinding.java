/*
 * Wraps one inflated chat message row and exposes its sender-side and receiver-side views as typed
 * fields, so callers reach them without repeated id lookups. Callers either inflate the
 * chat_content_view layout through an inflate overload or hand an already inflated root to bind,
 * and both paths end in bind. bind resolves every required child by id and builds the holder, or
 * throws a NullPointerException naming the first missing id. A returned instance therefore has
 * every field set, and the fields are final, assigned once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ChatContentViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is private, so the root is reached only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the root, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final AppCompatImageView imgGems;

  @NonNull
  public final AppCompatImageView imgReceiverView;

  @NonNull
  public final AppCompatImageView imgReceiverViewGif;

  @NonNull
  public final AppCompatImageView imgSenderView;

  @NonNull
  public final AppCompatImageView imgSenderViewGif;

  @NonNull
  public final LinearLayout llReceiverView;

  @NonNull
  public final LinearLayout llSenderChatSpentGemsView;

  @NonNull
  public final LinearLayout llSenderChatSpentGemsViewReceiver;

  @NonNull
  public final LinearLayout llSenderView;

  @NonNull
  public final AppCompatTextView txtChatMsg;

  @NonNull
  public final AppCompatTextView txtChatMsgReceiver;

  @NonNull
  public final AppCompatTextView txtCurrentWallet;

  @NonNull
  public final AppCompatTextView txtCurrentWalletReceiver;

  @NonNull
  public final AppCompatTextView txtDateTime;

  @NonNull
  public final AppCompatTextView txtDateTimeReceiver;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private ChatContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainView, @NonNull AppCompatImageView imgGems,
      @NonNull AppCompatImageView imgReceiverView, @NonNull AppCompatImageView imgReceiverViewGif,
      @NonNull AppCompatImageView imgSenderView, @NonNull AppCompatImageView imgSenderViewGif,
      @NonNull LinearLayout llReceiverView, @NonNull LinearLayout llSenderChatSpentGemsView,
      @NonNull LinearLayout llSenderChatSpentGemsViewReceiver, @NonNull LinearLayout llSenderView,
      @NonNull AppCompatTextView txtChatMsg, @NonNull AppCompatTextView txtChatMsgReceiver,
      @NonNull AppCompatTextView txtCurrentWallet,
      @NonNull AppCompatTextView txtCurrentWalletReceiver, @NonNull AppCompatTextView txtDateTime,
      @NonNull AppCompatTextView txtDateTimeReceiver) {
    this.rootView = rootView;
    this.clMainView = clMainView;
    this.imgGems = imgGems;
    this.imgReceiverView = imgReceiverView;
    this.imgReceiverViewGif = imgReceiverViewGif;
    this.imgSenderView = imgSenderView;
    this.imgSenderViewGif = imgSenderViewGif;
    this.llReceiverView = llReceiverView;
    this.llSenderChatSpentGemsView = llSenderChatSpentGemsView;
    this.llSenderChatSpentGemsViewReceiver = llSenderChatSpentGemsViewReceiver;
    this.llSenderView = llSenderView;
    this.txtChatMsg = txtChatMsg;
    this.txtChatMsgReceiver = txtChatMsgReceiver;
    this.txtCurrentWallet = txtCurrentWallet;
    this.txtCurrentWalletReceiver = txtCurrentWalletReceiver;
    this.txtDateTime = txtDateTime;
    this.txtDateTimeReceiver = txtDateTimeReceiver;
  }

  /**
   * Returns the root stored at construction; for this layout it is the same object as clMainView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ChatContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is then
   * dereferenced to add the view.
   */
  @NonNull
  public static ChatContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent, while parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.chat_content_view, parent, false);
    // Attaching is done by hand after inflation, which appends the new row as the last child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so bind's required-view checks also apply to freshly
    // inflated layouts.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts below throw ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static ChatContentViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below, with id still holding the id that failed.
    missingId: {
      // The root itself serves as clMainView, so no lookup is made for it and it can never trigger
      // the missing-view error.
      ConstraintLayout clMainView = (ConstraintLayout) rootView;

      // Each step stores the id before searching and then checks the result, and the first null
      // ends the search. If both imgGems and txtDateTime were missing, only imgGems would be
      // reported.
      id = R.id.imgGems;
      AppCompatImageView imgGems = ViewBindings.findChildViewById(rootView, id);
      if (imgGems == null) {
        break missingId;
      }

      id = R.id.imgReceiverView;
      AppCompatImageView imgReceiverView = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverView == null) {
        break missingId;
      }

      id = R.id.imgReceiverViewGif;
      AppCompatImageView imgReceiverViewGif = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiverViewGif == null) {
        break missingId;
      }

      id = R.id.imgSenderView;
      AppCompatImageView imgSenderView = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderView == null) {
        break missingId;
      }

      id = R.id.imgSenderViewGif;
      AppCompatImageView imgSenderViewGif = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderViewGif == null) {
        break missingId;
      }

      id = R.id.llReceiverView;
      LinearLayout llReceiverView = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverView == null) {
        break missingId;
      }

      id = R.id.llSenderChatSpentGemsView;
      LinearLayout llSenderChatSpentGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llSenderChatSpentGemsView == null) {
        break missingId;
      }

      id = R.id.llSenderChatSpentGemsViewReceiver;
      LinearLayout llSenderChatSpentGemsViewReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llSenderChatSpentGemsViewReceiver == null) {
        break missingId;
      }

      id = R.id.llSenderView;
      LinearLayout llSenderView = ViewBindings.findChildViewById(rootView, id);
      if (llSenderView == null) {
        break missingId;
      }

      id = R.id.txtChatMsg;
      AppCompatTextView txtChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtChatMsg == null) {
        break missingId;
      }

      id = R.id.txtChatMsgReceiver;
      AppCompatTextView txtChatMsgReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtChatMsgReceiver == null) {
        break missingId;
      }

      id = R.id.txtCurrentWallet;
      AppCompatTextView txtCurrentWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWallet == null) {
        break missingId;
      }

      id = R.id.txtCurrentWalletReceiver;
      AppCompatTextView txtCurrentWalletReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWalletReceiver == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      AppCompatTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDateTimeReceiver;
      AppCompatTextView txtDateTimeReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTimeReceiver == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned non-null views.
      return new ChatContentViewBinding((ConstraintLayout) rootView, clMainView, imgGems,
          imgReceiverView, imgReceiverViewGif, imgSenderView, imgSenderViewGif, llReceiverView,
          llSenderChatSpentGemsView, llSenderChatSpentGemsViewReceiver, llSenderView, txtChatMsg,
          txtChatMsgReceiver, txtCurrentWallet, txtCurrentWalletReceiver, txtDateTime,
          txtDateTimeReceiver);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, for example
    // ending in id/imgReceiverViewGif when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
