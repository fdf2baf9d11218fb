package app.devices

/**
 * Verify-OTP state before any code has been submitted, and again after the user edits the code.
 */
data object VerifyOtpIdle : VerifyOtpState()
