package app.auth

/** The user tapped submit on the password form. */
data object SubmitClicked : PasswordEvent

/** The user tapped the forgot-password link. */
data object ForgotPasswordClicked : PasswordEvent

/** Back to the starting state: empty password, nothing submitted, no navigation. */
data object Reset : PasswordEvent
