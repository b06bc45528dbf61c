/*
 * Holds direct references to the views of the add-shop layout: a LinearLayout root, a buy button,
 * three text inputs, three images, text views and an included toolbar. inflate builds the
 * hierarchy and hands its root to bind, which looks up each required child by id in a fixed order.
 * The first lookup that returns null ends the search and throws NullPointerException naming that
 * id. An instance is therefore only built with every field non-null, and after construction it
 * just exposes the views.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

/**
 * A view binding class for the layout activity_add_shop.xml
 */
public final class ActivityAddShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBuyNow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText edtEmailId;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatImageView imgShop;

  @NonNull
  public final AppCompatImageView imgVehicle;

  @NonNull
  public final LinearLayout llFormView;

  @NonNull
  public final LinearLayout llGemsView;

  /**
   * The binding for the Toolbar object inside this layout as 'toolbar'. The root of that object
   * should be an include tag pointing to 'toolbar_custom.xml' or its alias layout.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtDesc1;

  @NonNull
  public final AppCompatTextView txtItemGemsCount;

  @NonNull
  public final AppCompatTextView txtItemName;

  @NonNull
  public final AppCompatTextView txtTermsAndConditions;

  /**
   * Private, so bind is the only path that produces an instance.
   */
  private ActivityAddShopBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBuyNow,
      @NonNull CardView cardView, @NonNull AppCompatEditText edtEmailId,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatEditText edtUserName,
      @NonNull AppCompatImageView imgDiamond, @NonNull AppCompatImageView imgShop,
      @NonNull AppCompatImageView imgVehicle, @NonNull LinearLayout llFormView,
      @NonNull LinearLayout llGemsView, @NonNull ToolbarCustomBinding toolbar,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtDesc1,
      @NonNull AppCompatTextView txtItemGemsCount, @NonNull AppCompatTextView txtItemName,
      @NonNull AppCompatTextView txtTermsAndConditions) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.cardView = cardView;
    this.edtEmailId = edtEmailId;
    this.edtMobile = edtMobile;
    this.edtUserName = edtUserName;
    this.imgDiamond = imgDiamond;
    this.imgShop = imgShop;
    this.imgVehicle = imgVehicle;
    this.llFormView = llFormView;
    this.llGemsView = llGemsView;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtDesc1 = txtDesc1;
    this.txtItemGemsCount = txtItemGemsCount;
    this.txtItemName = txtItemName;
    this.txtTermsAndConditions = txtTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind gets the inflated
    // root itself and not the parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the resource that was not found.
    missingId: {
      // id is assigned before each lookup so the error message names the missing view, not the
      // last one found.
      id = R.id.btnBuyNow;
      AppCompatButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      AppCompatEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgShop;
      AppCompatImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      AppCompatImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.llFormView;
      LinearLayout llFormView = ViewBindings.findChildViewById(rootView, id);
      if (llFormView == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is an include; ToolbarCustomBinding.bind then
      // resolves that layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDesc1;
      AppCompatTextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txtItemGemsCount;
      AppCompatTextView txtItemGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      AppCompatTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtTermsAndConditions;
      AppCompatTextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type fails with ClassCastException
      // here, after all lookups have passed.
      return new ActivityAddShopBinding((LinearLayout) rootView, btnBuyNow, cardView, edtEmailId,
          edtMobile, edtUserName, imgDiamond, imgShop, imgVehicle, llFormView, llGemsView,
          binding_toolbar, txtDesc, txtDesc1, txtItemGemsCount, txtItemName, txtTermsAndConditions);
    }
    // Reached only through break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without txtItemName passes the first fourteen lookups, fails at the
    // fifteenth and throws here with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
