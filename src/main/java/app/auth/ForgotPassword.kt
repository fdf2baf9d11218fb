/*
 * A navigation state that carries a URL string as its target.
 */
package app.auth

data class ForgotPassword(val url: String) : NavigationState
