package analytics

import android.content.Context
import android.content.SharedPreferences
import session.UserSession

class AppPreferences(context: Context, val userSession: UserSession) {

    val prefs: SharedPreferences =
            context.getSharedPreferences("appRepository", Context.MODE_PRIVATE)

    fun isInForeground(): Boolean =
            prefs.getBoolean("inForeground", true)

    fun productDraftKey(storeId: String): String =
            "productDraftJSON-${userSession.currentUserCode()}-$storeId"

    /** The preference keys of this store, under the name ChangePasswordActivity reads them by. */
    val preferenceKeys: AppPreferences get() = this

    /** The key of the user's next change-password reminder time (ChangePasswordActivity sets it after a change). */
    fun changePasswordReminderKey(): String =
            "changePasswordReminder-${userSession.currentUserCode()}"

    fun setHasActiveCylaRiaLiveChatSession(on: Boolean) =
            prefs.edit().putBoolean("hasActiveCylaRiaLiveChatSession", on).apply()

    /** When the notification check last ran (CheckNotificationActivity); NotificationSettingPresenter shows it. */
    fun setLastUpdatedCheckNotification(time: Long) = prefs.edit().putLong("lastUpdatedCheckNotification", time).apply()
    fun getLastUpdatedCheckNotification(): Long = prefs.getLong("lastUpdatedCheckNotification", 0L)
}
