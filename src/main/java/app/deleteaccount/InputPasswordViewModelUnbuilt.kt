// Stays out of the build: members of app.deleteaccount.InputPasswordViewModel that nothing reads or calls (mutableEvents,
// events, submitPassword), moved here unchanged. They name
// app.deleteaccount.PasswordInput, declared nowhere.
package app.deleteaccount

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal abstract class InputPasswordViewModelUnbuilt(vm: InputPasswordViewModel) {

    val mutableEvents = MutableSharedFlow<PasswordInput>()
    val events = mutableEvents.asSharedFlow()

    fun submitPassword(password: PasswordInput) {
        // emit suspends until every current collector has taken the value, because the flow has no
        // buffer; launching keeps submitPassword from blocking the caller.
        viewModelScope.launch { mutableEvents.emit(password) }
    }
}
