/*
 * Routes a task failure to a target, and the kind fixed at construction decides how target is cast
 * and what receives the exception. Depending on kind, the exception is logged through an activity,
 * a lazily held logger or a scanner controller, or passed to an OTP error callback or a task
 * completion source. Any other kind hands it to a plain function. A target of the wrong type for
 * its kind fails with a ClassCastException at the cast.
 */
package app.account.ui

import app.binding.LayoutBinding
import app.logging3.Logger2
import app.sms.SmsOtpListener
import com.midarix.blibli.mta.user.view.ChangePasswordActivity
import com.midarix.blibli.mta.user.view.ResetPasswordActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import scanner.barcode.BarcodeScannerController

// Shared failure listener; kind selects how the target handles the exception.
class FailureHandler(
	val target: Any,
	val kind: Int
) : OnFailureListener {
	override fun onFailure(e: Exception) {
		when (kind) {
			0 -> {
				(target as ChangePasswordActivity).logger
					.trackWithCaughtException(e.message, e)
			}
			1 -> {
				val activity = target as ResetPasswordActivity
				activity.dismissLoadingDialog()
				activity.logger.trackWithCaughtException(e.message, e)
			}
			2 -> {
				(((target as LayoutBinding).third as Lazy<*>).value as Logger2)
					.trackWithCaughtException(e.message, e)
			}
			3 -> {
				(target as SmsOtpListener).onError.invoke(e)
			}
			4 -> {
				(target as BarcodeScannerController).logger
					.trackWithCaughtException("Failed to scan barcode", e)
			}
			5 -> {
				(target as TaskCompletionSource<*>).setException(e)
			}
			else -> {
				(target as (Any?) -> Any?).invoke(e)
			}
		}
	}
}
