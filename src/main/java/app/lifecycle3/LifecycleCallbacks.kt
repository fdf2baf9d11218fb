/*
 * Forwards activity lifecycle events to the dispatcher held by ErrorRepository: start and stop go
 * to its onStart and onStop, and resume is tracked by the repository when remote config enables
 * it. The create, destroy, pause and save-state callbacks do nothing. Each forwarded call is
 * wrapped so that any exception is logged rather than thrown back into the activity framework,
 * including a failed cast when the dispatcher is absent or of another type.
 */
package app.lifecycle3

import dispatch.Dispatcher
import logging.Logger2
import core.remoteconfig.RemoteConfigManager2
import inapp.util.ErrorRepository

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Resume is tracked only if a Dispatcher is present and the config is enabled; the outer
        // catch covers the cast and the inner one covers the tracking.
        try {
            // Throws when no dispatcher is set; handled by the outer catch.
            ErrorRepository.getInstance(activity).dispatcher as Dispatcher
            try {
                if (!RemoteConfigManager2.config.isEnabled) {
                    return
                }
                Logger2.info("Core_ActivityLifecycleHandler onResume() : ")
                ErrorRepository.getInstance(activity.applicationContext).trackActivityResume(activity)
            } catch (exception: Exception) {
                Logger2.error("Core_ActivityLifecycleHandler onResume() : ", exception)
            }
        } catch (e: Exception) {
            Logger2.error(
                "Core_MoEActivityLifeCycleCallBacks onActivityResumed() : ",
                e
            )
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        try {
            (ErrorRepository.getInstance(activity).dispatcher as Dispatcher)
                .onStart(activity)
        } catch (e: Exception) {
            Logger2.error(
                "Core_MoEActivityLifeCycleCallBacks onActivityStarted() : ",
                e
            )
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            (ErrorRepository.getInstance(activity).dispatcher as Dispatcher)
                .onStop(activity)
        } catch (e: Exception) {
            Logger2.error(
                "Core_MoEActivityLifeCycleCallBacks onActivityStopped() : ",
                e
            )
        }
    }
}
