package app.deleteaccount

import app.account2.DeleteAccountHandler
import app.support2.AppHelpers
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class InputPasswordViewModel(
	val validatePasswordUseCase: DeleteAccountHandler
) : BaseViewModel() {

	val mutableEvents = MutableSharedFlow<PasswordInput>()
	val events = mutableEvents.asSharedFlow()

	val messageFlow = AppHelpers.asFlow(messages)

	override fun viewModelName() = "com.midarix.blibli.mta.deleteaccount.viewmodel.InputPasswordViewModel"

	fun submitPassword(password: PasswordInput) {
		// emit suspends until every current collector has taken the value, because the flow has no
		// buffer; launching keeps submitPassword from blocking the caller.
		viewModelScope.launch { mutableEvents.emit(password) }
	}

}
