package repository

import app.startup2.FirebaseAuthHelper
import com.google.firebase.auth.FirebaseAuth

/**
 * Holds the chat sign-in state shared by the session classes: the auth state listener that is
 * registered once, so a second start doesn't register another.
 */
class AuthorizationRepository {

    /** The registered listener, null until the first start. */
    var authStateListener: FirebaseAuth.AuthStateListener? = null

    /** On sign-out: unregisters the listener, so the next start registers a new one. */
    fun clearAuthorization() {
        authStateListener?.let { FirebaseAuthHelper.getFirebaseAuth().removeAuthStateListener(it) }
        authStateListener = null
    }
}
