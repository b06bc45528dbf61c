/*
 * Holds typed references to the views of the activity_user_analytics layout and to the
 * UserAnalyticsVM model bound to it. Callers get an instance only through the static inflate or
 * bind methods. Each of those passes R.layout.activity_user_analytics to ViewDataBinding and casts
 * the result to this type. The concrete subclass passes every view into the protected constructor
 * and implements setUserAnalytics, and getUserAnalytics reads back the field that setter fills.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the model setter is supplied by a concrete subclass; this type only exposes the
 * view fields and the getter.
 */
public abstract class ActivityUserAnalyticsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final ConstraintLayout clUserDetailView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llHelpUserSideView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llTotalGemsView;

  @NonNull
  public final LinearLayout llTransactionContentView;

  @NonNull
  public final LinearLayout llTransactionView;

  @NonNull
  public final NestedScrollView llUserDetailContentView;

  @NonNull
  public final LinearLayout llUserDetailView;

  @NonNull
  public final LinearLayout llUserMainView;

  @NonNull
  public final RecyclerView rvTransactionDetailView;

  @NonNull
  public final TabLayout tabTransaction;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtTitleMessage;

  @NonNull
  public final AppCompatTextView txtTitleTransType;

  @NonNull
  public final AppCompatTextView txtTotalTransGems;

  @NonNull
  public final AppCompatTextView txtTransaction;

  @NonNull
  public final AppCompatTextView txtUserDetail;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * The divider has its own binding, so its inner views are reached through view rather than
   * through fields here.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Filled by the subclass's setUserAnalytics and read directly by getUserAnalytics; it is null
   * until a model is set.
   */
  @Bindable
  protected UserAnalyticsVM mUserAnalytics;

  protected ActivityUserAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed, ConstraintLayout clUserDetailView, CircleImageView imgProfile,
      LinearLayout llHelpUserSideView, LinearLayout llMainView, LinearLayout llTotalGemsView,
      LinearLayout llTransactionContentView, LinearLayout llTransactionView,
      NestedScrollView llUserDetailContentView, LinearLayout llUserDetailView,
      LinearLayout llUserMainView, RecyclerView rvTransactionDetailView, TabLayout tabTransaction,
      AppCompatTextView txtNoData, AppCompatTextView txtTitleMessage,
      AppCompatTextView txtTitleTransType, AppCompatTextView txtTotalTransGems,
      AppCompatTextView txtTransaction, AppCompatTextView txtUserDetail,
      AppCompatTextView txtUserEmail, AppCompatTextView txtUserName,
      DividerShadowViewBinding view) {
    // The base constructor gets the binding component, root and count of observed local fields
    // before any view field is set; every field is final, so each is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.clUserDetailView = clUserDetailView;
    this.imgProfile = imgProfile;
    this.llHelpUserSideView = llHelpUserSideView;
    this.llMainView = llMainView;
    this.llTotalGemsView = llTotalGemsView;
    this.llTransactionContentView = llTransactionContentView;
    this.llTransactionView = llTransactionView;
    this.llUserDetailContentView = llUserDetailContentView;
    this.llUserDetailView = llUserDetailView;
    this.llUserMainView = llUserMainView;
    this.rvTransactionDetailView = rvTransactionDetailView;
    this.tabTransaction = tabTransaction;
    this.txtNoData = txtNoData;
    this.txtTitleMessage = txtTitleMessage;
    this.txtTitleTransType = txtTitleTransType;
    this.txtTotalTransGems = txtTotalTransGems;
    this.txtTransaction = txtTransaction;
    this.txtUserDetail = txtUserDetail;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.view = view;
  }

  /**
   * Has no body here; the parameter may be null, so getUserAnalytics can return null afterwards.
   */
  public abstract void setUserAnalytics(@Nullable UserAnalyticsVM userAnalytics);

  @Nullable
  public UserAnalyticsVM getUserAnalytics() {
    return mUserAnalytics;
  }

  @NonNull
  public static ActivityUserAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding typed through the type
    // argument; a non-default component changes which binding adapters apply.
    return ViewDataBinding.<ActivityUserAnalyticsBinding>inflateInternal(inflater, R.layout.activity_user_analytics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAnalyticsBinding>inflateInternal(inflater, R.layout.activity_user_analytics, null, false, component);
  }

  @NonNull
  public static ActivityUserAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for an already inflated view against this layout id, and
    // the result is narrowed to this type.
    return (ActivityUserAnalyticsBinding)bind(component, view, R.layout.activity_user_analytics);
  }
}
