/*
 * Exposes the outputs of the terms screen as shared flows. TermsConditionErrorHandler and
 * SetTermsAcceptedCoroutine write to them, alongside the repository's store state and the base
 * messages as a flow.
 */
package app.deleteaccount

import account.model.EligibleAccountData
import app.account2.DeleteAccountViewModel
import app.support2.AppHelpers
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TermsConditionViewModel(
	val termsConditionUseCase: DeleteAccountViewModel
) : BaseViewModel() {

	val termsRepository = termsConditionUseCase.repository.storeState

	/**
	 * Neither shared flow replays its values, so an eligibility or submit result emitted with no
	 * collector is lost.
	 */
	val mutableTermsAccepted = MutableSharedFlow<EligibleAccountData>()
	val termsAccepted = mutableTermsAccepted.asSharedFlow()

	val mutableSubmitResult = MutableSharedFlow<Boolean>()
	val submitResult = mutableSubmitResult.asSharedFlow()

	val messageFlow = AppHelpers.asFlow(messages)

	override fun viewModelName() = "com.midarix.blibli.mta.deleteaccount.viewmodel.TermsConditionViewModel"

}
