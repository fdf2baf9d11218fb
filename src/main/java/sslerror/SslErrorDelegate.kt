package sslerror

/** The state of a web view's SSL error prompt: whether the error was handled, and the message to show. */
class SslErrorDelegate {
    var handled: Boolean = false
    var message: String = ""
}
