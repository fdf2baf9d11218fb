/*
 * Runs one of several small jobs chosen by an integer kind, so that different work can be posted
 * as a plain Runnable. Target and payload are untyped, and each branch casts them to the types its
 * kind needs. Kind 0 notifies content observers of a Uri. Kind 3 records which SDK kit classes are
 * on the classpath and logs an event when that set changes. Kind 5 sets the main activity's
 * toolbar title. Every other kind does nothing.
 */
package app.background

import app.async.TutorialTargetListener as TaggedHolder
import app.async.ToStringHelper
import app.binding3.OnboardingBinding
import app.main.ScreenTrackingAction
import app.menu.NavigationMenu
import baseview.ScrollToTopHandler
import com.facebook.appevents.InternalAppEventsLogger as EventLogger
import app.util3.EnumHelpers
import app.util4.AppUtils2
import app.viewmodel.ImageLoader
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

/**
 * taskType picks the branch in run. target and payload must have the types that branch casts to,
 * or run throws a ClassCastException.
 */
class MultiTaskRunnable(
    val taskType: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                // A null context or content resolver ends the job quietly instead of failing.
                val context = (target as Context?) ?: return
                val contentResolver = context.contentResolver ?: return
                contentResolver.notifyChange(payload as Uri, null)
            }

            3 -> {
                val context = target as Context
                val eventLogger = payload as EventLogger
                val logBundle = Bundle()
                var flags = 0
                // kitsList and kitsBundle are parallel arrays: the class at each index maps to the
                // bundle key at the same index and to the bit with that index in the mask.
                val kitsList = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val kitsBundle = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )

                // One bit per kit class that is present on the classpath
                kitsList.withIndex().forEach { (index, item) ->
                    try {
                        Class.forName(item)
                        logBundle.putInt(kitsBundle[index], 1)
                        // Example: if only the core and login classes load, bits 0 and 1 are set
                        // and flags ends as 3.
                        flags = (1 shl index) or flags
                    } catch (_: ClassNotFoundException) {
                    }
                }

                // Only log again when the set of included kits has changed
                val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                // The stored mask defaults to 0, so when no kit class loads and no mask was saved
                // yet, no event is logged.
                if (prefs.getInt("kitsBitmask", 0) != flags) {
                    prefs.edit().putInt("kitsBitmask", flags).apply()
                    eventLogger.logEvent("fb_sdk_initialize", logBundle)
                }
            }


            5 -> {
                val activity = target as MainActivity
                // Skips the toolbar update once the activity is finishing, because the job can run
                // after the activity has started closing.
                if (activity.isFinishing) return
                (activity.viewBinding.toolbar as Toolbar).setTitle(payload as String)
                // Asks for the options menu to be rebuilt, then makes the toolbar visible.
                activity.invalidateOptionsMenu()
                activity.showToolbar()
            }
            // Kinds 1, 2, 4, 6-16 and the else branch: MultiTaskRunnableUnbuiltKinds.kt (nothing constructs them).
            else -> Unit
        }
    }
}
