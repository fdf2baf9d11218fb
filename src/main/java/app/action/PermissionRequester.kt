package app.action

import analytics.ConfigRepository
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.ui.dialog.ModalDialogHelper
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

    /** The request is (re)built for the activity now on screen (AppLifecycleCallbacks, on each resume). */
    fun refresh(onGranted: (() -> Unit)?, onDenied: (() -> Unit)?) = requestPermission(onGranted ?: {}, onDenied ?: {})

    /** Asks for the permission through the current activity's request. */
    fun requestPermission() {
        request?.checkAndRequest()
    }

    /** Whether notifications are allowed, read from the current activity; null without one. */
    val permissionChecker: NotificationPermissionChecker?
        get() = activityManager.get()?.let { NotificationPermissionChecker(it) }

    /** The reminder to allow notifications (the permission's rationale texts); [onAllow] runs on the positive button. */
    fun showPermissionDialog(onAllow: () -> Unit) {
        val ctx = activityManager.get() ?: return
        ModalDialogHelper(ctx, 1, ctx.getString(2131953802), ctx.getString(2131953799)).apply {
            setPrimaryButton(ctx.getString(2131955342)) { shown ->
                shown.dismissDialog()
                onAllow()
            }
            setSecondaryButton(ctx.getString(2131953304)) { shown -> shown.dismissDialog() }
        }.showDialog(false)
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

/** Notifications need the runtime permission from Android 13 on; before that they are allowed. */
class NotificationPermissionChecker(private val context: Context) {
    fun isGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
