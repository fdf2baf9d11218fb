/*
 * Single-argument callback chosen by caseIndex. Case 0 casts the value to String and passes it to
 * verifyOtp. Every other case casts it to Exception and logs it as an error, so a value of the
 * wrong type throws ClassCastException.
 */
package app.account.ui

import com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity

class MultiFactorCodeCallback(private val activity: MultiFactorAuthenticationActivity, private val caseIndex: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (caseIndex) {
            0 -> {
                activity.viewModel.verifyOtp(value as String)
            }

            else -> {
                val exception = value as Exception
                activity.logger.error(exception.message, exception)
            }
        }
    }
}
