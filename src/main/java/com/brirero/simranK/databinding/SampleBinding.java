/*
 * Wraps the sample layout, whose root is a LinearLayout, so callers get it as a typed object. Both
 * inflate overloads build the view tree and hand it to bind. bind casts the root and stores it
 * twice, as the root and as llMainLoginView, so both refer to the same instance.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirero.simranK.R;

public final class SampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainLoginView;

  private SampleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainLoginView) {
    this.rootView = rootView;
    this.llMainLoginView = llMainLoginView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives layout params from it. Attaching is
    // done separately, so the returned view is always the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: the cast throws ClassCastException if the given view is not a
    // LinearLayout.
    LinearLayout llMainLoginView = (LinearLayout) rootView;

    return new SampleBinding((LinearLayout) rootView, llMainLoginView);
  }
}
