package app.ui.state

// States the multi-factor OTP flow emits for the gateway's error codes (see VerifyOtpMfaCallback).

/** Too many codes were requested: sending waits; [forceResend] is the caller's last resend choice. */
data class CooldownState(val forceResend: Boolean)

/** The entered code is wrong or has expired. */
data object InvalidOtpState

/** Too many wrong codes were entered. */
data object AttemptsExceededState

/** The resend limit has been reached. */
data object RetryLimitReachedState
