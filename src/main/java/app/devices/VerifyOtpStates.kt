package app.devices

// The verify call's error outcomes on the device screen (mapper.toVerifyOtpState maps the gateway's codes).

/** The entered code is wrong or has expired. */
data object VerifyOtpInvalid : VerifyOtpState()

/** Too many wrong codes were entered. */
data object VerifyOtpAttemptsExceeded : VerifyOtpState()

/** The resend limit has been reached. */
data object VerifyOtpRetryLimitReached : VerifyOtpState()

/** Too many codes were requested: sending waits. */
data object VerifyOtpCooldown : VerifyOtpState()
