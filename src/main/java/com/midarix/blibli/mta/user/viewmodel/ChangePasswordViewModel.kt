package com.midarix.blibli.mta.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

import account.AccountRepository

class ChangePasswordViewModel(
    val repository: AccountRepository
) : BaseViewModel() {

    val changeSuccess = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * The name is a fixed string rather than derived from the class, so renaming or moving the
     * class leaves it unchanged.
     */
    override val viewModelName: String
        get() = "com.midarix.blibli.mta.user.viewmodel.ChangePasswordViewModel"
}
