/*
 * Runs one ChangePasswordActivity callback per instance, and the kind fixed at construction picks
 * the action on each invoke. The actions are navigation, tracking, submitting the password change
 * and launching a credential-save prompt. Only kind 2 reads the argument, as a String, and kind 5,
 * as a SaveCredentialResult; the other kinds ignore it.
 */
package app.account.ui

import android.content.IntentSender
import app.router.LevelRouter
import app.user.viewmodel.ChangePasswordObserver
import app.util4.AppUtils2
import app.util4.TrackingUtils
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.ChangePasswordModel
import com.midarix.blibli.mta.user.view.ChangePasswordActivity
import credential.SaveCredentialResult
import form.FieldHelper

// Shared callback for ChangePasswordActivity; kind selects which action runs.
class ChangePasswordHandler(
	val activity: ChangePasswordActivity,
	val kind: Int
) : (Any?) -> Unit {
	override fun invoke(arg: Any?) {
		when (kind) {
			0 -> {
				LevelRouter.navigate(activity)
			}
			1 -> {
				// Reuses the activity's tracker model builder but overrides the screen name before
				// sending, then hands the new password back.
				val model = activity.buildTrackerModel("Button", "Continue")
				model.screenName = "Expired Password-Successfully Reset Popup"
				TrackingUtils.track(activity, model)
				activity.returnNewPassword()
			}
			2 -> {
				activity.showErrorTooltip((arg as String))
			}
			3 -> {
				activity.clearCurrentPasswordFieldHost()
			}
			4 -> {
				TrackingUtils.track(activity, activity.buildTrackerModel("Button", "Change Password"))
				val binding = activity.viewBinding
				val currentPasswordField = binding.currentPasswordField as Blue3TextField
				val changePasswordView = binding.newPasswordView as ChangePasswordView
				// The request carries the username, the current password text, the new password
				// text and the activity's validation error, all read at click time.
				val model = ChangePasswordModel(
					activity.username,
					currentPasswordField.text,
					changePasswordView.text,
					activity.validationError
				)
				val viewModel = activity.changePasswordViewModel
				// withLoading wraps the repository call with the view model and dialog error mode,
				// and the returned observer is added to the view model's disposables so it is
				// disposed with it.
				val observer = AppUtils2.withLoading(
					viewModel.repository.changePassword(model),
					viewModel,
					ErrorDisplayMode.DIALOG
				).subscribeWith(ChangePasswordObserver(viewModel))
				viewModel.addDisposable(observer)
				// Both password fields are cleared and the new-password view reset right after
				// subscribing, since the request model already holds their text.
				FieldHelper.clearField(currentPasswordField)
				FieldHelper.clearField(binding.secondPasswordField as Blue3TextField)
				changePasswordView.setValidState()
			}
			5 -> {
				val result = arg as SaveCredentialResult
				try {
					val intentSender = result.pendingIntent.intentSender
					// Uses request code 0 with no fill-in intent or flags, and a
					// SendIntentException is only logged.
					activity.startIntentSenderForResult(intentSender, 0, null, 0, 0, 0, null)
				} catch (e: IntentSender.SendIntentException) {
					activity.logger.trackWithCaughtException(e.message, e)
				}
			}
			else -> {
				// Any kind outside 0 to 5 falls back to the same navigation as kind 0.
				LevelRouter.navigate(activity)
			}
		}
	}
}
