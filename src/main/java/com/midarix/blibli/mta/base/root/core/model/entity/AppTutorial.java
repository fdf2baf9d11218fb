/*
 * Fixed catalogue of tutorial identifiers, pairing each numeric id with a snake_case name string;
 * ids run from 1 to 18 without gaps and each name equals its constant's name in lower case without
 * the suffix.
 */
package com.midarix.blibli.mta.base.root.core.model.entity;

public class AppTutorial {
    /**
     * Ids and names are compile-time constants, so Java inlines them into callers; changing a
     * value needs those callers recompiled to see it.
     */
    public static final int APP_WALKTHROUGH_ID = 1;
    public static final String APP_WALKTHROUGH_NAME = "app_walkthrough";
    public static final int ADD_PRODUCT_ID = 2;
    public static final String ADD_PRODUCT_NAME = "add_product";
    public static final int ORDER_JOB_ID = 3;
    public static final String ORDER_JOB_NAME = "order_job";
    /**
     * The share tutorials take ids 4 through 12, covering the navigation drawer item and icon,
     * product list and detail, store, voucher list and detail, and discount detail and list.
     */
    public static final int NAV_DRAWER_SHARE_ID = 4;
    public static final String NAV_DRAWER_SHARE_NAME = "nav_drawer_share";
    public static final int NAV_DRAWER_ICON_SHARE_ID = 5;
    public static final String NAV_DRAWER_ICON_SHARE_NAME = "nav_drawer_icon_share";
    public static final int PRODUCT_LIST_SHARE_ID = 6;
    public static final String PRODUCT_LIST_SHARE_NAME = "product_list_share";
    public static final int PRODUCT_DETAIL_SHARE_ID = 7;
    public static final String PRODUCT_DETAIL_SHARE_NAME = "product_detail_share";
    public static final int STORE_SHARE_ID = 8;
    public static final String STORE_SHARE_NAME = "store_share";
    public static final int VOUCHER_LIST_SHARE_ID = 9;
    public static final String VOUCHER_LIST_SHARE_NAME = "voucher_list_share";
    public static final int VOUCHER_DETAIL_SHARE_ID = 10;
    public static final String VOUCHER_DETAIL_SHARE_NAME = "voucher_detail_share";
    public static final int DISCOUNT_DETAIL_SHARE_ID = 11;
    public static final String DISCOUNT_DETAIL_SHARE_NAME = "discount_detail_share";
    public static final int DISCOUNT_LIST_SHARE_ID = 12;
    public static final String DISCOUNT_LIST_SHARE_NAME = "discount_list_share";
    /**
     * Ids 13 to 17 cover the settlement drawer item and icon, the dashboard notification icon and
     * the two notification tabs.
     */
    public static final int NAV_DRAWER_SETTLEMENT_ID = 13;
    public static final String NAV_DRAWER_SETTLEMENT_NAME = "nav_drawer_settlement";
    public static final int NAV_DRAWER_ICON_SETTLEMENT_ID = 14;
    public static final String NAV_DRAWER_ICON_SETTLEMENT_NAME = "nav_drawer_icon_settlement";
    public static final int DASHBOARD_NOTIFICATION_ICON_ID = 15;
    public static final String DASHBOARD_NOTIFICATION_ICON_NAME = "dashboard_notification_icon";
    public static final int NOTIFICATION_TAB_ID = 16;
    public static final String NOTIFICATION_TAB_NAME = "notification_tab";
    public static final int NOTIFICATION_GENERAL_TAB_ID = 17;
    public static final String NOTIFICATION_GENERAL_TAB_NAME = "notification_general_tab";
    /**
     * Highest id in use; a new tutorial would take 19 to keep the sequence unbroken.
     */
    public static final int SELLER_RATING_ID = 18;
    public static final String SELLER_RATING_NAME = "seller_rating";
}
