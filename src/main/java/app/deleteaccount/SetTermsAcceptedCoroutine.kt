/*
 * Emits the given flag on the terms view model's submit result; a null flag throws.
 */
package app.deleteaccount

class SetTermsAcceptedCoroutine(
	val viewModel: TermsConditionViewModel,
	val isTermsConditionAccepted: Boolean?
) {

	suspend fun run() {
		viewModel.mutableSubmitResult.emit(isTermsConditionAccepted!!)
	}

}
