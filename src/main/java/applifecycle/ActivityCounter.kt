package applifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the app's started activities: AppConfigManager shows its update prompt only while one is
 * started. The application registers it with registerActivityLifecycleCallbacks.
 */
object ActivityCounter : Application.ActivityLifecycleCallbacks {

    @JvmStatic
    var count: Int = 0
        private set

    override fun onActivityStarted(activity: Activity) {
        count++
    }

    override fun onActivityStopped(activity: Activity) {
        if (count > 0) count--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
