package app.auth

/**
 * Where the password screen should go next, e.g. [ForgotPassword] with the recovery URL.
 */
interface NavigationState
