package app.auth

/**
 * Input event of the password screen, e.g. [OnPasswordChanged] with the whole current text.
 */
interface PasswordEvent
