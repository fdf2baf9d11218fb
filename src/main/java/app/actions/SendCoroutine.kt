package app.actions

import androidx.compose.runtime.MutableState
import app.deleteaccount.InputOtpViewModel
import app.auth.compose.LoginStateCollector

// The state flow never completes, so this only ends by cancellation.
suspend fun sendCoroutine(loginViewModel: InputOtpViewModel, callback: MutableState<Unit>): Nothing =
    loginViewModel.otpState.collect(LoginStateCollector(callback, 3))
