package app.ui.state

/**
 * Outcomes of the multi-factor OTP flow. The object itself stands for "no outcome yet", the state
 * a new send starts from; [Success] and [Failure] end a verification.
 */
object OtpOutcomeStates {
    /** The code was accepted and the session signature saved. */
    data object Success

    /** The code was rejected for a reason with no state of its own. */
    data object Failure
}
