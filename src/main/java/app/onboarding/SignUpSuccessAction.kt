/*
 * Logs, then asks the presenter to sign in with the registration token from the page, passing
 * "One-Time". A null token is forwarded unchanged.
 */
package app.onboarding

import app.onboarding.RegisterWebViewFragment

class SignUpSuccessAction(
    private val fragment: RegisterWebViewFragment,
    private val data: String?
) {
    suspend fun run() {
        fragment.appLogger.t("signing-in user after sign up success with registration token")
        fragment.presenter.signIn(data, "One-Time")
    }

}
