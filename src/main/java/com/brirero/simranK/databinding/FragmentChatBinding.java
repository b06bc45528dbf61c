/*
 * Binds the chat screen from fragment_chat: a message input, file, GIF and send icons, a message
 * container, a gems list, two text labels and an included divider. inflate builds the tree and
 * hands its root to bind. bind performs nine lookups in a fixed order, binds the last one as a
 * nested DividerShadowViewBinding, and returns only once every view is found. The first absent id
 * ends the labelled block and is reported by name in a NullPointerException. All fields are final
 * and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material text input field; read or write the message text through this reference.
   */
  @NonNull
  public final TextInputEditText edtTypeMessage;

  @NonNull
  public final AppCompatImageView imgFilePicker;

  @NonNull
  public final AppCompatImageView imgGifPicker;

  @NonNull
  public final AppCompatImageView imgSendMessage;

  @NonNull
  public final LinearLayout llMessageView;

  /**
   * Only the reference is supplied here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvGemsList;

  @NonNull
  public final AppCompatTextView txtPerMessageCharge;

  /**
   * Matches R.id.txtWaring used in bind below; renaming one without the other breaks the lookup.
   */
  @NonNull
  public final AppCompatTextView txtWaring;

  /**
   * The included divider is exposed as its own binding, so its inner view is reached as view.view.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtTypeMessage, @NonNull AppCompatImageView imgFilePicker,
      @NonNull AppCompatImageView imgGifPicker, @NonNull AppCompatImageView imgSendMessage,
      @NonNull LinearLayout llMessageView, @NonNull RecyclerView rvGemsList,
      @NonNull AppCompatTextView txtPerMessageCharge, @NonNull AppCompatTextView txtWaring,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.edtTypeMessage = edtTypeMessage;
    this.imgFilePicker = imgFilePicker;
    this.imgGifPicker = imgGifPicker;
    this.imgSendMessage = imgSendMessage;
    this.llMessageView = llMessageView;
    this.rvGemsList = rvGemsList;
    this.txtPerMessageCharge = txtPerMessageCharge;
    this.txtWaring = txtWaring;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so the shared error below always reports the id of
      // the step that broke out.
      id = R.id.edtTypeMessage;
      TextInputEditText edtTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtTypeMessage == null) {
        break missingId;
      }

      id = R.id.imgFilePicker;
      AppCompatImageView imgFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (imgFilePicker == null) {
        break missingId;
      }

      id = R.id.imgGifPicker;
      AppCompatImageView imgGifPicker = ViewBindings.findChildViewById(rootView, id);
      if (imgGifPicker == null) {
        break missingId;
      }

      id = R.id.imgSendMessage;
      AppCompatImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.llMessageView;
      LinearLayout llMessageView = ViewBindings.findChildViewById(rootView, id);
      if (llMessageView == null) {
        break missingId;
      }

      id = R.id.rvGemsList;
      RecyclerView rvGemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGemsList == null) {
        break missingId;
      }

      id = R.id.txtPerMessageCharge;
      AppCompatTextView txtPerMessageCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtPerMessageCharge == null) {
        break missingId;
      }

      id = R.id.txtWaring;
      AppCompatTextView txtWaring = ViewBindings.findChildViewById(rootView, id);
      if (txtWaring == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view error for the divider's inner view, naming
      // that inner id instead of one from this layout.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // A root that is not a ConstraintLayout fails on this cast only after all nine lookups have
      // succeeded.
      return new FragmentChatBinding((ConstraintLayout) rootView, edtTypeMessage, imgFilePicker,
          imgGifPicker, imgSendMessage, llMessageView, rvGemsList, txtPerMessageCharge, txtWaring,
          binding_view);
    }
    // For example, if edtTypeMessage is present but imgFilePicker is not, the message names
    // imgFilePicker and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
