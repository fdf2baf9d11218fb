package app.auth

/**
 * Where the submission of the password form stands.
 */
sealed interface SubmissionState

/** Nothing submitted, or the password was edited since the last submit. */
data object Idle : SubmissionState

/** Submit was tapped with no password entered. */
data object PasswordEmpty : SubmissionState

/** The password is being checked. */
data object Submitting : SubmissionState

/** The starting submission state; the same object as [Idle]. */
typealias SubmissionIdle = Idle
