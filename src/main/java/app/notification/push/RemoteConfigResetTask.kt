/*
 * Resets remote config through the push service with onSuccessResetConfigs as the callback, then
 * refreshes feature flags, logs and sends a local broadcast announcing a chat URL config change.
 * An exception from either call ends the run before the log and the broadcast.
 */
package app.notification.push

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService

class RemoteConfigResetTask(
    private val pushService: PushNotificationService
) {
    suspend fun run() {
      pushService.firebaseRemoteConfigRepository.reset(pushService::onSuccessResetConfigs)
      pushService.featureFlagRepository.refresh()
      pushService.logger.info("success reset remote configs")
      val intent = Intent("com.midarix.blibli.mta.ACTION_SELLER_CHAT_RTDB_URL_CONFIG_CHANGES")
      LocalBroadcastManager.getInstance(pushService.applicationContext).sendBroadcast(intent)
    }
}
