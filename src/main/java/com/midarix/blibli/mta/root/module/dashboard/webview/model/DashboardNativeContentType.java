/*
 * Marker annotation with no elements; SOURCE retention keeps it out of class files.
 */
package com.midarix.blibli.mta.root.module.dashboard.webview.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DashboardNativeContentType {
}
