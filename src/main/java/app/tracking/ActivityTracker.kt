package app.tracking

/**
 * The login's sign-in tracker (LoginPresenterImpl.loginTracker): the login screen and the
 * multi-factor result report each sign-in's outcome here. The code names no event for it, so the
 * tracking itself is left to the implementation that the login screen's injector hands in.
 */
interface ActivityTracker {
    fun logSignIn(source: String?, status: String?, label: String?)
}
