/*
 * Applies one notification check result to the check-notification screen and drives the run that
 * checks every kind in turn. For action 0 the parameter is a NotificationState. Its active flag is
 * logged and recorded, the matching row in activity.binding is shown as active or as needing
 * attention, and activity.nextCheck is set to the CheckNotificationActionHandler for the following
 * check. The fixed order is device, seller app, general, order reminder, push general, push order
 * reminder. Every other action id treats the parameter as a View and opens the system sound
 * settings.
 */
package app.notification.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import broadcast.LocalBroadcasts
import com.midarix.blibli.mta.notification.model.NotificationState
import com.midarix.blibli.mta.notification.view.CheckNotificationActivity
import util.ViewUtils

class NotificationStateHandler(
    private val activity: CheckNotificationActivity,
    private val actionId: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(param: Any?): Any? {
        return when (actionId) {
            0 -> {
                // This is an unchecked cast: action 0 must be given a NotificationState, and null
                // or any other type throws ClassCastException here.
                val state = param as NotificationState
                // Every branch sets nextCheck except the inactive device case, which clears
                // isCheckingAll instead. Any stale nextCheck left there is then not run by the
                // tail below.
                when {
                    state is NotificationState.NotificationDevice -> {
                        activity.logger.info("notification device state ${state.active}")
                        val enabled = state.active
                        activity.recordNotificationState("NOTIFICATION_DEVICE", enabled)

                        // An active device setting moves a full run on to the seller-app check (id
                        // 7). An inactive one marks every other row with a warning and stops the
                        // run.
                        if (enabled) {
                            val skipText = activity.getString(2131953814)
                            activity.showActiveState(skipText, activity.binding.deviceNotification)
                            activity.nextCheck = CheckNotificationActionHandler(activity, 7)
                        } else {
                            val title = activity.getString(2131953815)
                            val description = activity.getString(2131953820)
                            val row = activity.binding.deviceNotification
                            val onActionClick = CheckNotificationActionHandler(activity, 8)
                            // isShown is read before showActivationRequired runs, so the
                            // impression event is sent only when the button was not already
                            // visible, not on every repeated inactive result.
                            if (!row.actionButton.isShown) {
                                activity.trackEvent(
                                    "buttonImpression",
                                    "Activate Device Notification"
                                )
                            }
                            val buttonText = activity.getString(2131951838)
                            activity.showActivationRequired(
                                title, description, buttonText, row, onActionClick
                            )
                            // The seller-app row loses its description and gets a warning with no
                            // action. Each of the four remaining rows gets a warning whose handler
                            // (ids 17 to 20) re-checks that row alone.
                            ViewUtils.setGone(activity.binding.sellerAppNotification.description as TextView)
                            val warningTitle = activity.getString(2131953827)
                            activity.showInfoWarning(
                                warningTitle, activity.binding.sellerAppNotification, null
                            )
                            // The same string resource serves both general rows, and a second one
                            // serves both order-reminder rows.
                            val deviceText = activity.getString(2131953819)
                            activity.showInfoWarning(
                                deviceText,
                                activity.binding.generalNotification,
                                CheckNotificationActionHandler(activity, 17)
                            )
                            val sellerText = activity.getString(2131953824)
                            activity.showInfoWarning(
                                sellerText,
                                activity.binding.orderReminderNotification,
                                CheckNotificationActionHandler(activity, 18)
                            )
                            val deviceText2 = activity.getString(2131953819)
                            activity.showInfoWarning(
                                deviceText2,
                                activity.binding.pushGeneralNotification,
                                CheckNotificationActionHandler(activity, 19)
                            )
                            val sellerText2 = activity.getString(2131953824)
                            activity.showInfoWarning(
                                sellerText2,
                                activity.binding.pushOrderReminderNotification,
                                CheckNotificationActionHandler(activity, 20)
                            )
                            // Clearing this flag sends the tail below to its finished branch.
                            // Example: in a full run with the device off, the run ends here after
                            // the first check.
                            activity.isCheckingAll = false
                        }
                    }

                    state is NotificationState.NotificationSellerApp -> {
                        activity.logger.info("notification seller app state ${state.active}")
                        activity.recordNotificationState("NOTIFICATION_SELLER_APP", state.active)

                        if (state.active) {
                            val warningText = activity.getString(2131953826)
                            activity.showActiveState(warningText, activity.binding.sellerAppNotification)
                        } else {
                            // As on the device row, the impression is tracked only while the
                            // action button is not yet visible.
                            if (!activity.binding.sellerAppNotification.actionButton.isShown) {
                                activity.trackEvent(
                                    "buttonImpression",
                                    "Activate Notification"
                                )
                            }
                            // The description is null when no inactive count is known. Otherwise
                            // the count, narrowed to Int, fills the format string; for example, a
                            // count of 3 gives getString(2131955249, 3).
                            val description = state.inactiveNotificationCount?.let {
                                activity.getString(2131955249, it.toInt())
                            }
                            val message = activity.getString(2131953827)
                            val buttonText = activity.getString(2131951837)
                            activity.showActivationRequired(
                                message,
                                description,
                                buttonText,
                                activity.binding.sellerAppNotification,
                                CheckNotificationActionHandler(activity, 9)
                            )
                        }
                        // nextCheck is set in both outcomes, so an inactive seller-app setting
                        // does not stop a full run: it goes on to the general check (id 10).
                        activity.nextCheck = CheckNotificationActionHandler(activity, 10)
                    }

                    state is NotificationState.NotificationGeneral -> {
                        activity.logger.info("notification general ${state.active}")
                        val enabled = state.active
                        activity.recordNotificationState("NOTIFICATION_GENERAL", enabled)

                        if (enabled) {
                            val warningTitle = activity.getString(2131953818)
                            activity.showActiveStateWithAction(
                                warningTitle,
                                activity.binding.generalNotification,
                                CheckNotificationActionHandler(activity, 4)
                            )
                            ViewUtils.setGone(activity.binding.noticeText)
                            // onNotificationEnabled and onNotificationDisabled are called once per
                            // general or order-reminder result. A full run can therefore call both
                            // in turn, for example enabled for general and then disabled for order
                            // reminder.
                            activity.onNotificationEnabled()
                        } else {
                            val title = activity.getString(2131953819)
                            activity.showInfoWarning(
                                title,
                                activity.binding.generalNotification,
                                CheckNotificationActionHandler(activity, 5)
                            )
                            activity.onNotificationDisabled()
                        }
                        // In a full run, the general result hands over to the order-reminder check
                        // (id 6).
                        activity.nextCheck = CheckNotificationActionHandler(activity, 6)
                    }

                    state is NotificationState.NotificationOrderReminder -> {
                        activity.logger.info("notification order reminder ${state.active}")
                        val enabled = state.active
                        activity.recordNotificationState("NOTIFICATION_ORDER_REMINDER", enabled)

                        if (enabled) {
                            val notificationTitle = activity.getString(2131953823)
                            activity.showActiveStateWithAction(
                                notificationTitle,
                                activity.binding.orderReminderNotification,
                                CheckNotificationActionHandler(activity, 14)
                            )
                            activity.onNotificationEnabled()
                            ViewUtils.setGone(activity.binding.noticeText)
                        } else {
                            val reminderTitle = activity.getString(2131953824)
                            activity.showInfoWarning(
                                reminderTitle,
                                activity.binding.orderReminderNotification,
                                CheckNotificationActionHandler(activity, 15)
                            )
                            activity.onNotificationDisabled()
                        }
                        // The order-reminder result hands over to the push-general check (id 16),
                        // passing isCheckingAll along.
                        activity.nextCheck = CheckNotificationActionHandler(activity, 16)
                    }

                    state is NotificationState.PushNotificationGeneral -> {
                        activity.logger.info("push notification general ${state.active}")
                        val enabled = state.active
                        activity.recordNotificationState("NOTIFICATION_PUSH_GENERAL", enabled)

                        if (enabled) {
                            val enableText = activity.getString(2131954457)
                            activity.showActiveStateWithAction(
                                enableText,
                                activity.binding.pushGeneralNotification,
                                CheckNotificationActionHandler(activity, 1)
                            )
                        } else {
                            val activateText = activity.getString(2131954458)
                            activity.showInfoWarning(
                                activateText,
                                activity.binding.pushGeneralNotification,
                                CheckNotificationActionHandler(activity, 2)
                            )
                        }

                        // Anything that unregistering the test push receiver throws is swallowed,
                        // so the handler still sets the next check and reaches the tail.
                        try {
                            LocalBroadcasts.get(activity).unregisterReceiver(activity.testPushReceiver)
                        } catch (ignored: Exception) {
                        }

                        activity.nextCheck = CheckNotificationActionHandler(activity, 3)
                    }

                    state is NotificationState.PushNotificationOrderReminder -> {
                        activity.logger.info("push notification order reminder ${state.active}")
                        val enabled = state.active
                        activity.recordNotificationState("NOTIFICATION_PUSH_ORDER_REMINDER", enabled)

                        if (enabled) {
                            val enableText = activity.getString(2131954459)
                            activity.showActiveStateWithAction(
                                enableText,
                                activity.binding.pushOrderReminderNotification,
                                CheckNotificationActionHandler(activity, 12)
                            )
                        } else {
                            val activateText = activity.getString(2131953824)
                            activity.showInfoWarning(
                                activateText,
                                activity.binding.pushOrderReminderNotification,
                                CheckNotificationActionHandler(activity, 13)
                            )
                        }

                        // Push order reminder is the last check, so in a full run the tail finds
                        // no next step and finishes.
                        activity.nextCheck = null
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                // While every check is being run in sequence, continue with the next one;
                // once there is none left, the checks are finished.
                if (activity.isCheckingAll) {
                    // Example: after a general result in a full run, nextCheck is handler 6, so
                    // invoking it calls checkOrderReminderNotification(true).
                    val next = activity.nextCheck
                    if (next != null) {
                        next.invoke()
                    } else {
                        activity.isCheckFinished = true
                        // The options menu is invalidated so that it is rebuilt with
                        // isCheckFinished now true.
                        activity.invalidateOptionsMenu()
                    }
                } else {
                    // A single-row re-check (isCheckingAll false) finishes as soon as its own
                    // result is applied.
                    activity.isCheckFinished = true
                    activity.invalidateOptionsMenu()
                }
                Unit
            }

            else -> {
                // The cast only checks the argument: a null or non-View parameter throws here, and
                // the view is not used afterwards.
                val view = param as View
                activity.trackEvent(
                    "buttonIconClick",
                    "Activate Sound"
                )
                // The flag is set before the launch is attempted, so it stays true even if no
                // activity can handle the sound settings intent.
                activity.openedSoundSettings = true
                try {
                    activity.startActivity(Intent("android.settings.SOUND_SETTINGS"))
                } catch (e: Exception) {
                    // A failed launch is logged and not rethrown, and the handler still returns
                    // Unit.
                    activity.logger.error("failed to open sound setting", e)
                }
                Unit
            }
        }
    }
}
