/*
 * Handles the local side of sign-out. It clears notifications and three preference stores, keeps
 * the guest token and sets login state 3. It then starts the Firebase sign-out in the background
 * and opens the login screen when asked to. signOutFirebase uses this class's coroutineScope to
 * clear authorization on IO.
 */
package announcement

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import chat.ChatOnlineStatusController
import com.midarix.blibli.mta.user.view.LoginActivity
import app.settings.PreferenceStore as AppDispatcher
import dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.router2.Router as LoginNavigator
import repository.AuthorizationRepository
import app.core.CylaRiaNotificationRepository as MessagesRepository
import app.core.NotificationRepo as CommandCode
import session.UserSession
import app.util4.refreshSelriTor
import app.intent.applyClearTaskFlags
import app.util4.NotificationHelper

class SessionManager(
    val preferenceStore: AppDispatcher,
    val authorizationRepository: AuthorizationRepository,
    val userSession: UserSession,
    val appDataHolder: CommandCode,
    val messagesStore: MessagesRepository,
    val chatOnlineStatusController: ChatOnlineStatusController,
    val appScope: DispatcherProvider
) {
    val job = SupervisorJob()
    /**
     * Built lazily on IO with a SupervisorJob, so one failed child does not cancel the others.
     */
    val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO + job) }

    fun signOut(context: Context?, terminatedBusinessPartnerName: String?, terminated: Boolean, isLogout: Boolean) {
        // A null context does nothing, not even clearing notifications.
        if (context == null) {
            return
        }
        clearNotifications(context)
        preferenceStore.holder.sharedPreferences.edit().clear().apply()
        preferenceStore.encryptedPreferences.value.edit().clear().apply()
        val messagesPreferences = messagesStore.messagesSharedPreference
        val editor = messagesPreferences.edit()
        editor.clear()
        editor.apply()
        // The guest token is read before the retry count is removed and is then written back
        // through setGuestToken.
        val guestToken = userSession.sharedPreferences.getString("guestToken", null)
        userSession.removeKeys(setOf("logOutRetryCount"))
        userSession.setGuestToken(guestToken)
        userSession.setLoginState(3)

        // The Firebase and Google sign-out runs on the IO dispatcher without being awaited, so it
        // does not hold up the navigation below.
        GlobalScope.launch(appScope.io()) {
            signOutFirebase(context, this@SessionManager)
        }
        // A partner name takes precedence over terminated, which takes precedence over isLogout,
        // and when none is set no screen opens. For example, the name "X" with terminated true
        // opens login carrying only the name extra.
        if (terminatedBusinessPartnerName != null) {
            try {
                val intent = Intent(context, LoginActivity::class.java)
                intent.putExtra("terminatedBusinessPartnerName", terminatedBusinessPartnerName)
                intent.applyClearTaskFlags()
                context.startActivity(intent)
            } catch (e: Exception) {
                LoginNavigator.logger().error(e.message, e)
            }
        } else if (terminated) {
            try {
                val intent = Intent(context, LoginActivity::class.java)
                intent.putExtra("terminated", true)
                intent.applyClearTaskFlags()
                context.startActivity(intent)
            } catch (e: Exception) {
                LoginNavigator.logger().error(e.message, e)
            }
        } else if (isLogout) {
            LoginNavigator.openLogin(context)
        }
        // Runs on every path, including when no screen was opened.
        refreshSelriTor(context)
    }

    fun clearNotifications(context: Context) {
        appDataHolder.deleteAllNotifications()
        appDataHolder.deleteAllChatNotifications()
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        val notificationManager = context.getSystemService("notification") as NotificationManager
        NotificationHelper.logger.info(
            "current interruption filter: ${notificationManager.currentInterruptionFilter}"
        )
        // Cancels every notification this app has posted, after the stored ones were deleted
        // above.
        notificationManager.cancelAll()
    }
}
