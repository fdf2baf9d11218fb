/*
 * A no-argument callback whose index picks its job on the OTP sheet: 0 returns the sheet's view
 * model factory, 1 sends the entered code for verification, and any other index passes an empty
 * result to onResult and dismisses the sheet.
 */
package app.ui.callback

import app.ui.callback.EditPhoneNumberOtpSheet as VerificationDialogFragment

class EditPhoneNumberAction(private val verificationDialogFragment: VerificationDialogFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> verificationDialogFragment.viewModelFactory
            1 -> {
                // Verify
                verificationDialogFragment.apply {
                    // uiModel must be set before index 1 runs, because the !! throws on null.
                    viewModel.verifyOtp(
                        otpInput,
                        verificationType,
                        uiModel!!,
                    )
                }
                Unit
            }
            else -> {
                verificationDialogFragment.onResult?.invoke("")
                verificationDialogFragment.dismissAllowingStateLoss()
            }
        }
    }
}
