/*
 * Binds the settings layout: a LinearLayout root with a main container and three card-style
 * buttons. bind checks each of the four children by ID before building the binding. The inflate
 * methods create the tree from the layout resource and route through bind.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import soup.neumorphism.NeumorphCardView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NeumorphCardView btnDeleteAccount;

  @NonNull
  public final NeumorphCardView btnPrivacyPolicy;

  @NonNull
  public final NeumorphCardView btnTermsAndCondition;

  @NonNull
  public final LinearLayout llMainView;

  /**
   * Private; its only caller is bind, which has already rejected any null view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull NeumorphCardView btnDeleteAccount, @NonNull NeumorphCardView btnPrivacyPolicy,
      @NonNull NeumorphCardView btnTermsAndCondition, @NonNull LinearLayout llMainView) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermsAndCondition = btnTermsAndCondition;
    this.llMainView = llMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, which returns a detached binding.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind sees the layout root. A true flag requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After the four lookups, id holds the first of btnDeleteAccount, btnPrivacyPolicy,
    // btnTermsAndCondition and llMainView that is absent, and that view's name goes into the
    // exception.
    missingId: {
      id = R.id.btnDeleteAccount;
      NeumorphCardView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      NeumorphCardView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnTermsAndCondition;
      NeumorphCardView btnTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, btnDeleteAccount, btnPrivacyPolicy,
          btnTermsAndCondition, llMainView);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
