/*
 * A password event carrying the password text it was raised with.
 */
package app.auth

data class OnPasswordChanged(val password: String) : PasswordEvent
