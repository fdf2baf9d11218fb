package com.midarix.blibli.mta.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.model.status.ApiError
import app.network.observer.ViewModelErrorObserver
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.ChangePasswordModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

import account.AccountRepository

import event.SingleLiveEvent

class CreatePasswordViewModel(
    val repository: AccountRepository
) : BaseViewModel() {

    /**
     * Single events, so a success or loading change is delivered once rather than replayed to
     * every new observer, while the error message stays as ordinary state.
     */
    val passwordCreated = SingleLiveEvent<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val isLoading = SingleLiveEvent<Boolean>()
    val showPasswordError = SingleLiveEvent<Boolean>()

    /**
     * Both fields start empty and are plain mutable state held by the view model.
     */
    var password: String = ""
    var confirmPassword: String = ""

    /** The account the link was sent for and the link's token; the request carries both. */
    private var username: String? = null
    private var token: String? = null

    /** Whether the submit button takes a tap: false while the request runs. */
    val passwordLiveData = MutableLiveData<Boolean>()

    /** The API errors posted to messages (ViewModelErrorObserver), whose text the screen shows. */
    val messageLiveData: LiveData<ApiError> = MediatorLiveData<ApiError>().apply {
        addSource(messages) { if (it is ApiError) value = it }
    }

    /** True once the server has set the password (passwordCreated). */
    val resultLiveData: LiveData<Boolean> get() = passwordCreated

    /** The server's text for a refused password (errorMessage). */
    val errorLiveData: LiveData<String> get() = errorMessage

    fun initialize(username: String?, token: String?) {
        this.username = username
        this.token = token
    }

    /**
     * Sets the password through the link's token. The screen enables submit only while the two fields match
     * (FieldHelper); a mismatch still arriving here shows the confirmation error and sends nothing.
     */
    fun attemptCreatePassword(password: String, confirmPassword: String) {
        this.password = password
        this.confirmPassword = confirmPassword
        if (password != confirmPassword) {
            showPasswordError.value = true
            return
        }
        passwordLiveData.value = false
        val model = ChangePasswordModel(username = username, newPassword = password, token = token)
        val observer = repository.changePassword(model)
            .withLoading(this, ErrorDisplayMode.DIALOG)
            .doFinally { passwordLiveData.postValue(true) }
            .subscribeWith(CreatePasswordObserver())
        addDisposable(observer)
    }

    private inner class CreatePasswordObserver : ViewModelErrorObserver<Any>(this@CreatePasswordViewModel) {

        override fun onSuccess(responseBody: GdnRestCommonResponse) {
            passwordCreated.value = true
        }

        override fun onApiError(httpStatusCode: Int?, errorMessage: String?, errorCode: String?, apiPath: String?) {
            this@CreatePasswordViewModel.errorMessage.value = errorMessage ?: errorCode.orEmpty()
        }
    }

    override val logTag: String 
        get() = "com.midarix.blibli.mta.user.viewmodel.CreatePasswordViewModel"
}
