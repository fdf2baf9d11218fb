/*
 * Drives the OTP step of account deletion. requestOtp asks ValidateOtpUseCase for a code; on
 * success it publishes the identifier data and starts two timers that block submission and allow a
 * resend once the OTP lifetime ends. The state lives in StateFlows that the screen collects, and
 * emitState sets loading and OtpState together. The subscription is tied to this ViewModel through
 * bindTo and disposables, and the timer jobs are replaced on each successful request.
 */
package com.midarix.blibli.mta.deleteaccount.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.deleteaccount.AccountDeletionRequestOtpResponse
import extension.bindTo
import extension.orZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.OtpRequestData
import state.OtpState
import subscriber.BaseSubscriber
import usecase.ValidateOtpUseCase
import viewstate.ViewState

class InputOtpViewModel(
    private val validateOtpUseCase: ValidateOtpUseCase,
) : BaseViewModel() {

    override fun getViewModelTag(): String = this::class.java.name

    // State flows
    private val _otpRequestState = MutableStateFlow(OtpRequestData())
    val otpRequestFlow = _otpRequestState.asStateFlow()

    private val _otpCodeState = MutableStateFlow("")
    val otpCodeFlow = _otpCodeState.asStateFlow()

    private val _canSubmitState = MutableStateFlow(true)
    val canSubmitFlow = _canSubmitState.asStateFlow()

    private val _errorMessageState = MutableStateFlow("")
    val errorMessageFlow = _errorMessageState.asStateFlow()

    private val _resendEnabledState = MutableStateFlow(true)
    val resendEnabledFlow = _resendEnabledState.asStateFlow()

    private val _loadingState = MutableStateFlow(false)
    val loadingFlow = _loadingState.asStateFlow()

    private val _otpState = MutableStateFlow<OtpState>(OtpState.Idle)
    val otpStateFlow = _otpState.asStateFlow()

    private val _eventFlow = MutableSharedFlow<Any>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * These hold the running timers so that a later request or onCleared can cancel them; only one
     * pair runs at a time.
     */
    private var countdownJob: Job? = null
    private var expirationJob: Job? = null

    /**
     * Both writes run in one launched coroutine, loading first and then the state. StateFlow emit
     * does not suspend, so the two writes land back to back.
     */
    fun emitState(isLoading: Boolean, state: OtpState) {
        viewModelScope.launch {
            _loadingState.emit(isLoading)
            _otpState.emit(state)
        }
    }


    /**
     * Passing true for validate marks a resend: on success, the typed code is cleared and the
     * state is reset to Idle with loading off. If the response carries no otp object, nothing
     * changes.
     */
    fun requestOtp(validate: Boolean) {
        validateOtpUseCase.requestOtp()
            .bindTo(this)
            .subscribeWith(object : BaseSubscriber(this) {
                override fun onFailure(
                    responseCode: Int?,
                    errorCode: String?,
                    errorMessage: String?,
                    errorCodeIndex: String?
                ) {
                    super.onFailure(responseCode, errorCode, errorMessage, errorCodeIndex)
                    logger.debug("Failed request OTP")
                }

                override fun onResponse(response: GdnRestCommonResponse) {
                    // The response is treated as a single-value response; any other response type
                    // throws ClassCastException here.
                    val result = (response as GdnRestSingleResponse<AccountDeletionRequestOtpResponse>).value
                    logger.debug("Success request OTP => $result")
                    result.otp?.let {
                        if (validate){
                            viewModelScope.launch { _otpCodeState.emit("") }
                            emitState(false, OtpState.Idle)
                        }
                        val responseOffer = OtpRequestData(
                            identifierType = it.identifierType.orEmpty(),
                            identifierValue = it.identifierValue.orEmpty()
                        )
                        countdownJob?.cancel() // batalkan timer sebelumnya
                        expirationJob?.cancel()
                        // A missing expiration time becomes 0, so both timers fire at once. With
                        // 60000, the code stays submittable and resend stays off for 60 seconds.
                        val expirationTime = it.expirationTime.orZero()
                        // This is set synchronously before the timers start, so a code left
                        // blocked by an earlier expired request becomes submittable again.
                        _canSubmitState.value = true
                        expirationJob = viewModelScope.launch(Dispatchers.Default) {
                            delay(expirationTime)
                            // A new successful request sets this back to true.
                            _canSubmitState.value = false
                        }
                        // Resend is turned off inside the launched coroutine, so it can still read
                        // as enabled briefly after this call returns.
                        countdownJob = viewModelScope.launch(Dispatchers.Default) {
                            // Resend is disabled at once and re-enabled when the OTP expires.
                            _resendEnabledState.value = false
                            delay(expirationTime)
                            _resendEnabledState.value = true
                        }
                        viewModelScope.launch { _otpRequestState.emit(responseOffer) }
                    }
                }
            })
            .also(disposables::add)
    }

    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
        expirationJob?.cancel()
    }

    /**
     * Exposes the inherited viewState LiveData as a Flow, which delivers values only while it is
     * being collected.
     */
    val uiState: Flow<ViewState> = viewState.asFlow()
}
