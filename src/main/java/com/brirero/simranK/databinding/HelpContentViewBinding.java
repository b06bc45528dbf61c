/*
 * Binds the help_content_view layout, whose root is a CardView, to typed fields. After inflation,
 * bind treats the root itself as cardMainView and resolves six text views by id. It then finds the
 * view with id view and passes it to DividerShadowViewBinding.bind, storing that nested binding
 * rather than the raw View. A missing id at any step ends bind with a NullPointerException naming
 * that id, so no binding is built.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class HelpContentViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardMainView;

  @NonNull
  public final AppCompatTextView txtDateTime;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtHelpDesc;

  @NonNull
  public final AppCompatTextView txtHelpTitle;

  @NonNull
  public final AppCompatTextView txtMobile;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final DividerShadowViewBinding view;

  private HelpContentViewBinding(@NonNull CardView rootView, @NonNull CardView cardMainView,
      @NonNull AppCompatTextView txtDateTime, @NonNull AppCompatTextView txtEmail,
      @NonNull AppCompatTextView txtHelpDesc, @NonNull AppCompatTextView txtHelpTitle,
      @NonNull AppCompatTextView txtMobile, @NonNull AppCompatTextView txtUserName,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.cardMainView = cardMainView;
    this.txtDateTime = txtDateTime;
    this.txtEmail = txtEmail;
    this.txtHelpDesc = txtHelpDesc;
    this.txtHelpTitle = txtHelpTitle;
    this.txtMobile = txtMobile;
    this.txtUserName = txtUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout parameters from one; callers must attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView root itself, which bind casts and
    // reads.
    View root = inflater.inflate(R.layout.help_content_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpContentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as cardMainView, so it needs no lookup and cannot be missing. The
      // same object ends up in both rootView and cardMainView.
      CardView cardMainView = (CardView) rootView;

      // From here on, id is updated before each lookup so the error path can name the first view
      // that was not found.
      id = R.id.txtDateTime;
      AppCompatTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtHelpDesc;
      AppCompatTextView txtHelpDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpDesc == null) {
        break missingId;
      }

      id = R.id.txtHelpTitle;
      AppCompatTextView txtHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpTitle == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      AppCompatTextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view;
      // The included view is found like any other child before any nested binding is built; a
      // missing one breaks out here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from this call, so this constructor call is
      // reached only when the nested binding was built too.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      return new HelpContentViewBinding((CardView) rootView, cardMainView, txtDateTime, txtEmail,
          txtHelpDesc, txtHelpTitle, txtMobile, txtUserName, binding_view);
    }
    // Only breaks reach this line; a cast failure on the root throws ClassCastException earlier
    // and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
