/*
 * Handles an activity result for one of two screens, chosen by kind: kind 9 casts the target to
 * LoginActivity and any other kind to MainActivity. The target must match its kind, or the cast
 * throws a ClassCastException. A result other than RESULT_OK changes nothing. On success the login
 * path records a non-social sign-in, stamps the session refresh time and loads the business
 * partners, while the main path refreshes the orders.
 */
package app.telemetry

import androidx.activity.result.ActivityResult as ActivityOutcome
import androidx.activity.result.ActivityResultCallback
import android.app.Activity.RESULT_OK
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.user.view.LoginActivity
import java.util.Date

// The login screen's activity-result callback (LoginActivity builds kind 9), moved unchanged out of app.telemetry.MultiCallback,
// whose other roles nothing builds (that file stays out).
class LoginResultCallback(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<ActivityOutcome> {

    override fun onActivityResult(result: ActivityOutcome) {
        when (kind) {
            9 -> {
                val target = target as LoginActivity
                if (result.resultCode == RESULT_OK) {
                    target.loginViewModel.run {
                        val isSocialLogin = socialLogin
                        val userSession = userSession
                        if (!isSocialLogin) {
                            var _partnersUsername = userSession.preferences.getString("PartnersUsername", "")
                            // getString can return null even when given a default, so null becomes
                            // an empty username before tracking.
                            if (_partnersUsername == null) {
                                _partnersUsername = ""
                            }
                            val partnersUsername = _partnersUsername
                            val partnersUserId = userSession.getPartnersUserId()
                            loginTracker.logSignIn(
                                partnersUsername,
                                "success",
                                partnersUserId
                            )
                        }
                        // The refresh time is saved as the current epoch milliseconds, written as
                        // a decimal string.
                        userSession.setLastSessionRefresh(Date().time.toString())
                        // This step runs for social and non-social logins alike, after the refresh
                        // time is stored.
                        loadBusinessPartners(null)
                    }
                }
            }
            else -> {
                val target = target as MainActivity
                if (result.resultCode == RESULT_OK) {
                    target.orderViewModel.value.refresh()
                }
            }
        }
    }
}
