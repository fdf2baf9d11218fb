// Stays out of the build: the kinds of app.background.MultiTaskRunnable that nothing constructs (its one caller, ScreenshotHelper,
// builds kind 0) and that name classes declared nowhere: kinds 1, 2, 4, 6-16, the else branch and the kind-10 constructor, moved here
// unchanged, with the 23 unresolved import lines only they used.
package app.background

import app.activity.BackInvoker
import app.activity.ComponentHolder
import app.appcheck.AppCheckToken
import app.appcheck.AppCheckTokenStore
import app.appcheck.TokenConstants
import app.components.Collector
import app.components.SingleProvider
import app.executors.ThreadConfigTask
import app.inapp.InAppIntentHandler
import app.logging.LogSink
import app.main.TabHostFragment
import app.provider.DeferredCallback
import app.provider.ValueHolder
import app.requests.RequestBatch
import app.requests.Response
import app.requests.ResponseHandler
import app.scheduling.ThreadPriority
import app.cylaria.mapping.AppConfig
import app.sync.SyncTask
import androidx.fragment.app.K_2
import androidx.lifecycle.p_2
import com.bumptech.glide.b_2
import com.google.firebase.perf.config.DeviceCacheManager
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import app.async.TutorialTargetListener as TaggedHolder
import app.async.ToStringHelper
import app.binding3.OnboardingBinding
import app.main.ScreenTrackingAction
import app.menu.NavigationMenu
import app.session.DeferredAction
import app.util3.EnumHelpers
import app.util4.AppUtils2
import app.viewmodel.ImageLoader
import baseview.ScrollToTopHandler
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

/**
 * One Runnable for many jobs: run dispatches on taskType, and target and payload are cast to what
 * that kind expects, so a mismatched pair fails with ClassCastException only when run is called.
 */
