package tracker

import android.app.Activity
import app.remoteconfig.RemoteConfigStore
import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity
import com.midarix.blibli.mta.splashscreen.view.DeeplinkSplashScreenActivity
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity

/**
 * The first screen after launch, as the activity lifecycle callbacks track it: the first activity
 * that is not ignored is kept until another one resumes; then tracking is [resolved] and the deep
 * link state of the launch is reset through [deepLinkManager] (the deep link config store).
 */
class ActivityTrackerState(val deepLinkManager: RemoteConfigStore) {

    var resolved: Boolean = false

    var firstActivity: Activity? = null

    companion object {

        /** The launch screens that only pass the launch on (splash and deep link parser). */
        @JvmStatic
        fun isIgnored(activity: Activity): Boolean =
            activity is SplashScreenActivity || activity is DeepLinkParserActivity ||
                activity is DeeplinkSplashScreenActivity
    }
}
