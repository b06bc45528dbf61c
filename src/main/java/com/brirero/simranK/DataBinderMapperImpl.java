/*
 * Maps Android layout resource ids and view tags to binding classes for seventeen layouts, and
 * maps binding-variable ids to their names. getDataBinder turns a resource id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, and only then builds the matching binding. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, while convertBrIdToString
 * reads InnerBrLookup. collectDependencies returns one further mapper from the library's base
 * adapters package, to be consulted alongside this one.
 */
package com.brirero.simranK;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.databinding.ActivityAddBannerBindingImpl;
import com.brirero.simranK.databinding.ActivityNewProductBindingImpl;
import com.brirero.simranK.databinding.ActivityNotificationListBindingImpl;
import com.brirero.simranK.databinding.ActivityShopListBindingImpl;
import com.brirero.simranK.databinding.ActivityShoutoutListBindingImpl;
import com.brirero.simranK.databinding.ActivityUpdateGemsBindingImpl;
import com.brirero.simranK.databinding.ActivityUpdateVideoDetailBindingImpl;
import com.brirero.simranK.databinding.ActivityUploadShoutOutBindingImpl;
import com.brirero.simranK.databinding.ActivityUserAnalyticsBindingImpl;
import com.brirero.simranK.databinding.ActivityUserShoutOutListBindingImpl;
import com.brirero.simranK.databinding.ActivityVideoCallModelBindingImpl;
import com.brirero.simranK.databinding.FragmentHomeBindingImpl;
import com.brirero.simranK.databinding.FragmentModelHomeBindingImpl;
import com.brirero.simranK.databinding.FragmentNewVideoUploadBindingImpl;
import com.brirero.simranK.databinding.FragmentOverViewBindingImpl;
import com.brirero.simranK.databinding.FragmentPendingVideoCallBindingImpl;
import com.brirero.simranK.databinding.OrderStatusViewBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every table is static and is filled once when its class is
 * initialized, so any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as "layout not handled by this mapper".
   */
  private static final int LAYOUT_ACTIVITYADDBANNER = 1;

  private static final int LAYOUT_ACTIVITYNEWPRODUCT = 2;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 3;

  private static final int LAYOUT_ACTIVITYSHOPLIST = 4;

  private static final int LAYOUT_ACTIVITYSHOUTOUTLIST = 5;

  private static final int LAYOUT_ACTIVITYUPDATEGEMS = 6;

  private static final int LAYOUT_ACTIVITYUPDATEVIDEODETAIL = 7;

  private static final int LAYOUT_ACTIVITYUPLOADSHOUTOUT = 8;

  private static final int LAYOUT_ACTIVITYUSERANALYTICS = 9;

  private static final int LAYOUT_ACTIVITYUSERSHOUTOUTLIST = 10;

  private static final int LAYOUT_ACTIVITYVIDEOCALLMODEL = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTMODELHOME = 13;

  private static final int LAYOUT_FRAGMENTNEWVIDEOUPLOAD = 14;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 15;

  private static final int LAYOUT_FRAGMENTPENDINGVIDEOCALL = 16;

  private static final int LAYOUT_ORDERSTATUSVIEWBOTTOM = 17;

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 17; the capacity of 17
   * matches the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout takes four matching edits: a local constant, an entry here, a switch case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup; leaving one out makes that layout
    // return null or fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_banner, LAYOUT_ACTIVITYADDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product, LAYOUT_ACTIVITYNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shoutout_list, LAYOUT_ACTIVITYSHOUTOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_gems, LAYOUT_ACTIVITYUPDATEGEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_video_detail, LAYOUT_ACTIVITYUPDATEVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_shout_out, LAYOUT_ACTIVITYUPLOADSHOUTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_analytics, LAYOUT_ACTIVITYUSERANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_shout_out_list, LAYOUT_ACTIVITYUSERSHOUTOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_model, LAYOUT_ACTIVITYVIDEOCALLMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_model_home, LAYOUT_FRAGMENTMODELHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_video_upload, LAYOUT_FRAGMENTNEWVIDEOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_over_view, LAYOUT_FRAGMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_video_call, LAYOUT_FRAGMENTPENDINGVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_view_bottom, LAYOUT_ORDERSTATUSVIEWBOTTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home gives 12, while a resource id not in the table gives 0,
    // which skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in and is the only thing used to confirm that
      // the view really came from the requested layout.
      final Object tag = view.getTag();
      // A tagless view under a known layout id is an error rather than a null result, so callers
      // learn that the view was not inflated from a binding layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag, the layout name followed by "_0"; any other value,
      // such as another layout's tag, ends in an IllegalArgumentException that reports the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBANNER: {
          // Calling equals on the string literal lets a tag of any type be compared without a
          // cast; a non-String tag simply compares false and leads to the throw below.
          if ("layout/activity_add_banner_0".equals(tag)) {
            return new ActivityAddBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPRODUCT: {
          if ("layout/activity_new_product_0".equals(tag)) {
            return new ActivityNewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPLIST: {
          if ("layout/activity_shop_list_0".equals(tag)) {
            return new ActivityShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOUTOUTLIST: {
          if ("layout/activity_shoutout_list_0".equals(tag)) {
            return new ActivityShoutoutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shoutout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEGEMS: {
          if ("layout/activity_update_gems_0".equals(tag)) {
            return new ActivityUpdateGemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_gems is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEVIDEODETAIL: {
          if ("layout/activity_update_video_detail_0".equals(tag)) {
            return new ActivityUpdateVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSHOUTOUT: {
          if ("layout/activity_upload_shout_out_0".equals(tag)) {
            return new ActivityUploadShoutOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_shout_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERANALYTICS: {
          if ("layout/activity_user_analytics_0".equals(tag)) {
            return new ActivityUserAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSHOUTOUTLIST: {
          if ("layout/activity_user_shout_out_list_0".equals(tag)) {
            return new ActivityUserShoutOutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_shout_out_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALLMODEL: {
          if ("layout/activity_video_call_model_0".equals(tag)) {
            return new ActivityVideoCallModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODELHOME: {
          if ("layout/fragment_model_home_0".equals(tag)) {
            return new FragmentModelHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_model_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWVIDEOUPLOAD: {
          if ("layout/fragment_new_video_upload_0".equals(tag)) {
            return new FragmentNewVideoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_video_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_over_view_0".equals(tag)) {
            return new FragmentOverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGVIDEOCALL: {
          if ("layout/fragment_pending_video_call_0".equals(tag)) {
            return new FragmentPendingVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSVIEWBOTTOM: {
          if ("layout/order_status_view_bottom_0".equals(tag)) {
            return new OrderStatusViewBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_view_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // local number has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: it receives the views of a layout with several top-level roots and reads
   * the tag from the first one only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // As with the single-view method, a result of 0 means the layout is not in this mapper's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // None of the seventeen layouts has a case here, so after confirming that the first view is
      // tagged the method always falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup used when only the tag string is known: "layout/fragment_home_0", for instance,
   * yields R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would be a valid HashMap key but is answered here with 0, the same value given
    // for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, since unboxing a missing entry would throw
    // a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, e.g. 8 gives "shopList"; any id outside 0
   * to 19 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The single entry returned points to the base adapters mapper, so bindings it knows about are
   * looked up through it rather than through this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the name table is built only when convertBrIdToString first touches
   * sKeys, under the language's rules for lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Holds twenty entries, ids 0 to 19; id 0 maps to "_all", and the others map to the variable
     * names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "homeFragment");
      sKeys.put(2, "modelHomeFragment");
      sKeys.put(3, "newProductVM");
      sKeys.put(4, "notificationList");
      sKeys.put(5, "overView");
      sKeys.put(6, "overViewFragment");
      sKeys.put(7, "pendingVideoCall");
      sKeys.put(8, "shopList");
      sKeys.put(9, "shopListBottom");
      sKeys.put(10, "shoutOutActtivity");
      sKeys.put(11, "shoutOutList");
      sKeys.put(12, "shoutOutUserList");
      sKeys.put(13, "updateGems");
      sKeys.put(14, "uploadBanner");
      sKeys.put(15, "uploadNewVideo");
      sKeys.put(16, "uploadShoutOutVM");
      sKeys.put(17, "userAnalytics");
      sKeys.put(18, "userHome");
      sKeys.put(19, "videoCall");
    }
  }

  /**
   * Holds the tag strings that getDataBinder compares against, each paired with its resource id,
   * so a string here must match that layout's case character for character or getLayoutId and
   * getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 17 matches the seventeen layouts, one entry per tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_add_banner_0", R.layout.activity_add_banner);
      sKeys.put("layout/activity_new_product_0", R.layout.activity_new_product);
      sKeys.put("layout/activity_notification_list_0", R.layout.activity_notification_list);
      sKeys.put("layout/activity_shop_list_0", R.layout.activity_shop_list);
      sKeys.put("layout/activity_shoutout_list_0", R.layout.activity_shoutout_list);
      sKeys.put("layout/activity_update_gems_0", R.layout.activity_update_gems);
      sKeys.put("layout/activity_update_video_detail_0", R.layout.activity_update_video_detail);
      sKeys.put("layout/activity_upload_shout_out_0", R.layout.activity_upload_shout_out);
      sKeys.put("layout/activity_user_analytics_0", R.layout.activity_user_analytics);
      sKeys.put("layout/activity_user_shout_out_list_0", R.layout.activity_user_shout_out_list);
      sKeys.put("layout/activity_video_call_model_0", R.layout.activity_video_call_model);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_model_home_0", R.layout.fragment_model_home);
      sKeys.put("layout/fragment_new_video_upload_0", R.layout.fragment_new_video_upload);
      sKeys.put("layout/fragment_over_view_0", R.layout.fragment_over_view);
      sKeys.put("layout/fragment_pending_video_call_0", R.layout.fragment_pending_video_call);
      sKeys.put("layout/order_status_view_bottom_0", R.layout.order_status_view_bottom);
    }
  }
}
