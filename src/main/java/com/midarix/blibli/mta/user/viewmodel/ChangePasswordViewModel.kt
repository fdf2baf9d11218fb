package com.midarix.blibli.mta.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.ChangePasswordModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import app.network.observer.ViewModelErrorObserver
import app.util4.withLoading

import account.AccountRepository

class ChangePasswordViewModel(
    val repository: AccountRepository
) : BaseViewModel() {

    val changeSuccess = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /** The error code of a refused change, which the screen maps to its message. */
    val changePasswordViewEvent = MutableLiveData<String>()

    /** Set to true once the server accepts the new password. */
    val changePasswordLiveData = MutableLiveData<Boolean>()

    /**
     * Sends the current and the new password; the loading dialog is shown while the request runs
     * and the subscription ends with this view model.
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        val model = ChangePasswordModel(password = oldPassword, newPassword = newPassword)
        val observer = repository.changePassword(model)
            .withLoading(this, ErrorDisplayMode.DIALOG)
            .subscribeWith(ChangePasswordObserver())
        addDisposable(observer)
    }

    private inner class ChangePasswordObserver :
        ViewModelErrorObserver<Any>(this@ChangePasswordViewModel) {

        override fun onSuccess(responseBody: GdnRestCommonResponse) {
            changePasswordLiveData.value = true
        }

        override fun onApiError(httpStatusCode: Int?, errorMessage: String?, errorCode: String?, apiPath: String?) {
            changePasswordViewEvent.value = errorCode
        }
    }

    /**
     * The name is a fixed string rather than derived from the class, so renaming or moving the
     * class leaves it unchanged.
     */
    override val logTag: String 
        get() = "com.midarix.blibli.mta.user.viewmodel.ChangePasswordViewModel"
}
