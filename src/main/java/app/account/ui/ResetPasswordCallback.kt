/*
 * A one-argument function object that sends each ResetPasswordActivity event to a handler chosen
 * by switcher, casting the argument to that handler's type. Switcher 0 handles the chosen
 * username, 1 the reset click, 2 back, 3 the confirmed login dialog and 4 the reset result. 5
 * handles the result state, and any other value the credential-save result. Handlers work on
 * activity.binding and activity.viewModel. When resultState is above 1, onResultState shows an
 * editable username field and the reset and login paths read the name from it. Otherwise they use
 * the view model's username.
 */
package app.account.ui

import android.content.Intent
import android.content.IntentSender
import android.view.View
import app.credential.SaveCredentialResult
import app.form.FieldHelper
import app.navigation.ActivityFinisher
import app.router.LevelRouter
import app.ui.dialog.ModalDialogHelper
import app.user.viewmodel.ResetPasswordObserver2
import app.util.intOrZero
import app.util.setGone
import app.util.setVisible
import app.util.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.user.view.LoginActivity
import com.midarix.blibli.mta.user.view.ResetPasswordActivity

class ResetPasswordCallback(
    private val activity: ResetPasswordActivity,
    private val switcher: Int,
) : (Any?) -> Any {
    /**
     * An argument of the wrong type for the switcher throws ClassCastException. Every path returns
     * Unit.
     */
    override fun invoke(it: Any?): Any {
        when (switcher) {
            0 -> onUsernameSelected(it as String)
            1 -> onResetClick(it as View)
            2 -> onBackClick(it as View)
            3 -> onLoginDialogConfirmed(it as ModalDialogHelper)
            4 -> onResetResult(it as String?)
            5 -> onResultState(it as Int?)
            else -> onSaveCredential(it as SaveCredentialResult?)
        }
        return Unit
    }

    fun onUsernameSelected(it: String) {

        val username = it
        val binding = activity.binding
        val usernameField = binding!!.form.usernameField
        // The flag is set before the text, so filling the field follows the field's empty-focus
        // setting. The hint is then replaced and the label updated.
        usernameField.isIgnoreEmptyFocus = true
        usernameField.setText(username)
        val hint = activity.getString(R.string.change_password_confirm_company_id_hint)
        usernameField.setHint(hint)
        activity.updateUsernameLabel()

    }

    fun onBackClick(it: View) {

        activity.trackButtonClick("Back")
        activity.onBackPressed()

    }

    fun onResetClick(it: View) {

        activity.trackButtonClick("Reset")
        val form = activity.binding.form
        var username: String?
        if (intOrZero(activity.viewModel!!.resultState.value) > 1) {
            username = form.usernameField.text.trim().toString()
        } else {
            username = activity.viewModel!!.username
        }
        var password = form.passwordView.text
        var changePasswordModel = FieldHelper.buildChangePasswordModel(
            activity, password,
            activity.userToken, username
        )
        val viewModel = activity.viewModel
        // Errors from the request appear as a dialog while loading is shown. The subscription is
        // owned by the view model, and ResetPasswordObserver2 handles the outcome.
        val observableXResult =
            viewModel!!.appContext.changePassword(changePasswordModel).withLoading(
                viewModel, ErrorDisplayMode.DIALOG
            )
        viewModel.addDisposable(observableXResult.subscribeWith(ResetPasswordObserver2(viewModel)))
        // The confirm-field error and the password state are reset right after subscribing, before
        // the request has completed.
        FieldHelper.clearError(form.confirmField)
        form.passwordView.setValidState()

    }

    fun onLoginDialogConfirmed(it: ModalDialogHelper) {

        val helper = it
        helper.dismissDialog()
        val form = activity.binding.form
        var username: String?
        if (intOrZero(activity.viewModel!!.resultState.value) > 1) {
            username = form.usernameField.text.trim().toString()
        } else {
            username = activity.viewModel!!.username
            // A null name becomes an empty string so the login screen always receives a username
            // extra.
            if (username == null) {
                username = ""
            }
        }
        var password = form.passwordView.text
        try {
            val loginLauncher = Intent(activity, LoginActivity::class.java)
            loginLauncher.putExtra("username", username)
            loginLauncher.putExtra("password", password)
            // The new LoginActivity clears the task, so the reset screen does not stay behind it.
            // Any failure to launch is logged rather than thrown.
            ActivityFinisher.clearTask(loginLauncher)
            activity.startActivity(loginLauncher)
        } catch (e: Exception) {
            LevelRouter.getLogger().logError(e.message, e)
        }

    }

    fun onResetResult(it: String?) {

        activity.showResetResult(it!!)

    }

    fun onResultState(it: Int?) {

        val resultState = it
        val dataBinding = activity.binding
        // The shimmer is hidden in both cases. Above 1, the form shows the username field with the
        // button row hidden. Otherwise it shows the view model's username as helper text with the
        // buttons visible.
        setGone(dataBinding!!.shimmerItem.target as View)
        if (resultState!! > 1) {
            activity.binding.let { setVisible(it.form.root) }
            activity.binding.form.let {
                setGone(it.buttonLayout)
                setVisible(it.usernameField)
            }
        } else {
            activity.binding.let {
                it.form.helperText.setText(activity.viewModel!!.username)
                setVisible(it.form.root)
                setVisible(it.form.buttonLayout)
                setGone(it.form.usernameField)
            }
        }

    }

    fun onSaveCredential(it: SaveCredentialResult?) {

        val saveCredentialResult = it
        try {
            val intentSender = saveCredentialResult!!.pendingIntent.intentSender
            // Request code 2 identifies this result when it returns to the activity. If sending
            // fails, progress is hidden and the error logged.
            activity.startIntentSenderForResult(intentSender, 2, null, 0, 0, 0, null)
        } catch (e: IntentSender.SendIntentException) {
            activity.hideProgress()
            activity.logger.logError(e.message, e)
        }

    }
}
