package app.user.viewmodel

import androidx.lifecycle.MediatorLiveData
import api.BusinessPartnerApi
import app.util.wrapper.TaggedWrapper as TaggedHolder
import app.chat.SearchHistoryDaoImpl
import app.util.wrapper.TaggedWrapper as Compressor
import app.observer.SingleEventLiveData
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.store.ConfirmVerificationRequest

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
}
