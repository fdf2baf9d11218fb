package app.background

import app.activity.BackInvoker
import app.activity.ComponentHolder
import app.appcheck.AppCheckToken
import app.appcheck.AppCheckTokenStore
import app.appcheck.TokenConstants
import app.async.TutorialTargetListener as TaggedHolder
import app.async.ToStringHelper
import app.binding3.OnboardingBinding
import app.components.Collector
import app.components.SingleProvider
import app.executors.ThreadConfigTask
import app.inapp.InAppIntentHandler
import app.logging.LogSink
import app.main.ScreenTrackingAction
import app.main.TabHostFragment
import app.menu.NavigationMenu
import app.provider.DeferredCallback
import app.provider.ValueHolder
import app.requests.RequestBatch
import app.requests.Response
import app.requests.ResponseHandler
import app.scheduling.ThreadPriority
import baseview.ScrollToTopHandler
import app.cylaria.mapping.AppConfig
import app.session.DeferredAction
import app.sync.SyncTask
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
import androidx.fragment.app.K_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.p_2
import com.bumptech.glide.b_2
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.config.DeviceCacheManager
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several unrelated jobs chosen by taskType; target and payload are cast to the types
 * that branch expects, so a mismatched pair fails with ClassCastException at run time.
 */
class MultiTaskRunnable(
    val taskType: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Maps to branch 10, with the context as target and the cache manager as payload.
     */
    constructor(cacheManager: DeviceCacheManager, context: Context) : this(10, context, cacheManager)

    override fun run() {
        when (taskType) {
            0 -> {
                // A null context or content resolver ends the job quietly instead of throwing.
                val context = (target as Context?) ?: return
                val contentResolver = context.contentResolver ?: return
                contentResolver.notifyChange(payload as Uri, null)
            }

            1 -> {
                val task = target as SyncTask
                try {
                    val dispatch = task.queue.dispatcher
                        .submit(ThreadPriority.HIGHEST)
                    // Failures while submitting or scheduling are swallowed so the latch below is
                    // always counted down and a waiting thread is never left blocked.
                    AppConfig.get().scheduler.schedule(dispatch, 1)
                } catch (_: Exception) {
                }
                (payload as CountDownLatch).countDown()
            }

            2 -> {
                val batches = target as ArrayList<Pair<ResponseHandler, Response>>
                val batch = payload as RequestBatch
                // Each handler receives its own response first; batch callbacks run only after
                // every pair has been handled.
                batches.forEach {
                    it.first.handle(it.second)
                }

                batch.callbacks.forEach {
                    it.onBatchComplete(batch)
                }
            }


            3 -> {
                val context = target as Context
                val eventLogger = payload as EventLogger
                val logBundle = Bundle()
                var flags = 0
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
                        // Bit index matches the position in kitsList, e.g. Core and Share present
                        // gives 1 or 4 = 5.
                        flags = (1 shl index) or flags
                    } catch (_: ClassNotFoundException) {
                    }
                }

                // Only log again when the set of included kits has changed
                val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                // A missing stored value reads as 0, so a first run with no kits found logs
                // nothing.
                if (prefs.getInt("kitsBitmask", 0) != flags) {
                    // The new mask is written before logging, so the same set of kits is never
                    // logged twice.
                    prefs.edit().putInt("kitsBitmask", flags).apply()
                    eventLogger.logEvent("fb_sdk_initialize", logBundle)
                }
            }

            4 -> {
                (target as LogSink).log(payload as String)
            }

            5 -> {
                val activity = target as MainActivity
                // A finishing activity is left untouched so its toolbar and menu are not rebuilt
                // while it closes.
                if (activity.isFinishing) return
                (activity.viewBinding.toolbar as Toolbar).setTitle(payload as String)
                activity.invalidateOptionsMenu()
                activity.showToolbar()
            }


            6 -> {
                val activity = target as MainActivity
                val fragment = activity.activeFragment
                val section = payload as NavigationMenu
                // Compared before activeMenuSection is overwritten below, so it reflects the
                // selection as it was before this run.
                val isSameSection = section == activity.activeMenuSection

                // Reselecting the current section scrolls its tab back to the top when possible
                if (isSameSection && fragment is TabHostFragment) {
                    val tabFragments = fragment.childManager?.fragments
                    // Scroll-to-top is tried only when the tab host holds more than one child
                    // fragment; a null list counts as zero.
                    if (AppUtils2.intOrZero(tabFragments?.size) > 1) {
                        val scrollTarget =
                            (tabFragments?.first() as? ScrollToTopHandler)
                        if (AppUtils2.toBooleanOrFalse(scrollTarget?.canScrollToTop())) {
                            scrollTarget?.resetScrollPosition()
                            // A successful scroll handles the reselection fully, so no tracking
                            // action runs and the active section is not reassigned.
                            return
                        }
                    }
                }

                val trackingAction = ScreenTrackingAction(section, isSameSection, activity)

                activity.activeMenuSection = section
                // Tracking runs right away only once the activity is at least STARTED; otherwise
                // it is stored as the pending action and any earlier pending one is replaced.
                if (activity.lifecycle.currentState >= Lifecycle.State.STARTED) {
                    trackingAction.invoke()
                } else {
                    activity.pendingAction = trackingAction
                }
            }


            7 -> {
                val toolbar = target as Toolbar
                val button = toolbar.findViewById<ImageView>(2131363225)
                val activity = payload as MainActivity
                if (button != null) {
                    // Clicks are throttled to one per 1000 ms.
                    AppUtils2.onThrottledClick(button, 1000L, DeferredAction(1, activity, toolbar))
                }

                // Each check below ends the run without a tutorial; an existing dialog, a hidden
                // product menu, a tutorial already seen or missing create-product access all stop
                // it.
                if (activity.loadingDialog != null) return
                if (!activity.shouldShowProductMenu()) return
                val accessControl = activity.permissionViewModel.value as ImageLoader
                if (accessControl.prefs.contains("addProductTutorial")) return
                if (!accessControl.accessControl.hasAccess("ACCESS_FUNCTION_CREATE_PRODUCT")) return

                val targetView =
                    (activity.viewBinding.toolbar as Toolbar).findViewById<View>(2131362931) ?: return
                // Marked seen before the tutorial is built, so a failure while showing it still
                // keeps it from appearing again.
                accessControl.markTutorialSeen("addProductTutorial")
                val onboarding = OnboardingBinding(activity).apply {
                    setTitle(activity.getString(2131951877))
                    setContentText(activity.getString(2131951876))
                    setActionText(activity.getString(2131955069))
                    setSmallImage()
                    setDoneButton()
                    setTarget(targetView)
                    setOffset()
                    setListener(TaggedHolder(activity, 14))
                }

                activity.loadingDialog = onboarding.buildTapTarget()
                activity.loadingDialog?.show()
            }

            8 -> {
                val queue = target as p_2
                val task = payload as Runnable

                // A full queue is an error rather than a dropped task.
                if (queue.d.offer(task)) {
                    queue.a()
                } else {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
            }

            9 -> {
                (target as b_2).t(payload as Typeface)
            }

            10 -> {
                DeviceCacheManager.a(payload as DeviceCacheManager, target as Context)
            }

            11 -> {
                ComponentHolder.`_access$addObserverForBackInvoker`(
                    target as K_2,
                    payload as BackInvoker
                )
            }

            12 -> {
                (target as JobInfoSchedulerService).jobFinished(
                    payload as JobParameters,
                    false
                )
            }

            13 -> {
                val store = target as AppCheckTokenStore
                val tag = TokenConstants.logger.tag
                val preferences = store.tokenStore.preferences
                var token: AppCheckToken? = null
                val typeName = (preferences.get() as SharedPreferences).getString(
                    "com.google.firebase.appcheck.TOKEN_TYPE",
                    null as String?
                )
                val tokenValue = (preferences.get() as SharedPreferences).getString(
                    "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                    null as String?
                )

                // A stored token is restored only when both the type and the value are present.
                if (typeName != null && tokenValue != null) {
                    try {
                        val tokenType = EnumHelpers.parseTokenType(typeName)
                        when (ToStringHelper.ordinal(tokenType)) {
                            0 -> token = AppCheckToken.ofTypeZero(tokenValue)
                            1 -> token = AppCheckToken.ofTypeOne(tokenValue)
                            else -> Log.e(
                                tag,
                                "Reached unreachable section in #retrieveAppCheckToken()",
                                null as Throwable?
                            )
                        }
                    } catch (e: IllegalArgumentException) {
                        // An unparseable type clears both stored entries so the same bad data is
                        // not read again.
                        Log.e(
                            tag,
                            "Failed to parse TokenType of stored token  with type [$typeName] with exception: ${e.message}",
                            null as Throwable?
                        )
                        (preferences.get() as SharedPreferences).edit()
                            .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                    }
                }

                if (token != null) {
                    store.token = token
                }
                (payload as TaskCompletionSource<Any?>).setResult(null)
            }

            14 -> {
                (target as InAppIntentHandler).handle(payload as Intent)
            }

            15 -> {
                val provider = target as SingleProvider
                val holder = payload as ValueHolder

                // The value may be set once; a second call throws before any state changes.
                if (provider.value !== SingleProvider.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val pendingHandler: DeferredCallback?
                synchronized(provider) {
                    pendingHandler = provider.pending
                    provider.pending = null
                    provider.value = holder
                }

                // Called outside the lock; a null pending callback throws here after the value is
                // already stored.
                pendingHandler!!.handle(holder)
            }

            16 -> {
                val collector = target as Collector<Any?>
                val holder = payload as ValueHolder

                synchronized(collector) {
                    val values = collector.values
                    // While values is null, holders are queued unevaluated; once it exists, each
                    // holder's value is read and added directly.
                    if (values == null) {
                        collector.pending.add(holder)
                    } else {
                        values.add(holder.get())
                    }
                }
            }

            else -> {
                val task = target as ThreadConfigTask
                // Priority and optional strict-mode policy apply to the current thread before the
                // payload runs on it.
                Process.setThreadPriority(task.priority)
                task.policy?.let { StrictMode.setThreadPolicy(it) }
                (payload as Runnable).run()
            }
        }
    }
}
