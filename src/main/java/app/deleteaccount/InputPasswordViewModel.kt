/*
 * Holds the password handler it is given and exposes the base view model's messages as a flow
 * through AppHelpers.asFlow.
 */
package app.deleteaccount

import app.account2.DeleteAccountHandler
import app.support2.AppHelpers
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

class InputPasswordViewModel(
	val validatePasswordUseCase: DeleteAccountHandler
) : BaseViewModel() {

	val messageFlow = AppHelpers.asFlow(messages)

	override fun viewModelName() = "com.midarix.blibli.mta.deleteaccount.viewmodel.InputPasswordViewModel"

}
