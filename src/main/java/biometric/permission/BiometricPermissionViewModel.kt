/*
 * Runs a screen where the user enters a password to switch on biometric sign-in. onEvent turns
 * each UI event into a copy of one BiometricPermissionState held in state, which the screen reads
 * through stateFlow. A non-empty submit sets Submitting, raises the loading message and launches
 * submitPassword on the IO dispatcher, which writes the outcome back into the same state.
 * Forgot-password only records a navigation target, and Reset returns every field to its default.
 */
package biometric.permission

import android.content.Context
import analytics.SessionPreferences
import androidx.lifecycle.viewModelScope
import app.auth.BiometricPermissionState
import app.auth.PasswordEvent as ConsumerWrapper
import app.auth.ForgotPassword
import app.auth.ForgotPasswordClicked
import app.auth.Idle
import app.auth.OnPasswordChanged as PasswordChanged
import app.auth.PasswordEmpty
import app.auth.Reset
import app.auth.Submitting
import app.auth.SubmitClicked
import app.auth.SubmissionState
import app.failure.FailureResult
import app.failure.SuccessResult
import app.model.status.Loading
import app.telemetry.EnvironmentSettingsRepository
import tracking.ActivityTracker
import app.util4.CoroutineErrorHandler
import app.wrapper.TaggedWrapper
import biometric.crypto.BiometricCryptoHelper
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BiometricPermissionViewModel(
    val context: Context,
    val dataSource: ActivityTracker,
    val navigator: TaggedWrapper,
    val useCase: SessionPreferences,
    val analytics: BiometricCryptoHelper,
    val urlProvider: EnvironmentSettingsRepository
) : BaseViewModel() {

    /**
     * All writes go through update with copy, so main-thread and IO writers change only their own
     * fields.
     */
    val state = MutableStateFlow(BiometricPermissionState())
    val stateFlow = state.asStateFlow()

    /** The base's message channel (loading, errors) under the name this view model writes it. */
    val mutableMessages get() = messages

    override fun viewModelName(): String = "com.midarix.blibli.mta.biometric.permission.BiometricPermissionViewModel"

    /**
     * Checks the entered password (ActivityTracker.verifyPassword): a correct one turns biometric sign-in on
     * (BiometricPrefs through [navigator]) and ends the submission; a failed check shows its error. The loading
     * signal set before the launch is cleared either way.
     */
    private suspend fun submitPassword() {
        val result = dataSource.verifyPassword(stateFlow.value.password)
        if (result is SuccessResult) {
            navigator.setEnabled(true)
            state.update { it.copy(submissionState = Idle) }
        } else {
            // Both safe calls make cause null when the result is not a FailureResult or has no
            // error, and the Failure state is still set.
            val cause = (result as? FailureResult)?.error?.exception
            state.update { it.copy(submissionState = SubmissionState.Error.Failure(cause)) }
        }
        // This uses postValue because it runs on the IO dispatcher. If verifyPassword throws, this
        // line is skipped and the exception goes to the handler built on the same channel.
        mutableMessages.postValue(Loading(false))
    }

    fun onEvent(e: ConsumerWrapper) {
        when (e) {
            is PasswordChanged -> {
                // Any edit returns submissionState to Idle, which clears a shown error or
                // PasswordEmpty.
                state.update {
                    it.copy(
                        password = e.password,
                        submissionState = Idle
                    )
                }
            }

            SubmitClicked -> {
                if (stateFlow.value.password.isEmpty()) {
                    state.update { it.copy(submissionState = PasswordEmpty) }
                } else {
                    state.update { it.copy(submissionState = Submitting) }
                    mutableMessages.value = Loading(true)
                    
                    // submitPassword reads the password when the coroutine runs, not at click
                    // time.
                    viewModelScope.launch(Dispatchers.IO + CoroutineErrorHandler(mutableMessages)) {
                        submitPassword()
                    }
                }
            }
            ForgotPasswordClicked -> {
                state.update {
                    it.copy(
                        navigationState = ForgotPassword("${urlProvider.getBaseUrl()}forgot-password")
                    )
                }
            }
            Reset -> {
                state.update { BiometricPermissionState() }
            }
        }
    }

}
