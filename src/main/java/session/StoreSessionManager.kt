package session

import analytics.CloudMessagingRepository
import android.content.SharedPreferences
import app.logging3.Logger2

/**
 * The stores of the session as the start-up keeps them: the cloud-messaging file holds the stores
 * whose chat notifications are subscribed ("sessionStores"), the user session the stores this
 * session may use. At start-up a store that the session no longer has leaves the cloud-messaging
 * lists; without a signed-in user none stays.
 */
class StoreSessionManager(
    val cloudMessaging: CloudMessagingRepository,
    val userSession: UserSession,
) {

    val logger: Logger2 get() = cloudMessaging.logger

    fun preferences(): SharedPreferences = cloudMessaging.preferences

    /** The codes of the stores the signed-in user may use (the user session's "sessionStores"). */
    fun activeStores(): Set<String> =
        userSession.sharedPreferences.getStringSet("sessionStores", emptySet()) ?: emptySet()

    fun removeStore(storeCode: String) = cloudMessaging.removeBpCode(storeCode)

    fun clear() = cloudMessaging.saveSessionStores(emptyList())
}
