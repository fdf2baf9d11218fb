/*
 * A password error variant that carries only a message string.
 */
package app.auth

data class Generic(val message: String) : PasswordError
