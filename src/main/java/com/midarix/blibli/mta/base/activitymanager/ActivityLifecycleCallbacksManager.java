/*
 * Adds nothing to Application.ActivityLifecycleCallbacks; @Keep stops shrinking from removing it.
 */
package com.midarix.blibli.mta.base.activitymanager;

import android.app.Application;

import androidx.annotation.Keep;

@Keep
public interface ActivityLifecycleCallbacksManager extends Application.ActivityLifecycleCallbacks {
}
