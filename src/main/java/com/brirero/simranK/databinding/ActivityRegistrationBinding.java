/*
 * Wraps the registration layout so screen code gets typed, non-null handles to its buttons, text
 * fields, checkbox, country code picker and section containers. The static inflate methods build
 * the view tree from the layout resource and pass its root to bind. bind looks up every required
 * child by ID and either returns a fully populated binding or throws. Fields are final and set
 * once in the private constructor, so a binding never changes which views it points at after
 * creation.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.hbb20.CountryCodePicker;

import soup.neumorphism.NeumorphCardView;

/**
 * Every public field is marked non-null because bind refuses to construct an instance unless each
 * lookup succeeded, so callers need no null checks on them.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The top of the layout must be a NestedScrollView; bind casts the supplied root to this type,
   * and a different root type would fail there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NeumorphCardView btnBackToLogin;

  @NonNull
  public final NeumorphCardView btnEditDetails;

  @NonNull
  public final NeumorphCardView btnProceed;

  @NonNull
  public final NeumorphCardView btnReSendOtp;

  @NonNull
  public final NeumorphCardView btnSendOtp;

  @NonNull
  public final AppCompatCheckBox cbTermsAndCondition;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText edtEmailId;

  @NonNull
  public final AppCompatEditText edtInstaId;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtOTP;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final LinearLayout llOtpView;

  @NonNull
  public final LinearLayout llTermsView;

  @NonNull
  public final LinearLayout llUserDetailView;

  @NonNull
  public final AppCompatTextView txtDateOfBirth;

  @NonNull
  public final AppCompatTextView txtReSendOtp;

  @NonNull
  public final AppCompatTextView txtSendNumber;

  @NonNull
  public final AppCompatTextView txtTermConditions;

  /**
   * Private so that bind is the only way in, which keeps the non-null guarantee on every field.
   */
  private ActivityRegistrationBinding(@NonNull NestedScrollView rootView,
      @NonNull NeumorphCardView btnBackToLogin, @NonNull NeumorphCardView btnEditDetails,
      @NonNull NeumorphCardView btnProceed, @NonNull NeumorphCardView btnReSendOtp,
      @NonNull NeumorphCardView btnSendOtp, @NonNull AppCompatCheckBox cbTermsAndCondition,
      @NonNull CountryCodePicker countryCodePicker, @NonNull AppCompatEditText edtEmailId,
      @NonNull AppCompatEditText edtInstaId, @NonNull AppCompatEditText edtMobile,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatEditText edtOTP,
      @NonNull AppCompatEditText edtPassword, @NonNull LinearLayout llOtpView,
      @NonNull LinearLayout llTermsView, @NonNull LinearLayout llUserDetailView,
      @NonNull AppCompatTextView txtDateOfBirth, @NonNull AppCompatTextView txtReSendOtp,
      @NonNull AppCompatTextView txtSendNumber, @NonNull AppCompatTextView txtTermConditions) {
    this.rootView = rootView;
    this.btnBackToLogin = btnBackToLogin;
    this.btnEditDetails = btnEditDetails;
    this.btnProceed = btnProceed;
    this.btnReSendOtp = btnReSendOtp;
    this.btnSendOtp = btnSendOtp;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.countryCodePicker = countryCodePicker;
    this.edtEmailId = edtEmailId;
    this.edtInstaId = edtInstaId;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtOTP = edtOTP;
    this.edtPassword = edtPassword;
    this.llOtpView = llOtpView;
    this.llTermsView = llTermsView;
    this.llUserDetailView = llUserDetailView;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtReSendOtp = txtReSendOtp;
    this.txtSendNumber = txtSendNumber;
    this.txtTermConditions = txtTermConditions;
  }

  /**
   * Returns the exact root view that bind received, typed as NestedScrollView rather than plain
   * View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated tree stays detached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes attachToParent as true must also pass a non-null parent, because the root
   * is added to it with addView and a null parent would throw there.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment off lets the inflater build layout parameters
    // for the root from the parent. The actual add is left to the explicit step below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order and stops at the first one that is
   * absent. On success, all twenty children plus the root go into the constructor.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block is the single failure path. Control lands after the
    // block with id still holding the ID whose lookup returned null, so one exception site serves
    // all twenty checks.
    missingId: {
      // id is assigned before the lookup, not after, so that it already names this view if the
      // null check below breaks out.
      id = R.id.btnBackToLogin;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the ID. The result is assigned to the declared widget type, so a view of another class
      // under the same ID would fail with a ClassCastException.
      NeumorphCardView btnBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToLogin == null) {
        break missingId;
      }

      id = R.id.btnEditDetails;
      NeumorphCardView btnEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDetails == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      NeumorphCardView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnReSendOtp;
      NeumorphCardView btnReSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnReSendOtp == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      NeumorphCardView btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.cbTermsAndCondition;
      AppCompatCheckBox cbTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      AppCompatEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edtInstaId;
      AppCompatEditText edtInstaId = ViewBindings.findChildViewById(rootView, id);
      if (edtInstaId == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtOTP;
      AppCompatEditText edtOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.llOtpView;
      LinearLayout llOtpView = ViewBindings.findChildViewById(rootView, id);
      if (llOtpView == null) {
        break missingId;
      }

      id = R.id.llTermsView;
      LinearLayout llTermsView = ViewBindings.findChildViewById(rootView, id);
      if (llTermsView == null) {
        break missingId;
      }

      id = R.id.llUserDetailView;
      LinearLayout llUserDetailView = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetailView == null) {
        break missingId;
      }

      id = R.id.txtDateOfBirth;
      AppCompatTextView txtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txtReSendOtp;
      AppCompatTextView txtReSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtReSendOtp == null) {
        break missingId;
      }

      id = R.id.txtSendNumber;
      AppCompatTextView txtSendNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSendNumber == null) {
        break missingId;
      }

      id = R.id.txtTermConditions;
      AppCompatTextView txtTermConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermConditions == null) {
        break missingId;
      }

      // Reached only after all twenty checks passed, so every argument here is non-null.
      return new ActivityRegistrationBinding((NestedScrollView) rootView, btnBackToLogin,
          btnEditDetails, btnProceed, btnReSendOtp, btnSendOtp, cbTermsAndCondition,
          countryCodePicker, edtEmailId, edtInstaId, edtMobile, edtName, edtOTP, edtPassword,
          llOtpView, llTermsView, llUserDetailView, txtDateOfBirth, txtReSendOtp, txtSendNumber,
          txtTermConditions);
    }
    // Turns the numeric ID into its package-qualified resource name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException at bind time rather than later, when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
