package mapper

import app.devices.VerifyOtpAttemptsExceeded
import app.devices.VerifyOtpCooldown
import app.devices.VerifyOtpInvalid
import app.devices.VerifyOtpRetryLimitReached
import app.devices.VerifyOtpState
import contract.LoadingStateError

/** The verify state for the gateway's OTP error code (the codes the MFA flow maps too); any other code is the generic error. */
fun String?.toVerifyOtpState(): VerifyOtpState = when (this) {
    "429.001", "429.002", "429.003", "ERR-PE429005" -> VerifyOtpCooldown
    "429.005" -> VerifyOtpAttemptsExceeded
    "429.006" -> VerifyOtpRetryLimitReached
    "ERR-PE400050", "ERR-PE401001" -> VerifyOtpInvalid
    else -> LoadingStateError
}
