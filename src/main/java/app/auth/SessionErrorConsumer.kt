package app.auth

import app.session.LoginPresenterImpl
import io.reactivex.functions.Consumer

/**
 * The sign-in request's error step (LoginPresenterImpl.signIn): a failed social login is tracked
 * as the sign-in answer handler tracks it, and the error goes through the presenter's request
 * error handling (session, HTTP status, timeout and system error dialogs). [label] is the
 * tracking label the sign-in answer handler gets too.
 */
class SessionErrorConsumer(
    private val presenter: LoginPresenterImpl,
    private val label: String?,
    private val kind: Int
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        presenter.logger.error("Failed sign in", throwable)
        val activity = presenter.loginActivity
        if (presenter.socialLogin) activity.trackLogin("guest", "failed", label)
        presenter.handleError(activity, throwable, true)
    }
}
