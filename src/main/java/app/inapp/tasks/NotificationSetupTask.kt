/*
 * Runs one of two jobs, each chosen by the constructor used. Type 0 submits a task that shows the
 * test in-app for a campaign id when enabled is true. Type 1 configures the notification delegate,
 * but only when the calling uid matches the app's own uid, and it always completes the given
 * TaskCompletionSource.
 */
package app.inapp.tasks

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import core.CoreInstanceProvider
import app.task2.DispatchTask
import notification.NotificationDelegateHelper
import app.task.TaskManager
import tracking.ActivityTrackerState

/**
 * Either schedules the test in-app for a campaign or configures the notification delegate.
 */
class NotificationSetupTask : Runnable {
    val type: Int
    val enabled: Boolean
    val context: Context
    /**
     * Holds the campaign id for type 0 and the TaskCompletionSource for type 1.
     */
    val payload: Any?

    constructor(context: Context, campaignId: String?, enabled: Boolean) {
        this.type = 0
        this.enabled = enabled
        this.context = context
        this.payload = campaignId
    }

    constructor(context: Context, enabled: Boolean, taskCompletionSource: TaskCompletionSource<Void?>) {
        this.type = 1
        this.context = context
        this.enabled = enabled
        this.payload = taskCompletionSource
    }

    override fun run() {
        when (this.type) {
            0 -> {
                val campaignId = this.payload as String?
                if (this.enabled) {
                    val instance = TaskManager.instance ?: synchronized(TaskManager::class.java) {
                        val created = TaskManager.instance ?: TaskManager(0)
                        TaskManager.instance = created
                        created
                    }
                    // The task is submitted under a fixed tag through executeIfUnique.
                    instance.executeIfUnique(
                        ActivityTrackerState(
                            "INAPP_SHOW_TEST_INAPP_TASK",
                            true,
                            DispatchTask(7, this.context, campaignId)
                        )
                    )
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = this.payload as TaskCompletionSource<Void?>
                try {
                    // Outside an incoming binder call, getCallingUid returns this process's own
                    // uid, so a direct call passes the check. A foreign caller is only logged, and
                    // no preference or delegate is changed.
                    if (Binder.getCallingUid() != this.context.applicationInfo.uid) {
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package " + this.context.packageName
                        )
                    } else {
                        // The initialized flag is written before the delegate changes, and apply()
                        // writes it to disk asynchronously.
                        val editor = CoreInstanceProvider.getPreferences(this.context).edit()
                        editor.putBoolean("proxy_notification_initialized", true)
                        editor.apply()
                        val notificationManager = this.context.getSystemService(NotificationManager::class.java)
                        if (this.enabled) {
                            NotificationDelegateHelper.enableProxyDelegate(notificationManager)
                        } else {
                            // Disabling clears the delegate only when the current delegate is that
                            // package; any other delegate is left in place.
                            if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                                NotificationDelegateHelper.clearProxyDelegate(notificationManager)
                            }
                        }
                    }
                } finally {
                    // The result is set in finally, so waiters are released after a uid mismatch
                    // or an exception too. trySetResult does not throw if the task has already
                    // completed.
                    taskCompletionSource.trySetResult(null)
                }
            }
        }
    }
}
