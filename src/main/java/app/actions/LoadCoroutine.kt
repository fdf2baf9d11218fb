package app.actions

import app.ui.coroutines.CollectorAdapter
import app.deleteaccount.InputOtpViewModel

suspend fun loadCoroutine(
    deleteViewModel: InputOtpViewModel,
    function: Function1<Any?, Any?>,
) {
    // Each OTP event is forwarded to the callback until this coroutine is cancelled.
    deleteViewModel.otpEvents.collect(CollectorAdapter(1, function))
}
