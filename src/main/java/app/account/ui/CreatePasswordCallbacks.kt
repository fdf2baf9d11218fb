/*
 * Serves as a click and observer callback for CreatePasswordActivity and picks its behaviour by
 * kind. It casts the incoming value to the type that kind expects, and a value of another type
 * throws ClassCastException. Kinds 0 to 2 react to view-model results, and kind 3 opens a contact
 * dialog whose OK button is a kind-5 instance. Kind 4 submits the new password, while kind 5 or
 * any other kind closes the dialog and leaves the screen.
 */
package app.account.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.R
import app.ui.dialog.ModalDialogHelper
import app.user.helper.FieldHelper
import app.util.orDash
import app.util.setGone
import com.midarix.blibli.mta.user.view.CreatePasswordActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreatePasswordCallbacks(
    private val activity: CreatePasswordActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A message string that the activity displays.
                val s = value as String
                activity.handleMessage(s)
            }
            1 -> {
                val booleanValue = value as Boolean
                if (booleanValue) {
                    val string = activity.getString(R.string.alert_title_change_password_success)
                    activity.showMessage(string)
                    // Leave the screen shortly after the success message is shown
                    activity.lifecycleScope.launch {
                        delay(1000L)
                        activity.onBackPressed()
                    }
                }
            }
            2 -> {
                val booleanValue = value as Boolean
                // True hides the username field. False shows the username, or orDash's fallback
                // when it is null, and sets field state 4.
                with(activity.binding.usernameField) {
                    if (booleanValue) {
                        setGone()
                    } else {
                        text = activity.viewModel.username.orDash()
                        state = 4
                    }
                }
            }
            3 -> {
                val booleanValue = value as Boolean
                if (booleanValue) {
                    val dialog = ModalDialogHelper(
                        activity, 3,
                        activity.getString(R.string.change_password_available_contact),
                        activity.getString(R.string.activity_contact_us_message),
                        1
                    )
                    dialog.setPrimaryButton(
                        activity.getString(R.string.alert_button_okay),
                        CreatePasswordCallbacks(activity, 5)
                    )
                    dialog.showDialog(false)
                }
            }
            4 -> {
                // The clicked view is cast but not read; all input comes from the binding and the
                // view model.
                val view = value as View
                with(activity.binding) {
                    val model = FieldHelper.createChangePasswordModel(
                        activity,
                        passwordField.text,
                        activity.viewModel.resetToken,
                        activity.viewModel.username.orDash()
                    )
                    activity.viewModel.changePassword(model)
                    FieldHelper.hideKeyboard(contentLayout)
                    // The password field is cleared only after the model has read its text.
                    passwordField.clearInput()
                }
            }
            else -> {
                val dialog = value as ModalDialogHelper
                dialog.dismissDialog()
                activity.onBackPressed()
            }
        }
    }
}
