/*
 * Signs the user out of Google and Firebase and marks chat presence offline.
 */
package announcement

import android.content.Context
import app.startup2.FirebaseAuthHelper
import app.connection.PresenceManager
import kotlinx.coroutines.launch
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

suspend fun signOutFirebase(context: Context, sessionManager: SessionManager) {
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        // The token is read before authorization is cleared, so setUserOffline still receives it.
        val authToken = sessionManager.userSession.getAuthToken()
        sessionManager.coroutineScope.launch {
            sessionManager.authorizationRepository.clearAuthorization()
        }
        val chatStatusController = sessionManager.chatOnlineStatusController as PresenceManager
        // disconnect runs in its own coroutine, so setUserOffline below does not wait for it.
        chatStatusController.scope.launch {
            chatStatusController.disconnect()
        }
        chatStatusController.setUserOffline(authToken, true)
        // While FirebaseAuthStateManager's listener stays registered, this sign-out makes it emit
        // false and fetch a new token.
        FirebaseAuthHelper.getFirebaseAuth().signOut()
    }
