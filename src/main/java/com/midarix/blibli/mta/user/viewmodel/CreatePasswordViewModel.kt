package com.midarix.blibli.mta.user.viewmodel

import androidx.lifecycle.MutableLiveData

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

    override val logTag: String 
        get() = "com.midarix.blibli.mta.user.viewmodel.CreatePasswordViewModel"
}
