package auth

import android.content.Context
import announcement.SessionManager

/**
 * Ends a session the server no longer accepts: signs out (keeping the guest token) and opens the login
 * screen, or the terminated-partner login when a partner name is given.
 */
object SessionExpiryHandler {

    fun handleSessionExpired(sessionManager: SessionManager, context: Context?, terminatedBusinessPartnerName: String?) {
        sessionManager.signOut(context, terminatedBusinessPartnerName, false, true)
    }
}
