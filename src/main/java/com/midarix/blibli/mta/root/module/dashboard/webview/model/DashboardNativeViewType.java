/*
 * String keys for the native view types of a dashboard webview. They are compile-time constants,
 * so the compiler copies their values into calling code, and INSTANCE carries no state.
 */
package com.midarix.blibli.mta.root.module.dashboard.webview.model;

public final class DashboardNativeViewType {

    public static final DashboardNativeViewType INSTANCE = new DashboardNativeViewType();

    private DashboardNativeViewType() {}

    public static final String IMAGE = "image";
    public static final String SUBTITLE = "subtitle";
    public static final String TITLE = "title";
    public static final String POINTS = "points";
    public static final String HTML = "html";
    public static final String WEB = "web";
}
