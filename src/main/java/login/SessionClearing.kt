package login

import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity

/**
 * Drops a session update left pending by an earlier run, so the signed-in user starts from the
 * stored session.
 */
fun SplashScreenActivity.clearSession() {
    loginSessionRepository.clearSessionUpdateState()
}
