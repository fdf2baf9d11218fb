/*
 * Confirms a one-time login code with the server and reports the outcome through LiveData.
 * verifyOtp wraps the code in a ConfirmVerificationRequest, ties the call to this view model
 * through withViewModel, and subscribes a VerifyOtpObserver. That observer sets verified on
 * success or errorMessage on failure.
 */
package com.midarix.blibli.mta.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.request.store.ConfirmVerificationRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

import login.LoginRepository

import event.SingleLiveEvent

import rx.withViewModel

import observer.BaseObserver

import preferences.AppPreferences

import remote.RemoteLoginDataSource

class LoginOTPVerificationViewModel(
    val repository: LoginRepository,
    val preferences: AppPreferences
) : BaseViewModel() {

    override val viewModelName: String
        get() = "com.midarix.blibli.mta.root.module.login.viewmodel.LoginOTPVerificationViewModel"

    val countdownSeconds = MutableLiveData<Long>()
    val verified = SingleLiveEvent<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Requires repository.dataSource to be a RemoteLoginDataSource, since the cast throws
     * otherwise; each call starts a new request.
     */
    fun verifyOtp(OTPCode: String) {

        // The verification call goes through the remote data source's API.
        val observer = (repository.dataSource as RemoteLoginDataSource).api.confirmVerification(
            ConfirmVerificationRequest(
                OTPCode
            )
        ).withViewModel(this)
            .subscribeWith(VerifyOtpObserver())

        // Adding the subscription to disposables lets it be disposed with the view model.
        disposables.add(observer)
    }

    private inner class VerifyOtpObserver : BaseObserver<GdnRestCommonResponse?>(this@LoginOTPVerificationViewModel) {

        override fun onSuccess(response: GdnRestCommonResponse?) {
            verified.value = true
        }

        override fun onError(statusCode: Int?, errorCode: String?, message: String?, requestId: String?) {
            errorMessage.value = message
        }
    }
}
