/*
 * Handles the forgot-password screen's two buttons and its username field for one
 * ForgotPasswordFragment, and index picks the branch. Submit first fetches a client-credentials
 * token, then passes the response and the trimmed username to the presenter's
 * onForgotPasswordResponse. Back logs and tracks the click, then calls the activity's back press.
 * Field edits turn the submit button on or off.
 */
package app.account.ui

import android.view.View
import app.util4.withViewProgress
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

// index picks the action: 0 submits the reset request, 1 goes back, any other value reacts to username edits
internal class ForgotPasswordClickHandler(private val fragment: ForgotPasswordFragment, private val index: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (index) {
            0 -> {
                val view = p1 as View
                fragment.trackButtonClick("Submit")
                fragment.lifecycleLogger.logButtonClick("Reset Password Button")
                val presenter = fragment.presenter
                // Trimming drops leading and trailing characters at or below a space, so "  ann "
                // becomes "ann".
                val username = fragment.binding.usernameField.text.trim { it <= ' ' }.toString()
                val baseHeaderKey = "Basic ${presenter.clientCredentials.getEncodedCredentials()}"

                val apiSubscriber = presenter.authRepository.getToken(baseHeaderKey, "client_credentials", "", "", 931019)
                val observable = apiSubscriber.withViewProgress(presenter.fragment, presenter.createErrorAction(presenter.fragment))
                val disposable = observable.subscribe({ presenter.onForgotPasswordResponse(it, username) }, { presenter.fragment.errorTracker.trackError(it) })
                presenter.addDisposable2(disposable)
            }
            1 -> {
                val view = p1 as View
                fragment.lifecycleLogger.logButtonClick("Back To Login Button")
                fragment.trackButtonClick("Back")
                fragment.activity?.onBackPressed()
            }
            else -> {
                val textField = p1 as Blue3TextField
                // A field holding only spaces counts as empty, so the button stays off.
                fragment.binding.submitButton.setEnable(fragment.binding.usernameField.text.trim { it <= ' ' }.isNotEmpty())
            }
        }
    }
}
