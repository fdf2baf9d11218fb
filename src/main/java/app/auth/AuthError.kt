package app.auth

/** A failure of an authentication step; [PasswordError] narrows it to the password checks. */
interface AuthError
