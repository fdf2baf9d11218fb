package app.deleteaccount

import account.model.OtpDescriptionData
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.deleteaccount.AccountDeletionRequestOtpResponse

/**
 * The answer to the account-deletion OTP request: the OTP's destination goes to the screen's state;
 * with [validate] the typed code is cleared first (a resend). A response without an OTP changes nothing.
 */
class OtpResultObserver(
    private val viewModel: InputOtpViewModel,
    private val validate: Boolean
) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        val result = (response as GdnRestSingleResponse<AccountDeletionRequestOtpResponse>).value
        result?.otp?.let {
            if (validate) {
                viewModel.mutableOtpInput.value = ""
            }
            viewModel.mutableOtpState.value = OtpDescriptionData(
                identifierType = it.identifierType.orEmpty(),
                identifierValue = it.identifierValue.orEmpty()
            )
        }
    }
}
