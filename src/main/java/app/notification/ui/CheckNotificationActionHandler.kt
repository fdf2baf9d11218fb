/*
 * Turns an action id into a no-argument action on the check-notification activity, so the same
 * class works both as a button click handler and as the next step of a full check. Ids 3, 6, 7, 10
 * and 16 pass activity.isCheckingAll to their check, which lets the sequence continue. The other
 * check ids pass false and run a single check. Ids 8 and 9 flag and track a trip to system
 * settings. Ids 0, 11 and 21 return an object instead of Unit, and any id not listed opens the log
 * report.
 */
package app.notification.ui

import com.midarix.blibli.mta.notification.view.CheckNotificationActivity
import databinding.CheckNotificationBinding
import devicesettings.DeviceSettingsNavigator
import logreport.LogReportNavigator
import notificationsettings.NotificationSettingsNavigator

class CheckNotificationActionHandler(
    private val activity: CheckNotificationActivity,
    private val actionId: Int
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        // Several ids make the identical call: 1, 2 and 19 all call
        // checkPushGeneralNotification(false), and 4, 5 and 17 all call
        // checkGeneralNotification(false). Each notification row gets its own id, but the effect
        // is the same.
        return when (actionId) {
            0 -> activity.viewModelFactory
            1 -> {
                activity.checkPushGeneralNotification(false)
                Unit
            }
            2 -> {
                activity.checkPushGeneralNotification(false)
                Unit
            }
            3 -> {
                // This id is chained from the push-general result. With isCheckingAll true it is
                // the last check of a full run, and with false it checks only this row.
                activity.checkPushOrderReminderNotification(activity.isCheckingAll)
                Unit
            }
            4 -> {
                activity.checkGeneralNotification(false)
                Unit
            }
            5 -> {
                activity.checkGeneralNotification(false)
                Unit
            }
            6 -> {
                activity.checkOrderReminderNotification(activity.isCheckingAll)
                Unit
            }
            7 -> {
                activity.checkSellerAppNotification(activity.isCheckingAll)
                Unit
            }
            8 -> {
                activity.trackEvent("buttonIconClick", "Activate Device Notification")
                // Device settings (id 8) and app notification settings (id 9) each set their own
                // flag on the activity before navigating away.
                activity.openedDeviceSettings = true
                DeviceSettingsNavigator.openNotificationSettings(activity)
                Unit
            }
            9 -> {
                activity.openedAppNotificationSettings = true
                activity.trackEvent("buttonIconClick", "Activate Notification")
                NotificationSettingsNavigator.openAppNotificationSettings(activity)
                Unit
            }
            10 -> {
                activity.checkGeneralNotification(activity.isCheckingAll)
                Unit
            }
            // Each call builds a fresh receiver bound to this activity rather than returning a
            // shared one.
            11 -> TestPushNotificationReceiver(activity)
            12 -> {
                activity.checkPushOrderReminderNotification(false)
                Unit
            }
            13 -> {
                activity.checkPushOrderReminderNotification(false)
                Unit
            }
            14 -> {
                activity.checkOrderReminderNotification(false)
                Unit
            }
            15 -> {
                activity.checkOrderReminderNotification(false)
                Unit
            }
            16 -> {
                activity.checkPushGeneralNotification(activity.isCheckingAll)
                Unit
            }
            17 -> {
                activity.checkGeneralNotification(false)
                Unit
            }
            18 -> {
                activity.checkOrderReminderNotification(false)
                Unit
            }
            19 -> {
                activity.checkPushGeneralNotification(false)
                Unit
            }
            20 -> {
                activity.checkPushOrderReminderNotification(false)
                Unit
            }
            21 -> {
                // The binding is inflated with no parent and without attaching, so its root
                // belongs to no view hierarchy until the caller places it.
                val binding = CheckNotificationBinding.inflate(
                    activity.layoutInflater,
                    null,
                    false
                )
                binding
            }
            else -> {
                // This branch catches every id outside 0 to 21, including negative ones.
                activity.trackEvent("buttonIconClick", "Report Log")
                LogReportNavigator.openLogReport(activity)
                Unit
            }
        }
    }
}
