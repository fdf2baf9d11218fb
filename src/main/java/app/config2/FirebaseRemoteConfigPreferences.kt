/*
 * Holds four string settings in one preferences file, each read and written through a delegate
 * bound to a key. Three of the four pass an explicit default to the delegate, and two of those
 * defaults are JSON text that callers must parse themselves.
 */
package app.config2

import app.config3.AppConfig
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.StringDelegate

class FirebaseRemoteConfigPreferences(
  environmentPreferences: EnvironmentPreferences
) : BaseSharedPreferences() {

  override val sharedPreferencesKey: String
    get() = "firebaseRemoteConfigRepository"

  var sellerApiEnvUrl by StringDelegate(SELLER_API_ENV_URL)
  /**
   * The default is looked up once, when the object is built, by the current environment in
   * AppConfig.environments; an environment missing from that map yields an empty string.
   */
  var cylaRiaRtdbUrl by StringDelegate(SELLER_CHAT_RTDB_URL, AppConfig.environments[environmentPreferences.currentEnv] ?: "")
  /**
   * Each path template holds exactly one %s, so a caller formats in one value per path before
   * using it.
   */
  var cylaRiaRtdbPath by StringDelegate(KEY_TWPSELLER_CHAT_RTDB_PATH, """{"userOnlineStateRtdbPath": "cylaRia/connections/store-%s/isUserOnline",
  "userLastConnectionDateRtdbPath": "cylaRia/connections/store-%s/lastConnectionDate",
"chatRoomRtdbPath": "cylaRia/chatRooms/%s/chats",
"customerChatSessionRtdbPath": "cylaRia/customerChatSessions/%s/sessions",
"storeChatSessionRtdbPath": "cylaRia/storeChatSessions/%s/sessions" 
}""")
  var commonConfig by StringDelegate(KEY_COMMON_CONFIG, """{"defaultWebviewTitle": "Example Seller Center - Jual Online Mudah, Aman & Nyaman",
  "otpResendCountdown": "120000",
"maxEmailAttachmentSize": "5242880",
"otpSmsPattern": "\\d{4}" 
}""")

  companion object {
    private const val SELLER_API_ENV_URL = "sellerApiEnvUrl"
    private const val SELLER_CHAT_RTDB_URL = "cylaRiaRTDBUrl"
    private const val KEY_TWPSELLER_CHAT_RTDB_PATH = "cylaRiaRTDBPath"
    private const val KEY_COMMON_CONFIG = "commonConfig"
  }

}
