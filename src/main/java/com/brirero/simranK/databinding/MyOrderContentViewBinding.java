/*
 * Binds the my_order_content_view layout: a ConstraintLayout root with one image view and four
 * text views. inflate builds the layout and passes the root to bind. bind finds each child by ID
 * in a fixed order and constructs the binding only if all five exist. getRoot returns the bound
 * root for adding to a container.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class MyOrderContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOrder;

  @NonNull
  public final AppCompatTextView txtOrderDate;

  @NonNull
  public final AppCompatTextView txtOrderItem;

  @NonNull
  public final AppCompatTextView txtOrderStatus;

  @NonNull
  public final AppCompatTextView txtPaid;

  /**
   * Only bind calls this constructor, after every argument has been checked non-null; it just
   * stores the references.
   */
  private MyOrderContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOrder, @NonNull AppCompatTextView txtOrderDate,
      @NonNull AppCompatTextView txtOrderItem, @NonNull AppCompatTextView txtOrderStatus,
      @NonNull AppCompatTextView txtPaid) {
    this.rootView = rootView;
    this.imgOrder = imgOrder;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderItem = txtOrderItem;
    this.txtOrderStatus = txtOrderStatus;
    this.txtPaid = txtPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the return value is the layout root rather than parent.
    // Attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.my_order_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderContentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id set to the failed lookup, so the code after the block can
    // name it.
    missingId: {
      // With imgOrder present but txtOrderStatus absent, the first three lookups pass, id becomes
      // txtOrderStatus, and the fourth check breaks out, so that name ends up in the error.
      id = R.id.imgOrder;
      AppCompatImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      AppCompatTextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderItem;
      AppCompatTextView txtOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderItem == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      AppCompatTextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtPaid;
      AppCompatTextView txtPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPaid == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException instead.
      return new MyOrderContentViewBinding((ConstraintLayout) rootView, imgOrder, txtOrderDate,
          txtOrderItem, txtOrderStatus, txtPaid);
    }
    // The resource name is resolved through the root's Resources, so the message shows a readable
    // name rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
