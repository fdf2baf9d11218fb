/*
 * Relays password-step events from callers to the collectors of eventFlow, and exposes the
 * inherited view state as a Flow.
 */
package com.midarix.blibli.mta.deleteaccount.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import state.PasswordState
import usecase.ValidatePasswordUseCase
import viewstate.ViewState

class InputPasswordViewModel(
    private val validatePasswordUseCase: ValidatePasswordUseCase
) : BaseViewModel() {

    override fun getViewModelTag(): String = this::class.java.name

    // Event one-off
    private val _eventFlow = MutableSharedFlow<PasswordState>()
    val eventFlow = _eventFlow.asSharedFlow()

    // UI state
    val uiState: Flow<ViewState> = viewState.asFlow()

    /**
     * Launching lets non-suspending callers emit. With no replay, an event sent while nothing
     * collects eventFlow is dropped; when collectors are present, the coroutine waits until each
     * one has taken the event.
     */
    fun emit(event: PasswordState) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }
}
