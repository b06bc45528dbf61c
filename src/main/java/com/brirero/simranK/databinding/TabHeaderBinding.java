/*
 * Binds the tab_header layout: it inflates or accepts a LinearLayout root, finds its one required
 * child text view by ID and keeps both in final fields. Both inflate overloads end in bind, so
 * every instance comes from a root whose child lookup succeeded.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class TabHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvHeader;

  private TabHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view. Attaching happens separately below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHeaderBinding bind(@NonNull View rootView) {
    AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv_header);
    if (tvHeader == null) {
      String missingId = 
          rootView.getResources().getResourceName(R.id.tv_header);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TabHeaderBinding((LinearLayout) rootView, tvHeader);
  }
}
