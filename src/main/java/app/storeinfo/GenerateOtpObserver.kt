/*
 * Handles the reply to an OTP request made during the bank-account change. A success becomes an
 * OtpModel holding the remaining time and the identifier, which is posted to isLoadingLiveData.
 * Every error goes to the view model's showError.
 */
package app.storeinfo

import app.util4.orDefault as decodeResult
import com.midarix.blibli.mta.lib.model.OtpModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.otp.OTPResponse
import com.midarix.blibli.mta.lib.model.response.profile.GenerateOTPResponse
import app.storeinfo.ui.LambdaFactory as StoreInfoConstantsProvider
import app.network.observer.ViewModelErrorObserver
import app.sdk.SdkRegistry
import app.util4.orZero

class GenerateOtpObserver(val viewModel: ChangeBankAccountViewModel) :
    ViewModelErrorObserver<Any?>(viewModel) {

    /**
     * phone and errorScope are not used, so every error is reported the same way.
     */
    override fun handleError(error: Throwable, phone: String?, errorScope: Int?) = viewModel.showError(error)


    override fun onSuccess(response: GdnRestCommonResponse) {
        // A response without an otp block reads as an empty OTPResponse (LambdaFactory kind 19).
        val parsedResponse =
            ((response as GdnRestSingleResponse<GenerateOTPResponse>).value?.otp
                .decodeResult(StoreInfoConstantsProvider(19))) as OTPResponse
        // Remaining time is the expiry minus the current clock. An expiry of 1,000,060,000 read at
        // 1,000,000,000 gives 60,000 ms. A missing expiry reads as 0, which gives a negative
        // value.
        viewModel.isLoadingLiveData.value = OtpModel(
            (parsedResponse.expirationTime.orZero() - System.currentTimeMillis()),
            SdkRegistry.orEmpty(parsedResponse.identifierValue)
        )
    }


}
