/*
 * Gives typed access to the views of the activity_call_schedule layout, whose root is a
 * ConstraintLayout. Inflating always goes through bind, which finds each required view in field
 * order and throws an exception naming the first one that is absent. The toolbar and view entries
 * are wrapped in their own binding objects, so their inner views are reachable through them.
 * Fields are set once in the private constructor and never reassigned.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityCallScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSelectButton;

  @NonNull
  public final CardView cardSelectDate;

  @NonNull
  public final CardView cardSelectTime;

  /**
   * Built by ToolbarCustomBinding.bind from the child view found under the toolbar id.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtConfirm;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtSelectDate;

  @NonNull
  public final AppCompatTextView txtSelectTime;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTitle1;

  @NonNull
  public final AppCompatTextView txtUpdateTime;

  /**
   * Despite its name this is a DividerShadowViewBinding wrapping the child found under the view
   * id, not a plain View.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Called only from bind once all thirteen lookups have succeeded, so no field is ever null.
   */
  private ActivityCallScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSelectButton, @NonNull CardView cardSelectDate,
      @NonNull CardView cardSelectTime, @NonNull ToolbarCustomBinding toolbar,
      @NonNull AppCompatTextView txtConfirm, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtSelectDate, @NonNull AppCompatTextView txtSelectTime,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTitle1, @NonNull AppCompatTextView txtUpdateTime,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.cardSelectButton = cardSelectButton;
    this.cardSelectDate = cardSelectDate;
    this.cardSelectTime = cardSelectTime;
    this.toolbar = toolbar;
    this.txtConfirm = txtConfirm;
    this.txtDate = txtDate;
    this.txtSelectDate = txtSelectDate;
    this.txtSelectTime = txtSelectTime;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtUpdateTime = txtUpdateTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added with addView only when attachToParent is true; in that
   * case parent must not be null.
   */
  @NonNull
  public static ActivityCallScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labeled block with id left at the view that failed, so
   * the throw after the block names it. For example, if every view up to txtTitle is found but
   * txtTitle1 is not, id is R.id.txtTitle1 and the message ends with id/txtTitle1.
   */
  @NonNull
  public static ActivityCallScheduleBinding bind(@NonNull View rootView) {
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

      // Fetched as a plain View and then wrapped, since ToolbarCustomBinding.bind does the typed
      // access inside the toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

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

      id = R.id.txtTitle1;
      AppCompatTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtUpdateTime;
      AppCompatTextView txtUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTime == null) {
        break missingId;
      }

      // Checked last, so a layout missing only this child still fails, after the twelve earlier
      // lookups have succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // The cast requires the given root to be a ConstraintLayout; any other type throws
      // ClassCastException after all lookups pass.
      return new ActivityCallScheduleBinding((ConstraintLayout) rootView, cardSelectButton,
          cardSelectDate, cardSelectTime, binding_toolbar, txtConfirm, txtDate, txtSelectDate,
          txtSelectTime, txtTime, txtTitle, txtTitle1, txtUpdateTime, binding_view);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
