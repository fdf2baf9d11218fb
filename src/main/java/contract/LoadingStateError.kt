package contract

import app.devices.VerifyOtpState

/** Verify-OTP state for an error code without a state of its own: the screen raises the generic error. */
data object LoadingStateError : VerifyOtpState()
