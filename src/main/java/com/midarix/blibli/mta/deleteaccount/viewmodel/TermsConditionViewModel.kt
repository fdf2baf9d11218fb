/*
 * Exposes the terms-and-conditions acceptance stream from TermsConditionUseCase, two shared flows
 * for one-off events and navigation, and the inherited view state as a Flow for the screen to
 * collect.
 */
package com.midarix.blibli.mta.deleteaccount.viewmodel

import androidx.lifecycle.asFlow
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import usecase.TermsConditionUseCase
import viewstate.ViewState

class TermsConditionViewModel(
    private val termsConditionUseCase: TermsConditionUseCase
) : BaseViewModel() {

    /**
     * Uses the runtime class name, so a subclass would report its own name.
     */
    override fun getViewModelTag(): String = this::class.java.name

    /** Status persetujuan syarat & ketentuan */
    val acceptedFlow = termsConditionUseCase.acceptedFlow()

    // Event flows
    private val _eventFlow = MutableSharedFlow<Any>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * This is kept apart from eventFlow, so a collector of one never receives the other's values.
     * Like eventFlow, it has no replay.
     */
    private val _navFlow = MutableSharedFlow<Any>()
    val navFlow = _navFlow.asSharedFlow()

    /** UI state */
    val uiState: Flow<ViewState> = viewState.asFlow()

}
