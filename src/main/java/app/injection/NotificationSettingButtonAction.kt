/*
 * Returns one of two results, picked by the type code. Type 0 builds an empty SettingAdapter that
 * calls the activity's validateSaveButton. Any other type sends a "Check Notification" tracking
 * event, opens the notification check screen and returns Unit. Callers must know which type they
 * made, because both results share the Any return type.
 */
package app.injection

import common.SettingAdapter
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity
import app.router.LevelRouter
import app.util4.NotificationHelper

class NotificationSettingButtonAction(private val activity: NotificationSettingActivity, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> SettingAdapter(
                ArrayList(),
                activity::validateSaveButton,
                activity.loginSessionRepository
            )
            else -> {
                NotificationHelper.sendTrackerModel(
                    activity,
                    TrackerModel(
                        "buttonIconClick",
                        activity.loginSessionRepository.getPartnersUserId(),
                        activity.loginSessionRepository.getBusinessPartnerCode(),
                        "Notification Setting",
                        actionCategory = "Check Notification"
                    )
                )
                LevelRouter.openNotificationCheck(activity)
                // Unit is written out so this branch still yields a value for the Any result.
                Unit
            }
        }

    }
}
