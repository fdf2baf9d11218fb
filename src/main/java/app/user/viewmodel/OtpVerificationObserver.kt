package app.user.viewmodel

import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

/**
 * The result of the login code check (OtpVerificationViewModel.verifyOtp). A failure goes to the view model's
 * errorLiveData (the screen's error line), as ResetPasswordObserver reports its failures; a success goes to its
 * navigationEvents, on which the screen goes on with the sign-in (its eventChannel only rebuilds the resend link).
 */
class OtpVerificationObserver(private val viewModel: OtpVerificationViewModel) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        viewModel.navigationEvents.postValue(Unit)
    }

    override fun onApiError(httpStatusCode: Int?, errorMessage: String?, errorCode: String?, apiPath: String?) {
        viewModel.errorLiveData.postValue(ApiErrorException(errorMessage, errorCode, httpStatusCode, apiPath))
    }

    override fun onError(e: Throwable) {
        viewModel.errorLiveData.postValue(e)
    }
}
