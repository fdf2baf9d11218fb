/*
 * String keys for notification action types. Each value equals its constant's name, so the text
 * can be matched directly. INSTANCE carries no state.
 */
package com.midarix.blibli.mta.shared.notification.model;

public final class ActionType {

    public static final ActionType INSTANCE = new ActionType();

    private ActionType() {}

    public static final String CANCEL_2HD_ALARM = "CANCEL_2HD_ALARM";

    public static final String FETCH_APPS_LOG = "FETCH_APPS_LOG";

    public static final String FETCH_FCM_TOKEN = "FETCH_FCM_TOKEN";

    public static final String ORDER_ACKNOWLEDGE = "ORDER_ACKNOWLEDGE";
    public static final String LOGOUT = "LOGOUT";
    public static final String REFRESH_SESSION = "REFRESH_SESSION";
    public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    public static final String REFRESH_REMOTE_CONFIG = "REFRESH_REMOTE_CONFIG";

    public static final String GET_ACCESS_MAP = "GET_ACCESS_MAP";
}
