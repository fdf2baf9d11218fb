/*
 * Collects the reset-password view model's resend flow, handing each value to a CallbackDispatcher
 * of kind 16, and suspends until collection ends.
 */
package app.account.ui

import app.product.ui.CallbackDispatcher
import com.midarix.blibli.mta.user.view.ResetPasswordActivity
import kotlinx.coroutines.CoroutineScope

class ResetPasswordCoroutine(
	val activity: ResetPasswordActivity
) : suspend CoroutineScope.() -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		activity.viewModel().resend.collect(
			CallbackDispatcher(activity, 16)
		)
	}
}
