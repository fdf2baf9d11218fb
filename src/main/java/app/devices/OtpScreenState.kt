/*
 * Default-constructible holder for OTP screen fields, where the verification flow reads
 * countdowns, entered text, sending method and verification status.
 */
package app.devices

data class OtpScreenState(
    val expiredCountdown: String,
    val isOtpVerificationSuccessful: Boolean,
    val otpSentMethod: String,
    val otpText: String,
    val retrySendCountdown: String,
    val showRetryCountdown: Boolean,
    val verifyOtpState: VerifyOtpState
) {
    /**
     * The no-arg form starts with empty strings, no success, the WHATSAPP method and
     * VerifyOtpIdle.
     */
    constructor() : this(
        expiredCountdown = "",
        isOtpVerificationSuccessful = false,
        otpSentMethod = "WHATSAPP",
        otpText = "",
        retrySendCountdown = "",
        showRetryCountdown = false,
        verifyOtpState = VerifyOtpIdle
    )
}
