package troubleshoot

import analytics.AppPreferences
import analytics.SessionPreferences
import android.content.Context
import app.logging3.Logger2
import app.startup3.AppConfigManager
import app.telemetry.EnvironmentSettingsRepository
import controller.AuthenticationController
import request.NotificationRequest

/**
 * Handles the troubleshooting pushes (APP_LOGS_NOTIFICATION, APPS_TROUBLESHOOT_FCM_ANDROID) that the
 * push service hands on: the push is logged with its data and then saved as the other pushes are.
 */
class NotificationTroubleshootHandler(
    val context: Context,
    val sessionManager: SessionPreferences,
    val applicationSetupController: AppConfigManager,
    val environmentSettingsRepository: EnvironmentSettingsRepository,
    val loginSessionRepository: SessionPreferences,
    val authenticationController: AuthenticationController,
    val screenTracker: AppPreferences,
) {

    private val logger = Logger2("com.midarix.blibli.mta.shared.notification.push.handler.NotificationTroubleshootHandler")

    fun handle(request: NotificationRequest) {
        logger.info("troubleshoot push ${request.data.type}: ${request.data.data}")
        request.onShown()
    }
}
