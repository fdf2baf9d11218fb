/*
 * Holds an account-deletion use case and a second dependency, imported under the alias
 * TermsConditionUseCase, and exposes a read-only shared stream of untyped events for the screen to
 * collect.
 */
package com.midarix.blibli.mta.deleteaccount.viewmodel

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.account2.DeleteAccountUseCase
import app.account2.DeleteAccountViewModel as TermsConditionUseCase

class DeleteAccountViewModel(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val termsConditionUseCase: TermsConditionUseCase
) : BaseViewModel() {

    override fun getViewModelTag(): String = this::class.java.name

    // event flow
    private val _eventFlow = MutableSharedFlow<Any>()
    /**
     * The flow has no replay, so an event emitted while nothing is collecting it is lost.
     */
    val eventFlow = _eventFlow.asSharedFlow()
}
