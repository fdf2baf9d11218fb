/*
 * Runs one deferred piece of work, chosen by callbackType, against a target whose runtime type
 * must match that choice. Each branch casts target to the type it expects, so a mismatched pair
 * throws ClassCastException only when run() executes, not when the object is built. Branches 0 to
 * 10 each handle one kind of target, and any other number falls through to the preference-queue
 * branch. Several branches first check that the owning screen or component is still alive and do
 * nothing otherwise. The Lottie and queue branches hold a lock on the target while they work.
 */
package app.dashboard

import android.content.SharedPreferences
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Logger
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.user.view.LoginActivity
import com.moe.pushlibrary.MoEHelper
import app.util4.AppUtils2
import app.ui.util.ReasonEvent
import app.ui.util.ReasonTracker
import app.dispatch3.FunctionAdapter
import app.di2.CrashGuard
import app.component.PendingAction
import app.dispatch.TaskDispatcher
import app.features.FeatureCheck
import app.features.FeatureGate
import app.logging.Logger2
import app.prefs.PreferenceQueue
import app.tasks.TaskController
import java.util.ArrayDeque

// Runs the task selected by callbackType against target.
class CallbackRunnable : Runnable {
    /**
     * Selects the branch in run(). Values outside 0..10 reach the else branch, which casts target
     * to PreferenceQueue.
     */
    val callbackType : Int
    val target : Any

    constructor(target: Any, callbackType: Int) {
        this.callbackType = callbackType
        this.target = target
    }

    override fun run() {
        when (callbackType) {
            0 -> {
                // The view is touched only when the host activity is not reported finishing and
                // the binding still exists, so nothing runs on a torn-down screen.
                if (!AppUtils2.booleanOrTrue((target as VeltaZaDashboardWebViewFragment).activity?.isFinishing) &&
                    target.binding != null) {
                    target.hideLoading()
                    target.checkScrollPosition()
                }
            }
            1 -> {
                val activity = target as LoginActivity
                // When the activity is gone, the pending login request is dropped and only a debug
                // line is logged.
                if (activity.isActivityGone()) {
                    activity.lifecycleLogger.debug("handle error if needed activity not exists")
                } else {
                    val loginViewModel = activity.loginViewModel
                    loginViewModel.rxScheduler.submit(loginViewModel.pendingRequest)
                }
            }
            2 -> {
                val reason = target as ReasonEvent
                // Skipped while CrashGuard flags ReasonTracker. Any Throwable from processing goes
                // to CrashGuard instead of escaping the runnable.
                if (!CrashGuard.isCrashing(ReasonTracker::class.java)) {
                    try {
                        ReasonTracker.process(reason)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, ReasonTracker::class.java)
                    }
                }
            }
            3 -> {
                val activity = target as MainActivity
                if (!activity.isClosing()) {
                    activity.splashRouteController.route(activity)
                }
            }
            4 -> {
                val owner = target as ProcessLifecycleOwner
                val resumedCounter = owner.resumedCounter
                val registry = owner.registry
                // ON_PAUSE is sent only when no activity is resumed, and pauseSent is set before
                // the event is dispatched.
                if (resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs zero started activities and a pause already sent, so stop never
                // comes before pause. For example, resumed 0 and started 0 give ON_PAUSE and then
                // ON_STOP in one run.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            5 -> {
                val check = target as FeatureCheck
                val enabled = FeatureGate.isEnabled(check.feature)
                check.callback.onCompleted(enabled)
            }
            6 -> {
                PendingAction.execute(target as PendingAction)
            }
            7 -> {
                val charSequence = target as TextView
                charSequence.setTextIsSelectable(true)
            }
            8 -> {
                val controller = target as TaskController
                // Wraps the controller in a FunctionAdapter with selector 27 and hands it to the
                // controller's own dispatcher.
                val cVar = FunctionAdapter(controller, 27)
                val dispatcher = controller.dispatcher as TaskDispatcher
                dispatcher.dispatch(cVar)
            }
            9 -> {
                val task = target as LottieTask<Any?>
                val result = task.result
                // A task with no result yet notifies nobody.
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        // The listener set is copied under the task's lock, so listeners that are
                        // added or removed during a callback do not disturb the loop.
                        synchronized(task) {
                            for (listener in ArrayList(task.successListeners)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            val listeners = ArrayList(task.failureListeners)
                            // With no failure listener, the error is only logged as a warning and
                            // is not rethrown.
                            if (listeners.isEmpty()) {
                                Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(exception)
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                registerLifecycleObserver(target as MoEHelper)
            }
            else -> {
                val queue = target as PreferenceQueue
                // Locks the deque while joining it, so no writer changes it mid-loop. Each item is
                // followed by the separator: ["a","b"] with "," is stored as "a,b,", and an empty
                // queue stores "". commit() writes synchronously on this thread.
                synchronized(queue.items as ArrayDeque<*>) {
                    val editor = (queue.preferences as SharedPreferences).edit()
                    val key = queue.queueKey as String
                    val builder = StringBuilder()
                    for (item in queue.items as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(queue.separator as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
        }
    }

    /**
     * Adds helper.d as an observer of the process lifecycle when it is non-null. Any exception is
     * logged and not rethrown.
     */
    private fun registerLifecycleObserver(helper: MoEHelper) {
        try {
            val observer = helper.d
            if (observer != null) {
                ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
            }
        } catch (e: Exception) {
            Logger2.error("Core_MoEHelper addObserver() : ", e);
        }
    }
}
