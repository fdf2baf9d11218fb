/*
 * Handles taps on the notification settings screen, picked by the type code. Type 0 opens the
 * device's own notification settings, and any other type saves the user's changes. Saving reads
 * the presenter's settings, builds one SettingSubscriptionRequest and sends it through the setting
 * repository. The presenter's request handler and a RequestObserver then pass the outcome to its
 * view.
 */
package app.injection

import android.view.View
import com.midarix.blibli.mta.lib.model.request.setting.SettingRequest
import com.midarix.blibli.mta.lib.model.request.setting.SettingSubscriptionRequest
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity
import observer.RequestObserver
import app.router.LevelRouter
import util.prepareRequest

class NotificationSettingClickAction(private val activity: NotificationSettingActivity, private val type: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> LevelRouter.openDeviceNotificationSettings(activity)
            else -> {
                val presenter = activity.presenter
                // Only the toggled settings are sent as push notification subscriptions
                val requests = presenter.settings
                    .filter { it.toggled }
                    .map { SettingRequest(it.featureCode, "PUSH_NOTIFICATION", it.active) }
                // If no setting was toggled, the request carries an empty list and is still sent.
                val request = SettingSubscriptionRequest(requests)
                val subscription = presenter.settingRepository.updateSubscription(request)
                val settingView = presenter.view
                // prepareRequest wraps the call with the view and the presenter's request handler
                // before the observer subscribes. The resulting disposable is handed to the
                // presenter.
                presenter.addDisposable(
                    subscription
                        .prepareRequest(settingView, presenter.requestHandler(settingView))
                        .subscribeWith(RequestObserver(presenter, settingView, 3))
                )
            }
        }

    }

}
