/*
 * Holds the state of a password reset flow. LiveData fields carry the success flag, error message,
 * HTTP status code and username suggestions. Two event channels are exposed as flows for one-off
 * events and results.
 */
package com.midarix.blibli.mta.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.UsernameFilterModel

import account.AccountRepository

import channel.EventChannel

import user.UserRepository

import kotlinx.coroutines.flow.c_2

import channelbuilder.createEventChannel

import flowutil.asEventFlow

class ResetPasswordViewModel(
    val repository: AccountRepository,
    val userRepository: UserRepository
) : BaseViewModel() {

    val resetSuccess = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val statusCode = MutableLiveData<Int?>()
    val usernameSuggestions = MutableLiveData<List<UsernameFilterModel>>()

    val eventChannel: EventChannel = createEventChannel()

    /**
     * events is the flow form of eventChannel, made by asEventFlow, so it carries what is sent to
     * that channel.
     */
    val events: c_2 = asEventFlow(eventChannel)

    val mutableResults: EventChannel = createEventChannel()
    /**
     * results is the flow form of mutableResults, as events is for eventChannel.
     */
    val results: c_2 = asEventFlow(mutableResults)

    var retryCount = 0

    val maxRetries = 10

    override val viewModelName: String
        get() = "com.midarix.blibli.mta.user.viewmodel.ResetPasswordViewModel"
}
