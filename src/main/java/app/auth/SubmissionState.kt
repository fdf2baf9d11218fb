package app.auth

/**
 * Where the submission of the password form stands.
 */
sealed interface SubmissionState {

    /** A submission is in progress; the screen disables its links meanwhile. */
    sealed interface Loading : SubmissionState

    /** The submission ended with an error; each case has its own message on the screen. */
    sealed interface Error : SubmissionState {

        /** Any other failure, with its cause when known. */
        data class Failure(val cause: Throwable? = null) : Error

        /** The entered password was rejected. */
        data object InvalidPassword : Error

        /** Too many attempts: the account is locked. */
        data object AccountLocked : Error

        /** No network connection. */
        data object NoConnection : Error

        /** The request timed out. */
        data object Timeout : Error
    }
}

/** Nothing submitted, or the password was edited since the last submit. */
data object Idle : SubmissionState

/** Submit was tapped with no password entered. */
data object PasswordEmpty : SubmissionState

/** The password is being checked. */
data object Submitting : SubmissionState.Loading

/** The starting submission state; the same object as [Idle]. */
typealias SubmissionIdle = Idle
