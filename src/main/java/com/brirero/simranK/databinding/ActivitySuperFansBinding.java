/*
 * Wraps the inflated super-fans screen layout in an object whose final fields point straight at
 * its child views, so callers avoid repeated findViewById lookups. Either inflate builds the view
 * tree from R.layout.activity_super_fans and hands it to bind, or a caller passes an existing tree
 * to bind directly. bind finds each required child by id, wraps the included toolbar in its own
 * ToolbarCustomBinding, and only then calls the private constructor. If any required child is
 * absent, bind throws instead of returning, so any binding that exists holds every view.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySuperFansBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; bind casts the view it is
   * given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgProfile, llSuperFanView, txtSuperFanName and txtItemGemsCount each come as three fields
   * numbered 1 to 3, and bind looks each one up by an id with the same name.
   */
  @NonNull
  public final CircleImageView imgProfile1;

  @NonNull
  public final CircleImageView imgProfile2;

  @NonNull
  public final CircleImageView imgProfile3;

  @NonNull
  public final LinearLayout llAllTimeListView;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final LinearLayout llMonthListView;

  @NonNull
  public final LinearLayout llSuperFanView1;

  @NonNull
  public final LinearLayout llSuperFanView2;

  @NonNull
  public final LinearLayout llSuperFanView3;

  @NonNull
  public final LinearLayout llTodayListView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvSuperFanView;

  /**
   * Unlike the other fields this holds a nested binding rather than a View, built in bind from the
   * child with id toolbar, so its own fields reach the views of that included layout.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAllTime;

  @NonNull
  public final AppCompatTextView txtItemGemsCount1;

  @NonNull
  public final AppCompatTextView txtItemGemsCount2;

  @NonNull
  public final AppCompatTextView txtItemGemsCount3;

  @NonNull
  public final AppCompatTextView txtMonth;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtSuperFanName1;

  @NonNull
  public final AppCompatTextView txtSuperFanName2;

  @NonNull
  public final AppCompatTextView txtSuperFanName3;

  @NonNull
  public final AppCompatTextView txtToday;

  private ActivitySuperFansBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile1, @NonNull CircleImageView imgProfile2,
      @NonNull CircleImageView imgProfile3, @NonNull LinearLayout llAllTimeListView,
      @NonNull LinearLayout llGemsView, @NonNull LinearLayout llMonthListView,
      @NonNull LinearLayout llSuperFanView1, @NonNull LinearLayout llSuperFanView2,
      @NonNull LinearLayout llSuperFanView3, @NonNull LinearLayout llTodayListView,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvSuperFanView,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtAllTime,
      @NonNull AppCompatTextView txtItemGemsCount1, @NonNull AppCompatTextView txtItemGemsCount2,
      @NonNull AppCompatTextView txtItemGemsCount3, @NonNull AppCompatTextView txtMonth,
      @NonNull AppCompatTextView txtNoData, @NonNull AppCompatTextView txtSuperFanName1,
      @NonNull AppCompatTextView txtSuperFanName2, @NonNull AppCompatTextView txtSuperFanName3,
      @NonNull AppCompatTextView txtToday) {
    this.rootView = rootView;
    this.imgProfile1 = imgProfile1;
    this.imgProfile2 = imgProfile2;
    this.imgProfile3 = imgProfile3;
    this.llAllTimeListView = llAllTimeListView;
    this.llGemsView = llGemsView;
    this.llMonthListView = llMonthListView;
    this.llSuperFanView1 = llSuperFanView1;
    this.llSuperFanView2 = llSuperFanView2;
    this.llSuperFanView3 = llSuperFanView3;
    this.llTodayListView = llTodayListView;
    this.nestedScroll = nestedScroll;
    this.rvSuperFanView = rvSuperFanView;
    this.toolbar = toolbar;
    this.txtAllTime = txtAllTime;
    this.txtItemGemsCount1 = txtItemGemsCount1;
    this.txtItemGemsCount2 = txtItemGemsCount2;
    this.txtItemGemsCount3 = txtItemGemsCount3;
    this.txtMonth = txtMonth;
    this.txtNoData = txtNoData;
    this.txtSuperFanName1 = txtSuperFanName1;
    this.txtSuperFanName2 = txtSuperFanName2;
    this.txtSuperFanName3 = txtSuperFanName3;
    this.txtToday = txtToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere; the caller places getRoot itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySuperFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies
    // layout params here, and attaching is done by the explicit addView below, so bind receives
    // the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_super_fans, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperFansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example, if imgProfile3 is absent the first two lookups succeed, id is left at
      // R.id.imgProfile3, and that is the name reported below.
      id = R.id.imgProfile1;
      // findChildViewById searches the views under rootView for the id; a null result means the
      // layout lacks a required view.
      CircleImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1 == null) {
        break missingId;
      }

      id = R.id.imgProfile2;
      CircleImageView imgProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile2 == null) {
        break missingId;
      }

      id = R.id.imgProfile3;
      CircleImageView imgProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile3 == null) {
        break missingId;
      }

      id = R.id.llAllTimeListView;
      LinearLayout llAllTimeListView = ViewBindings.findChildViewById(rootView, id);
      if (llAllTimeListView == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      id = R.id.llMonthListView;
      LinearLayout llMonthListView = ViewBindings.findChildViewById(rootView, id);
      if (llMonthListView == null) {
        break missingId;
      }

      id = R.id.llSuperFanView1;
      LinearLayout llSuperFanView1 = ViewBindings.findChildViewById(rootView, id);
      if (llSuperFanView1 == null) {
        break missingId;
      }

      id = R.id.llSuperFanView2;
      LinearLayout llSuperFanView2 = ViewBindings.findChildViewById(rootView, id);
      if (llSuperFanView2 == null) {
        break missingId;
      }

      id = R.id.llSuperFanView3;
      LinearLayout llSuperFanView3 = ViewBindings.findChildViewById(rootView, id);
      if (llSuperFanView3 == null) {
        break missingId;
      }

      id = R.id.llTodayListView;
      LinearLayout llTodayListView = ViewBindings.findChildViewById(rootView, id);
      if (llTodayListView == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvSuperFanView;
      RecyclerView rvSuperFanView = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperFanView == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and then wrapped with ToolbarCustomBinding.bind, so
      // the included layout's views are resolved before the remaining text views are looked up.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtAllTime;
      AppCompatTextView txtAllTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAllTime == null) {
        break missingId;
      }

      id = R.id.txtItemGemsCount1;
      AppCompatTextView txtItemGemsCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount1 == null) {
        break missingId;
      }

      id = R.id.txtItemGemsCount2;
      AppCompatTextView txtItemGemsCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount2 == null) {
        break missingId;
      }

      id = R.id.txtItemGemsCount3;
      AppCompatTextView txtItemGemsCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount3 == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      AppCompatTextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtSuperFanName1;
      AppCompatTextView txtSuperFanName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSuperFanName1 == null) {
        break missingId;
      }

      id = R.id.txtSuperFanName2;
      AppCompatTextView txtSuperFanName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSuperFanName2 == null) {
        break missingId;
      }

      id = R.id.txtSuperFanName3;
      AppCompatTextView txtSuperFanName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSuperFanName3 == null) {
        break missingId;
      }

      id = R.id.txtToday;
      AppCompatTextView txtToday = ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if the root
      // given to bind is not a LinearLayout.
      return new ActivitySuperFansBinding((LinearLayout) rootView, imgProfile1, imgProfile2,
          imgProfile3, llAllTimeListView, llGemsView, llMonthListView, llSuperFanView1,
          llSuperFanView2, llSuperFanView3, llTodayListView, nestedScroll, rvSuperFanView,
          binding_toolbar, txtAllTime, txtItemGemsCount1, txtItemGemsCount2, txtItemGemsCount3,
          txtMonth, txtNoData, txtSuperFanName1, txtSuperFanName2, txtSuperFanName3, txtToday);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown rather than returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
