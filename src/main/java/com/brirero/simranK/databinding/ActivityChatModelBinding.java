/*
 * Holds typed references to the views of the chat screen layout so callers reach them without
 * repeated id lookups. An instance comes from either inflate overload, which inflates
 * R.layout.activity_chat_model and passes the tree to bind, or from calling bind directly on a
 * tree that is already inflated. bind resolves every required child by id in a fixed order and
 * wraps the two included sub-layouts in their own binding objects. Only then does it call the
 * private constructor, so an instance exists only when every reference was found. All fields are
 * final and set once, so the object does not change after construction.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChatModelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the top-level view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardGemsView;

  @NonNull
  public final ConstraintLayout clUserDetailView;

  @NonNull
  public final AppCompatEditText edtTypeMessage;

  @NonNull
  public final AppCompatImageView imgFilePicker;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgSendMessage;

  @NonNull
  public final LinearLayout llHelpUserSideView;

  @NonNull
  public final CardView llMessageView;

  @NonNull
  public final LinearLayout llSenderChatSpentGemsViewReceiver;

  @NonNull
  public final LinearLayout llUserMainView;

  @NonNull
  public final RecyclerView rvGemsList;

  /**
   * Not a raw view but a nested binding built from the view found under R.id.toolbar, so the
   * toolbar's own children are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAnalytics;

  @NonNull
  public final AppCompatTextView txtCurrentWalletReceiver;

  @NonNull
  public final AppCompatTextView txtMsgGemsCharge;

  @NonNull
  public final AppCompatTextView txtTitleMessage;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Also a nested binding, built from the view found under R.id.view, so the divider's children
   * are reached through its fields.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only references that its
   * lookups found; each one is stored as given.
   */
  private ActivityChatModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardGemsView, @NonNull ConstraintLayout clUserDetailView,
      @NonNull AppCompatEditText edtTypeMessage, @NonNull AppCompatImageView imgFilePicker,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatImageView imgSendMessage,
      @NonNull LinearLayout llHelpUserSideView, @NonNull CardView llMessageView,
      @NonNull LinearLayout llSenderChatSpentGemsViewReceiver,
      @NonNull LinearLayout llUserMainView, @NonNull RecyclerView rvGemsList,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtAnalytics,
      @NonNull AppCompatTextView txtCurrentWalletReceiver,
      @NonNull AppCompatTextView txtMsgGemsCharge, @NonNull AppCompatTextView txtTitleMessage,
      @NonNull AppCompatTextView txtUserEmail, @NonNull AppCompatTextView txtUserName,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.cardGemsView = cardGemsView;
    this.clUserDetailView = clUserDetailView;
    this.edtTypeMessage = edtTypeMessage;
    this.imgFilePicker = imgFilePicker;
    this.imgProfile = imgProfile;
    this.imgSendMessage = imgSendMessage;
    this.llHelpUserSideView = llHelpUserSideView;
    this.llMessageView = llMessageView;
    this.llSenderChatSpentGemsViewReceiver = llSenderChatSpentGemsViewReceiver;
    this.llUserMainView = llUserMainView;
    this.rvGemsList = rvGemsList;
    this.toolbar = toolbar;
    this.txtAnalytics = txtAnalytics;
    this.txtCurrentWalletReceiver = txtCurrentWalletReceiver;
    this.txtMsgGemsCharge = txtMsgGemsCharge;
    this.txtTitleMessage = txtTitleMessage;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same top-level view that was handed to bind, which is the view to attach to a
    // window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityChatModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes from the XML have no parent to
    // produce LayoutParams, and the tree is not attached anywhere; the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams for the root.
    // Attaching happens separately below because inflating with attachToRoot true returns the
    // parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_chat_model, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to the parent before bind runs, so if bind throws, the parent
    // still holds the half-used tree.
    return bind(root);
  }

  @NonNull
  public static ActivityChatModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if cardGemsView, clUserDetailView and
      // edtTypeMessage are found but imgFilePicker is not, id holds R.id.imgFilePicker at the
      // break, the remaining ids are never searched, and the exception names imgFilePicker.
      id = R.id.cardGemsView;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. The result's type is inferred from the variable, so a view of another class under
      // this id fails with a ClassCastException here rather than returning null.
      LinearLayout cardGemsView = ViewBindings.findChildViewById(rootView, id);
      if (cardGemsView == null) {
        break missingId;
      }

      id = R.id.clUserDetailView;
      ConstraintLayout clUserDetailView = ViewBindings.findChildViewById(rootView, id);
      if (clUserDetailView == null) {
        break missingId;
      }

      id = R.id.edtTypeMessage;
      AppCompatEditText edtTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtTypeMessage == null) {
        break missingId;
      }

      id = R.id.imgFilePicker;
      AppCompatImageView imgFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (imgFilePicker == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSendMessage;
      AppCompatImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.llHelpUserSideView;
      LinearLayout llHelpUserSideView = ViewBindings.findChildViewById(rootView, id);
      if (llHelpUserSideView == null) {
        break missingId;
      }

      id = R.id.llMessageView;
      CardView llMessageView = ViewBindings.findChildViewById(rootView, id);
      if (llMessageView == null) {
        break missingId;
      }

      id = R.id.llSenderChatSpentGemsViewReceiver;
      LinearLayout llSenderChatSpentGemsViewReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llSenderChatSpentGemsViewReceiver == null) {
        break missingId;
      }

      id = R.id.llUserMainView;
      LinearLayout llUserMainView = ViewBindings.findChildViewById(rootView, id);
      if (llUserMainView == null) {
        break missingId;
      }

      id = R.id.rvGemsList;
      RecyclerView rvGemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGemsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is looked up as a plain View because only the binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any checks that ToolbarCustomBinding makes on the toolbar's subtree happen inside this
      // call, not through the missingId block of this method.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtAnalytics;
      AppCompatTextView txtAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalytics == null) {
        break missingId;
      }

      id = R.id.txtCurrentWalletReceiver;
      AppCompatTextView txtCurrentWalletReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWalletReceiver == null) {
        break missingId;
      }

      id = R.id.txtMsgGemsCharge;
      AppCompatTextView txtMsgGemsCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgGemsCharge == null) {
        break missingId;
      }

      id = R.id.txtTitleMessage;
      AppCompatTextView txtTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMessage == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // As with the toolbar, the divider view is kept only through its nested binding, and any
      // checks on its subtree run inside DividerShadowViewBinding.bind.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // The cast of rootView is reached only after all lookups succeed, so a root of another class
      // throws a ClassCastException only after every child was found.
      return new ActivityChatModelBinding((ConstraintLayout) rootView, cardGemsView,
          clUserDetailView, edtTypeMessage, imgFilePicker, imgProfile, imgSendMessage,
          llHelpUserSideView, llMessageView, llSenderChatSpentGemsViewReceiver, llUserMainView,
          rvGemsList, binding_toolbar, txtAnalytics, txtCurrentWalletReceiver, txtMsgGemsCharge,
          txtTitleMessage, txtUserEmail, txtUserName, binding_view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with that resource
    // name, for example one ending in id/imgFilePicker.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
