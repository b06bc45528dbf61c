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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type Wallet content view binding.
 */
public final class WalletContentViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Img icon.
   */
  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * The Img purchase content.
   */
  @NonNull
  public final CircleImageView imgPurchaseContent;

  /**
   * The Txt date.
   */
  @NonNull
  public final AppCompatTextView txtDate;

  /**
   * The Txt gems count.
   */
  @NonNull
  public final AppCompatTextView txtGemsCount;

  /**
   * The Txt gems transaction.
   */
  @NonNull
  public final AppCompatTextView txtGemsTransaction;

  /**
   * The Txt title.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The View background.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Private, so only bind creates instances, after every child lookup has succeeded.
   */
  private WalletContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull CircleImageView imgPurchaseContent,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtGemsCount,
      @NonNull AppCompatTextView txtGemsTransaction, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgPurchaseContent = imgPurchaseContent;
    this.txtDate = txtDate;
    this.txtGemsCount = txtGemsCount;
    this.txtGemsTransaction = txtGemsTransaction;
    this.txtTitle = txtTitle;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate wallet content view binding.
   *
   * @param inflater the inflater
   * @return the wallet content view binding
   */
  @NonNull
  public static WalletContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate wallet content view binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the wallet content view binding
   */
  @NonNull
  public static WalletContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the layout root is returned. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.wallet_content_view, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind wallet content view binding.
   *
   * @param rootView the root view
   * @return the wallet content view binding
   */
  @NonNull
  public static WalletContentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still holding that view's ID, so the first missing view
    // in this order is the one reported.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgPurchaseContent;
      CircleImageView imgPurchaseContent = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseContent == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtGemsCount;
      AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount == null) {
        break missingId;
      }

      id = R.id.txtGemsTransaction;
      AppCompatTextView txtGemsTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsTransaction == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      // Declared as plain View, so any view type with this ID passes. Only its absence fails.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new WalletContentViewBinding((ConstraintLayout) rootView, imgIcon, imgPurchaseContent,
          txtDate, txtGemsCount, txtGemsTransaction, txtTitle, viewBackground);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
