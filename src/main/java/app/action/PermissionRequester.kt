package app.action

import analytics.ConfigRepository
import analytics.SessionPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.logging3.Logger2
import app.seller.dialog.ActivityHolder
import teldavan.PermissionRequester as PermissionHandler
import java.lang.ref.WeakReference

/**
 * Launches the permission request from the current activity and records when the reminder was shown.
 */
class PermissionRequester(
    val activityManager: ActivityHolder,
    val config: ConfigRepository,
    val sessionPreferences: SessionPreferences
) {
    @JvmField internal var request: PermissionHandler? = null

    val logger: Logger2 by lazy { Logger2() }

    fun requestPermission(onGranted: () -> Unit, onDenied: () -> Unit) {
        // With no current activity there is nothing to request from, so nothing happens.
        val activity = activityManager.get() ?: return
        // A request already exists for this activity.
        if (activity == request?.activityRef?.get()) return
        // Replacing the request keeps only a weak reference to the activity, so a finished
        // activity can be collected and a later activity will not match the check above.
        request = PermissionHandler(
            activityRef = WeakReference(activity),
            onGranted = { onGranted() },
            onDismiss = {},
            source = "launchFromActivity",
            rationale = ReminderAction(0, this),
            onDenied = onDenied,
        )
    }

    /**
     * The callback runs only when the activity is an AppCompatActivity, about two seconds after it
     * is resumed; otherwise it is silently skipped.
     */
    fun onActivityReady(onGranted: () -> Unit) {
        val activity = activityManager.get()
        (activity as? AppCompatActivity)?.lifecycleScope?.launchWhenResumed(DelayedInvokeCoroutine(onGranted))
    }
}
