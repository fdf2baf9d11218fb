package forgotpassword

import app.network.observer.ViewErrorObserver
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.user.view.LoginActivity

/**
 * The reply to the forgot-password request of [presenter] (SettlementCallback
 * kind 1, whose merged class stays out): on success the login screen's loading ends and a dialog
 * says the reset link was sent for the entered username; a business error is shown through the
 * presenter's error labels; any other failure shows the system error.
 */
class ForgotPasswordResetObserver(private val presenter: ForgotPasswordPresenter) : ViewErrorObserver<Any>(presenter.view) {

    override fun handleError(throwable: Throwable) {
        presenter.view.showSystemError()
    }

    override fun onBusinessError(
        responseBody: GdnRestCommonResponse,
        responseHeaders: Map<String, List<String>>,
        httpStatusCode: Int,
        apiPath: String
    ) {
        BasePresenter.handleError(presenter.view, presenter.errorLabel, responseBody.errorCode, responseBody.errorMessage)
    }

    override fun onSuccess(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>) {
        val fragment = presenter.view
        // Loading is hidden only while the fragment is attached to an activity, which must be a
        // LoginActivity.
        if (fragment.activity != null) {
            (fragment.activity as LoginActivity).hideLoading()
        }
        // The dialog is skipped when the fragment has no context; the username is trimmed before
        // being shown.
        fragment.context?.let { context ->
            val dialog = ModalDialogHelper(
                context,
                3,
                context.getString(2131952697),
                context.getString(2131954184, fragment.binding.usernameField.getText().trim()),
                1
            )
            dialog.setPositiveButton(context.getString(2131952286)) { it.dismiss() }
            dialog.show(true)
        }
    }
}
