/*
 * Starts a third-party sign-up for the provider named by the page. For Facebook it sets up the
 * SDK, clears any old session and begins a login that requests email permission. For Google it
 * delegates to the fragment.
 */
package app.onboarding

import app.login.FacebookLoginCallback
import app.onboarding.RegisterWebViewFragment
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager

class SocialSignUpAction(
    private val fragment: RegisterWebViewFragment,
    private val data: String?
) {
   suspend fun run() {
        fragment.appLogger.t("sign up with $data")
        // The branches compare against uppercase text, so only exactly "FACEBOOK" or "GOOGLE"
        // match. "Facebook", null or any other value does nothing beyond the log line.
        when (data) {
            "Facebook".uppercase() -> {
                if (!FacebookSdk.isInitialized()) {
                    FacebookSdk.sdkInitialize(fragment.requireContext())
                }
                // Clear any previous session before starting a new login
                LoginManager.getInstance().logOut()
                val loginManager = LoginManager.getInstance()
                // Each run creates a new callback manager and registers it on the shared
                // LoginManager instance.
                val callbackManager = CallbackManagerImpl()
                LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(fragment, 1))
                val permissions = listOf("email")
                // If the fragment is detached, the run throws FacebookException before login
                // starts.
                val activity = fragment.activity
                    ?: throw FacebookException("Cannot obtain activity context on the fragment $fragment")
                loginManager.logIn(activity, callbackManager, permissions)
            }
            "Google".uppercase() -> {
                fragment.startGoogleSignIn()
            }
        }
    }

}
