/*
 * Binds the help-and-support form layout, whose root is a LinearLayout, to ten required views.
 * These are five edit fields, a submit container, a chat-with-team container, a main container,
 * and two includes (toolbar and divider) exposed as nested bindings. The inflate overloads inflate
 * the layout and finish in bind. bind resolves each id in sequence, stops at the first missing
 * view and throws a NullPointerException naming it. A returned instance therefore holds no null
 * field.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityHelpSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The submit control is a LinearLayout, so taps are handled on the container rather than on a
   * Button.
   */
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final AppCompatEditText edtMobileNumber;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtSubject;

  @NonNull
  public final LinearLayout llChatWithTeam;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Private, so bind is the only creator, and the parameter order must match the arguments in
   * bind's return statement.
   */
  private ActivityHelpSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSubmit, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtMessage, @NonNull AppCompatEditText edtMobileNumber,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatEditText edtSubject,
      @NonNull LinearLayout llChatWithTeam, @NonNull LinearLayout llMainView,
      @NonNull ToolbarCustomBinding toolbar, @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.edtMobileNumber = edtMobileNumber;
    this.edtName = edtName;
    this.edtSubject = edtSubject;
    this.llChatWithTeam = llChatWithTeam;
    this.llMainView = llMainView;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root is returned for bind. A non-null parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_help_support, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in field order. For example, if edtMessage and llMainView are both
    // missing, the block breaks at edtMessage and llMainView is never looked up.
    missingId: {
      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      AppCompatEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtSubject;
      AppCompatEditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.llChatWithTeam;
      LinearLayout llChatWithTeam = ViewBindings.findChildViewById(rootView, id);
      if (llChatWithTeam == null) {
        break missingId;
      }

      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar include from its found root view.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Binds the divider include from its root as the last required lookup.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // Reached only when all ten lookups succeed. The cast expects a LinearLayout root.
      return new ActivityHelpSupportBinding((LinearLayout) rootView, btnSubmit, edtEmail,
          edtMessage, edtMobileNumber, edtName, edtSubject, llChatWithTeam, llMainView,
          binding_toolbar, binding_view);
    }
    // Converts the id held at the break into a resource name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
