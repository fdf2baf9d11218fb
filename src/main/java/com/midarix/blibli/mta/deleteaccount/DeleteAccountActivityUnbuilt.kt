// Stays out of the build: two members of com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity that nothing live calls
// (renderContent, renderScreen; renderContent's only other namer, app/ui/action/ComposableContentLambda.kt kind 20, stays out
// and calls it with another signature), moved here unchanged, with the six imports only they
// used. They name classes and members declared nowhere: accountscreen.DeleteAccount, accountstate.DeleteAccountScreenState,
// kotlin.jvm.internal.t, DeleteAccountViewModel.updateViewState, InputOtpViewModel.requestOtp.
package com.midarix.blibli.mta.deleteaccount

import app.deleteaccount.InputOtpViewModel
import accountscreen.DeleteAccount
import accountstate.DeleteAccountScreenState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.t

internal abstract class DeleteAccountActivityUnbuilt(activity: DeleteAccountActivity) {

    @Composable
    fun renderContent(
        navController: CoroutineScope,
        screenState: DeleteAccountScreenState,
        inputOtpViewModel: InputOtpViewModel = hiltViewModel(),
        onOtpVerified: (String) -> Unit,
    ) {
        val otpRequest = screenState.otpRequest.current()
        // The OTP is requested again each time otpRequest changes, and not on every recomposition.
        LaunchedEffect(otpRequest) {
            inputOtpViewModel.requestOtp(screenState)
        }

        t(
            viewModel::updateViewState,
            { otp ->
                screenState.onOtpSubmitted(otp)
                // The submitted OTP is recorded in the screen state before the caller's callback
                // runs, so the callback sees the updated state.
                onOtpVerified(otp)
            },
            inputOtpViewModel,
        )
    }

    @Composable
    fun renderScreen(
        navController: CoroutineScope,
        screenState: DeleteAccountScreenState,
    ) {
        DeleteAccount(
            viewModel::updateViewState,
            { screenState.openDeactivation(navController) },
            { screenState.openDeletion(navController) },
            { screenState.confirm(this) },
            { screenState.cancel(this) },
            null,
        )
    }
}
