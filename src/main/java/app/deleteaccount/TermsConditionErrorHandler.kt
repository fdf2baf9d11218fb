/*
 * Handles the result of the terms request made for TermsConditionViewModel. An API error is mapped
 * by its code to an EligibleAccountData marker and emitted on termsAccepted, and every other error
 * goes to the base observer. On success it queries deleteAccountStatus for the current account and
 * publishes on submitResult whether that response was successful, or false if the query fails.
 */
package app.deleteaccount

import account.model.EligibleAccountData
import account.model.MarkerStates
import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import kotlinx.coroutines.launch

class TermsConditionErrorHandler(
	val viewModel: TermsConditionViewModel
) : ViewModelErrorObserver(viewModel) {

	override fun handleError(error: Throwable, whatToDo: String?, nInt: Int?) {
		if (error is ApiErrorException) {
			// Three known codes each select their own marker, and any other code falls through to
			// stateStretch.
			val eligibleAccountData = when (error.code) {
				"XBP-403013" -> EligibleAccountData(MarkerStates.stateStart)
				"XBP-403014" -> EligibleAccountData(MarkerStates.stateEnd)
				"XBP-403015" -> EligibleAccountData(MarkerStates.stateMiddle)
				else -> EligibleAccountData(MarkerStates.stateStretch)
			}

			// emit suspends, so this non-suspending callback launches it in viewModelScope.
			viewModel.viewModelScope.launch {
				viewModel.mutableTermsAccepted.emit(eligibleAccountData)
			}
		} else
			super.handleError(error, whatToDo, nInt)
	}

	override fun handleSuccess(response: GdnRestCommonResponse?) {
		val disposable = viewModel.termsConditionUseCase.repository.config
			.deleteAccountStatus(viewModel.termsConditionUseCase.info.currentAccountId())
			.map { it.isSuccessful }
			.withLoading(viewModel, ErrorDisplayMode.DIALOG)
			.subscribe(
				{ isSuccessful ->
					viewModel.viewModelScope.launch {
						SetTermsAcceptedCoroutine(viewModel, isSuccessful).run()
					}
				},
				{
					// A failed status query is reported as false instead of being passed on as an
					// error.
					viewModel.viewModelScope.launch {
						SetTermsAcceptedCoroutine(viewModel, false).run()
					}
				}
			)
		// Registering the subscription lets the view model dispose of the status query.
		viewModel.addDisposable(disposable)
	}

}