class MultiTaskRunnableUnbuiltKinds(
    val taskType: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Builds kind 10, with the context as target and the cache manager as payload, the reverse of
     * the parameter order.
     */
    constructor(cacheManager: DeviceCacheManager, context: Context) : this(10, context, cacheManager)

    override fun run() {
        // Kinds without a branch here, such as 0, 3, 5 or anything above 16, fall to the else
        // branch.
        when (taskType) {
            1 -> {
                val task = target as SyncTask
                // Any exception from submitting or scheduling is swallowed, so the latch below is
                // always counted down and a thread waiting on it is released.
                try {
                    val dispatch = task.queue.dispatcher
                        .submit(ThreadPriority.HIGHEST)
                    AppConfig.get().scheduler.schedule(dispatch, 1)
                } catch (_: Exception) {
                }
                (payload as CountDownLatch).countDown()
            }

            2 -> {
                val batches = target as ArrayList<Pair<ResponseHandler, Response>>
                val batch = payload as RequestBatch
                // All handlers get their responses, in list order, before any batch callback runs,
                // and each callback receives the whole batch.
                batches.forEach {
                    it.first.handle(it.second)
                }

                batch.callbacks.forEach {
                    it.onBatchComplete(batch)
                }
            }
            4 -> {
                (target as LogSink).log(payload as String)
            }
            6 -> {
                val activity = target as MainActivity
                val fragment = activity.activeFragment
                val section = payload as NavigationMenu
                // Sections are compared with equals, so a tap on the active section counts as a
                // reselect.
                val isSameSection = section == activity.activeMenuSection

                // Reselecting the current section scrolls its tab back to the top when possible
                if (isSameSection && fragment is TabHostFragment) {
                    val tabFragments = fragment.childManager?.fragments
                    // intOrZero turns a missing child list into 0, so scrolling back is only tried
                    // when the tab host holds at least two child fragments, and only the first one
                    // is asked.
                    if (AppUtils2.intOrZero(tabFragments?.size) > 1) {
                        val scrollTarget =
                            (tabFragments?.first() as? ScrollToTopHandler)
                        // A null handler reads as false; after a scroll reset the early return
                        // skips both the section update and the tracking.
                        if (AppUtils2.toBooleanOrFalse(scrollTarget?.canScrollToTop())) {
                            scrollTarget?.resetScrollPosition()
                            return
                        }
                    }
                }

                val trackingAction = ScreenTrackingAction(section, isSameSection, activity)

                // The section is recorded before tracking, whether tracking runs now or later.
                activity.activeMenuSection = section
                // Tracking runs at once when the activity is at least STARTED; otherwise it is
                // kept as pendingAction, replacing any action already kept there.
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
                    // Clicks on the button are throttled to one per 1000 ms; a toolbar without it
                    // skips the listener and still goes on to the tutorial checks.
                    AppUtils2.onThrottledClick(button, 1000L, DeferredAction(1, activity, toolbar))
                }

                // Each of these early returns leaves the tutorial unshown: a dialog is already
                // held, the product menu is hidden, the preference key already exists, or the
                // create-product access is missing.
                if (activity.loadingDialog != null) return
                if (!activity.shouldShowProductMenu()) return
                val accessControl = activity.permissionViewModel.value as ImageLoader
                if (accessControl.prefs.contains("addProductTutorial")) return
                if (!accessControl.accessControl.hasAccess("ACCESS_FUNCTION_CREATE_PRODUCT")) return

                // A missing target view also returns, before the tutorial is marked seen.
                val targetView =
                    (activity.viewBinding.toolbar as Toolbar).findViewById<View>(2131362931) ?: return
                accessControl.markTutorialSeen("addProductTutorial")
                val onboarding = OnboardingBinding(activity).apply {
                    setTitle(activity.getString(2131951877))
                    setContentText(activity.getString(2131951876))
                    setActionText(activity.getString(2131955069))
                    setSmallImage()
                    setDoneButton()
                    setTarget(targetView)
                    setOffset()
                    // Kind 14's listener marks addProductTutorial shown through the tutorial
                    // preferences and hides the tutorial when the target is tapped.
                    setListener(TaggedHolder(activity, 14))
                }

                // Keeping the tap target in loadingDialog makes the loadingDialog check above
                // return while it is held.
                activity.loadingDialog = onboarding.buildTapTarget()
                activity.loadingDialog?.show()
            }
            8 -> {
                val queue = target as p_2
                val task = payload as Runnable

                // The follow-up call runs only when offer accepts the task; a refusal throws
                // instead of dropping the task.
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

            // Passing false tells the job scheduler not to reschedule the job.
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

                // A token is rebuilt only when both the type and the value are stored.
                if (typeName != null && tokenValue != null) {
                    try {
                        val tokenType = EnumHelpers.parseTokenType(typeName)
                        // The parsed type is a 1-based int enum turned into an ordinal, e.g. a
                        // parsed 2 gives ordinal 1 and ofTypeOne; any other ordinal is only logged
                        // and leaves token null.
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
                        // An unparsable type removes both stored keys, so the same entry is not
                        // read again on the next retrieval.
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

                // The store's token is replaced only by a rebuilt one; the task completes with
                // null whether or not a token was rebuilt.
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

                // provide may succeed once: a value other than UNSET means it already ran.
                if (provider.value !== SingleProvider.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val pendingHandler: DeferredCallback?
                synchronized(provider) {
                    pendingHandler = provider.pending
                    provider.pending = null
                    provider.value = holder
                }

                pendingHandler!!.handle(holder)
            }

            16 -> {
                val collector = target as Collector<Any?>
                val holder = payload as ValueHolder

                synchronized(collector) {
                    val values = collector.values
                    // Until the collector has a values list, holders wait in pending; after that
                    // each holder's value is added directly.
                    if (values == null) {
                        collector.pending.add(holder)
                    } else {
                        values.add(holder.get())
                    }
                }
            }

            else -> {
                val task = target as ThreadConfigTask
                // Priority and StrictMode policy are applied to the thread running this Runnable
                // and stay on it after the payload returns; a null policy keeps the current one.
                Process.setThreadPriority(task.priority)
                task.policy?.let { StrictMode.setThreadPolicy(it) }
                (payload as Runnable).run()
            }
        }
    }
}
