/*
 * Broadcast receiver that turns a test push notification into a push check result. The
 * notificationType extra selects a PushNotificationGeneral or PushNotificationOrderReminder state,
 * always with active set to true. That state replaces any pending work in the activity's view
 * model. CheckNotificationActionHandler builds instances of this receiver for id 11.
 */
package app.notification.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.notification.model.NotificationState
import com.midarix.blibli.mta.notification.view.CheckNotificationActivity

class TestPushNotificationReceiver(private val activity: CheckNotificationActivity) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val typeFilter = intent?.getStringExtra("notificationType")
        activity.logger.info("on receive check push notification type: $typeFilter")
        val notification: NotificationState = if (typeFilter == "TEST_PUSH_NOTIFICATION") {
            NotificationState.PushNotificationGeneral(true)
        } else if (typeFilter == "TEST_PUSH_NOTIFICATION_ORDER_REMINDER") {
            NotificationState.PushNotificationOrderReminder(true)
        } else {
            // A missing intent, a missing extra or any other type returns here and leaves the view
            // model untouched.
            return
        }
        val viewModel = activity.viewModel
        // The view model's current disposable is disposed and cleared before the new state is set,
        // so the field no longer holds it when setNotificationState runs.
        val stateJob = viewModel.disposable
        if (stateJob != null) {
            stateJob.dispose()
        }
        viewModel.disposable = null
        viewModel.setNotificationState(notification)
    }
}
