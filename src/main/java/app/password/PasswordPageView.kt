package app.password

/**
 * A screen that can show a password page: while it does, a screen capture of it counts as a
 * password capture (CaptureContentObserver), and the report flow leaves the screenshot out.
 */
interface PasswordPageView {
    fun isOnPasswordPage(): Boolean
}
