package com.brirero.simranK;

/**
 * Variable ids of the data-binding layouts, normally written by the data binding compiler. The
 * numbers match DataBinderMapperImpl.InnerBrLookup and the literals in the *BindingImpl classes.
 */
public class BR {
  public static final int _all = 0;

  public static final int homeFragment = 1;

  public static final int modelHomeFragment = 2;

  public static final int newProductVM = 3;

  public static final int notificationList = 4;

  public static final int overView = 5;

  public static final int overViewFragment = 6;

  public static final int pendingVideoCall = 7;

  public static final int shopList = 8;

  public static final int shopListBottom = 9;

  public static final int shoutOutActtivity = 10;

  public static final int shoutOutList = 11;

  public static final int shoutOutUserList = 12;

  public static final int updateGems = 13;

  public static final int uploadBanner = 14;

  public static final int uploadNewVideo = 15;

  public static final int uploadShoutOutVM = 16;

  public static final int userAnalytics = 17;

  public static final int userHome = 18;

  public static final int videoCall = 19;
}
