package repository

import com.google.firebase.auth.FirebaseAuth

/**
 * Holds the chat sign-in state shared by the session classes: the auth state listener that is
 * registered once, so a second start doesn't register another.
 */
class AuthorizationRepository {

    /** The registered listener, null until the first start. */
    var authStateListener: FirebaseAuth.AuthStateListener? = null
}
