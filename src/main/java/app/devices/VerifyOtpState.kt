package app.devices

/**
 * Where the OTP verification on the device screen stands: [VerifyOtpIdle] before a code is
 * submitted or after it is edited; the verify call's outcome maps to the other states.
 */
abstract class VerifyOtpState
