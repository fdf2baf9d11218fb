/*
 * Sets the OTP description state by emitting on its state flow; an equal value does not notify
 * collectors.
 */
package app.deleteaccount

import account.model.OtpDescriptionData

class UpdateInputStateCoroutine(
	val viewModel: InputOtpViewModel,
	val input: OtpDescriptionData
) {

	suspend fun run() {
		viewModel.mutableOtpState.emit(input)
	}

}
