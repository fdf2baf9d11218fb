/*
 * Keeps a single Firebase auth state listener registered and mirrors its state into authStateFlow.
 * The listener is stored in AuthorizationRepository, which marks it as registered, before it is
 * attached to Firebase auth, and the chat user is then marked online. When Firebase reports no
 * user, the listener emits false and then calls fetchFirebaseToken to sign in again. When a user
 * is present, it emits true.
 */
package announcement

import app.startup2.FirebaseAuthHelper
import chat.ChatOnlineStatusController
import com.google.firebase.auth.FirebaseAuth
import app.connection.PresenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.logging3.Logger2 as Logger
import repository.AuthorizationRepository
import repository.FirebaseTokenRepository

class FirebaseAuthStateManager(
    val tokenRepository: FirebaseTokenRepository,
    val authorizationRepository: AuthorizationRepository,
    val chatOnlineStatusController: ChatOnlineStatusController
) {
    val logger by lazy { Logger() }
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds false until the listener first reports a signed-in user.
     */
    val authStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun startAuthStateListener() {
        logger.info("start init firebase auth state listener")
        if (authorizationRepository.authStateListener != null) {
            // a listener is already registered, only refresh the online status
            logger.info("failed to start firebase auth state listener")
            (chatOnlineStatusController as PresenceManager).setUserOnline()
            return
        }
        val authEntry = FirebaseAuth.AuthStateListener { firebaseAuth ->
            if (firebaseAuth.currentUser == null) {
                // Emitting false and fetching run in order inside one coroutine, so collectors see
                // false before the token sign-in starts.
                scope.launch {
                    setFirebaseFlagFalse(this@FirebaseAuthStateManager)
                    fetchFirebaseToken(this@FirebaseAuthStateManager)
                }
            } else {
                scope.launch {
                    setFirebaseFlagTrue(this@FirebaseAuthStateManager)
                }
            }
        }.also {
            // Stored before the listener is added, so any later call hits the guard above instead
            // of registering a second listener.
            authorizationRepository.authStateListener = it
        }
        FirebaseAuthHelper.getFirebaseAuth().addAuthStateListener(authEntry)
        (chatOnlineStatusController as PresenceManager).setUserOnline()
    }
}
