package app.user.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import api.BusinessPartnerApi
import app.util.wrapper.TaggedWrapper as TaggedHolder
import app.chat.SearchHistoryDaoImpl
import app.util.wrapper.TaggedWrapper as Compressor
import app.observer.SingleEventLiveData
import app.util4.ApiResponses
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.store.ConfirmVerificationRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.store.RequestVerificationResponse
import retrofit2.Response

class OtpVerificationViewModel(
    private val loginDependencies: TaggedHolder,
    private val sessionManager: Compressor
) : BaseViewModel() {

    val statusLiveData: MediatorLiveData<String> = MediatorLiveData()
    val errorLiveData: MediatorLiveData<Throwable> = MediatorLiveData()
    val eventChannel: SingleEventLiveData = SingleEventLiveData()

    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.root.module.login.viewmodel.LoginOTPVerificationViewModel"
    }

    fun verifyOtp(otp: String) {
        // Both casts throw ClassCastException if the holder is wired with other types.
        val database = loginDependencies.target as SearchHistoryDaoImpl
        val otpApi = database.database as BusinessPartnerApi
        val request = ConfirmVerificationRequest(otp)
        // The request is wrapped with loading handling, and errors are shown as a dialog.
        val loadingObservable = AppUtils2.withLoading(otpApi.confirmVerification(request), this, ErrorDisplayMode.DIALOG)
        val observer = loadingObservable.subscribeWith(OtpVerificationObserver(this))
        // Registered so the subscription is disposed with the view model.
        addDisposable(observer)
    }

    /**
     * Asks the server to send a verification code: bp/store/request-verification, the pair of the confirm-verification
     * call in verifyOtp, through the second holder (SwitchingProvider case 22 wraps the business partner API in both).
     * The contact the code went to is posted for the screen's title, a failure for its error line.
     */
    fun sendOtp(fragment: Fragment) {
        requestVerification(false)
    }

    /** Sends a new code; on success the event tells the screen to rebuild its resend link. */
    fun resendOtp() {
        requestVerification(true)
    }

    /** Hands the screen the contact the last code went to again, for observers wired after sendOtp's answer. */
    fun fetchOtpInfo() {
        statusLiveData.value?.let { statusLiveData.postValue(it) }
    }

    private fun requestVerification(resend: Boolean) {
        val database = sessionManager.target as SearchHistoryDaoImpl
        val otpApi = database.database as BusinessPartnerApi
        val observer = AppUtils2.withLoading(otpApi.requestVerification(), this, ErrorDisplayMode.DIALOG)
            .subscribe({ response ->
                ApiResponses.checkSuccess(response as Response<*>)
                @Suppress("UNCHECKED_CAST")
                val body = response.body() as GdnRestSingleResponse<RequestVerificationResponse>?
                body?.value?.otpResponse?.identifierValue?.let { statusLiveData.postValue(it) }
                if (resend) {
                    eventChannel.postValue(Unit)
                }
            }, { error -> errorLiveData.postValue(error) })
        addDisposable(observer)
    }
}
