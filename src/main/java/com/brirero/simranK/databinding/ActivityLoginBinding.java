/*
 * Binds the activity_login layout into a holder with twenty-two public final fields for the
 * screen's views, plus the private root. Both inflate overloads end in bind, which looks up
 * twenty-one children by id in field order and throws on the first null, naming that id.
 * llMainLoginView is the only field not looked up: bind takes it from the root, between the
 * llEmailView and llMobileBtnView checks. Because every field is filled before construction, code
 * using the holder can read any field without a null check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.hbb20.CountryCodePicker;

import soup.neumorphism.NeumorphCardView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and it is also stored as llMainLoginView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnEmail;

  @NonNull
  public final AppCompatTextView btnMobile;

  @NonNull
  public final NeumorphCardView btnProceed;

  @NonNull
  public final NeumorphCardView btnProceedMobile;

  @NonNull
  public final NeumorphCardView btnSendOtp;

  /**
   * A CountryCodePicker view, found and null-checked like the plain widgets; it is the sixth id
   * bind checks.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText edtEmailId;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtOTP;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgManagePasswordView;

  @NonNull
  public final LinearLayout llEmailBtnView;

  @NonNull
  public final LinearLayout llEmailView;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and rootView are one
   * object.
   */
  @NonNull
  public final LinearLayout llMainLoginView;

  @NonNull
  public final LinearLayout llMobileBtnView;

  @NonNull
  public final LinearLayout llMobileView;

  @NonNull
  public final NeumorphCardView neuCardOtp;

  @NonNull
  public final AppCompatTextView tvDrawerTitle;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final AppCompatTextView txtReSendOtp;

  @NonNull
  public final AppCompatTextView txtSendOTP;

  @NonNull
  public final AppCompatTextView txtSignUp;

  /**
   * Private, with arguments in the same order as the fields. Swapping two arguments of the same
   * type, such as two AppCompatEditText values, would still compile but would store views under
   * the wrong names.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnEmail, @NonNull AppCompatTextView btnMobile,
      @NonNull NeumorphCardView btnProceed, @NonNull NeumorphCardView btnProceedMobile,
      @NonNull NeumorphCardView btnSendOtp, @NonNull CountryCodePicker countryCodePicker,
      @NonNull AppCompatEditText edtEmailId, @NonNull AppCompatEditText edtMobile,
      @NonNull AppCompatEditText edtOTP, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatImageView imgManagePasswordView, @NonNull LinearLayout llEmailBtnView,
      @NonNull LinearLayout llEmailView, @NonNull LinearLayout llMainLoginView,
      @NonNull LinearLayout llMobileBtnView, @NonNull LinearLayout llMobileView,
      @NonNull NeumorphCardView neuCardOtp, @NonNull AppCompatTextView tvDrawerTitle,
      @NonNull AppCompatTextView txtForgotPassword, @NonNull AppCompatTextView txtReSendOtp,
      @NonNull AppCompatTextView txtSendOTP, @NonNull AppCompatTextView txtSignUp) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnMobile = btnMobile;
    this.btnProceed = btnProceed;
    this.btnProceedMobile = btnProceedMobile;
    this.btnSendOtp = btnSendOtp;
    this.countryCodePicker = countryCodePicker;
    this.edtEmailId = edtEmailId;
    this.edtMobile = edtMobile;
    this.edtOTP = edtOTP;
    this.edtPassword = edtPassword;
    this.imgManagePasswordView = imgManagePasswordView;
    this.llEmailBtnView = llEmailBtnView;
    this.llEmailView = llEmailView;
    this.llMainLoginView = llMainLoginView;
    this.llMobileBtnView = llMobileBtnView;
    this.llMobileView = llMobileView;
    this.neuCardOtp = neuCardOtp;
    this.tvDrawerTitle = tvDrawerTitle;
    this.txtForgotPassword = txtForgotPassword;
    this.txtReSendOtp = txtReSendOtp;
    this.txtSendOTP = txtSendOTP;
    this.txtSignUp = txtSignUp;
  }

  /**
   * Returns the LinearLayout given to the constructor, the same instance held in llMainLoginView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still lets parent supply layout params, and it returns the layout root
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, such as a root already set by setContentView. It
   * creates no views; it only finds and checks them.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so when several ids are absent the message names the earliest,
      // for example btnEmail before txtSignUp.
      id = R.id.btnEmail;
      AppCompatTextView btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnMobile;
      AppCompatTextView btnMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnMobile == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      NeumorphCardView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnProceedMobile;
      NeumorphCardView btnProceedMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedMobile == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      NeumorphCardView btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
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

      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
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

      id = R.id.imgManagePasswordView;
      AppCompatImageView imgManagePasswordView = ViewBindings.findChildViewById(rootView, id);
      if (imgManagePasswordView == null) {
        break missingId;
      }

      id = R.id.llEmailBtnView;
      LinearLayout llEmailBtnView = ViewBindings.findChildViewById(rootView, id);
      if (llEmailBtnView == null) {
        break missingId;
      }

      id = R.id.llEmailView;
      LinearLayout llEmailView = ViewBindings.findChildViewById(rootView, id);
      if (llEmailView == null) {
        break missingId;
      }

      // Uses the root instead of a lookup, so this step cannot fail, apart from the
      // ClassCastException the cast throws if the root is not a LinearLayout.
      LinearLayout llMainLoginView = (LinearLayout) rootView;

      id = R.id.llMobileBtnView;
      LinearLayout llMobileBtnView = ViewBindings.findChildViewById(rootView, id);
      if (llMobileBtnView == null) {
        break missingId;
      }

      id = R.id.llMobileView;
      LinearLayout llMobileView = ViewBindings.findChildViewById(rootView, id);
      if (llMobileView == null) {
        break missingId;
      }

      id = R.id.neuCardOtp;
      NeumorphCardView neuCardOtp = ViewBindings.findChildViewById(rootView, id);
      if (neuCardOtp == null) {
        break missingId;
      }

      id = R.id.tvDrawerTitle;
      AppCompatTextView tvDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTitle == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      AppCompatTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtReSendOtp;
      AppCompatTextView txtReSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtReSendOtp == null) {
        break missingId;
      }

      id = R.id.txtSendOTP;
      AppCompatTextView txtSendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtSendOTP == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      AppCompatTextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded. The root is passed twice, as rootView and as
      // llMainLoginView.
      return new ActivityLoginBinding((LinearLayout) rootView, btnEmail, btnMobile, btnProceed,
          btnProceedMobile, btnSendOtp, countryCodePicker, edtEmailId, edtMobile, edtOTP,
          edtPassword, imgManagePasswordView, llEmailBtnView, llEmailView, llMainLoginView,
          llMobileBtnView, llMobileView, neuCardOtp, tvDrawerTitle, txtForgotPassword,
          txtReSendOtp, txtSendOTP, txtSignUp);
    }
    // Gives the full resource name, for example "com.brirero.simranK:id/txtSignUp", for the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any root whose subtree lacks one of the checked ids, such as a view from a
    // different layout passed straight to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
