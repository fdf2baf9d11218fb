/*
 * Runs one of two taps on the notification settings bottom sheet, picked by the type code given at
 * construction. Type 0 records a tracking event and opens the notification settings screen. Any
 * other type opens the web notification settings address from remote config. Both close the sheet,
 * and both read the fragment's injected repositories at tap time.
 */
package app.injection

import androidx.fragment.app.FragmentActivity
import com.midarix.blibli.mta.lib.model.TrackerModel
import app.router.LevelRouter
import app.util4.NotificationHelper
import navigation.NotificationSettingsNavigator

class NotificationSettingBottomSheetAction(
    private val activity: FragmentActivity,
    private val fragment: NotificationSettingBottomSheetDialogFragment,
    private val type: Int) : () -> Unit {

    override fun invoke() {
        when(type) {
            0 -> {
                NotificationHelper.sendTrackerModel(
                    activity,
                    TrackerModel(
                        "buttonIconClick",
                        fragment.loginSessionRepository.getPartnersUserId(),
                        fragment.loginSessionRepository.getBusinessPartnerCode(),
                        "Setting",
                        action = "Push Notification"
                    )
                )
                NotificationSettingsNavigator.openSettings(activity)
                // Both branches dismiss only after starting navigation, so the sheet closes
                // whichever target opens.
                fragment.dismiss()
            }
            else ->{
                LevelRouter.openUrl(
                    activity,
                    fragment.urlRemoteConfigRepository.config.webNotificationSettingsUrl
                )
                fragment.dismiss()
            }
        }

    }

}
