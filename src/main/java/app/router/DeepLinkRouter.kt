package app.router

import android.app.Activity
import android.content.Intent
import com.midarix.blibli.mta.notification.view.CheckNotificationActivity

/**
 * Opens the push-notification troubleshooter: CheckNotificationActivity (the notification check screen with its test
 * push and channel checks), from the notification actions sheet's troubleshooter entry (tracked as "Check Notification").
 */
object DeepLinkRouter {
    @JvmStatic
    fun navigateToNotificationTroubleshooterPage(activity: Activity) {
        activity.startActivity(Intent(activity, CheckNotificationActivity::class.java))
    }
}
