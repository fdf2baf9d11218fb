package app.login

import app.onboarding.RegisterWebViewFragment
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

/**
 * The Facebook login result of the registration page: the access token goes to the presenter as a
 * "Facebook" social sign-in, as the Google account's id token does.
 */
class FacebookLoginCallback(
    private val fragment: RegisterWebViewFragment,
    private val kind: Int
) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        fragment.presenter.signIn(result.accessToken.token, "Facebook")
    }

    override fun onCancel() {
        fragment.appLogger.t("sign up with facebook cancelled")
    }

    override fun onError(error: FacebookException) {
        fragment.appLogger.error("error when sign up with facebook", error)
    }
}
