/*
 * Bundles several zero-argument actions into one function object, where the integer kind picks the
 * branch and the untyped receiver is cast to the type that branch needs. PermissionRequester
 * builds kind 0 with itself as the receiver and passes it as a request's rationale.
 */
package app.action

import app.session.store.SessionPresenter
import baseview.BaseView as BasePresenter
import app.startup3.AppConfigManager
import app.util4.DateFormatUtils
import app.config2.PushNotificationPreferences
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import java.util.Calendar

/**
 * Function reference that calls one receiver method, chosen by [kind].
 */
class ReminderAction(
    private val kind: Int,
    private val receiver: Any?
) : () -> Unit {
    override fun invoke() {
        // The receiver must match the type its kind expects; a mismatched or null receiver makes
        // the cast throw instead of being skipped.
        when (kind) {
            0 -> { // PermissionRequester.onPermissionRequested
                val requester = receiver as PermissionRequester
                val logger = requester.logger
                val cal: Calendar = Calendar.getInstance()
                cal.add(Calendar.DAY_OF_MONTH, 7)
                logger.log(message = "update notification permission reminder last shown to ${cal.time}")
                val config = PushNotificationPreferences()
                config.notificationPermissionReminderLastShown = DateFormatUtils.currentTimeMillis()
            }
            1 -> {
                (receiver as SessionPresenter).markSessionActive()
            }
            2 -> {
                (receiver as BaseVeltaZaWebViewFragment).moEngageRefreshSession()
            }
            3 -> {
                val presenter = receiver as AppConfigManager
                val version = presenter.skipUpdateAppVersion
                val sharedPreferences = presenter.appPreferences.prefs
                val editor = sharedPreferences.edit()
                // Stores the skipped version under the key skipUpdateAppVersion with apply(),
                // which writes in the background, and then clears updateType.
                editor.putInt("skipUpdateAppVersion", version)
                editor.apply()
                presenter.updateType = null
            }
            // Kind 4 and every unlisted kind call logout on a BasePresenter receiver.
            4 -> {
                (receiver as BasePresenter).logout()
            }
            else -> {
                (receiver as BasePresenter).logout()
            }
        }
    }
}
