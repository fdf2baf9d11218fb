// Stays out of the build: members of app.deleteaccount.InputOtpViewModel that nothing live reads or calls (mutableDialog and
// dialog; submitOtp, whose one caller is deleteaccount/StoreStateUpdater, a coroutine body that nothing builds), moved here
// unchanged. They name classes declared nowhere (DialogState,
// OtpCallback) and call SetDeleteStateCoroutine in a form it lacks (another version: it takes a ReasonState and has execute()).
package app.deleteaccount

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal abstract class InputOtpViewModelUnbuilt(vm: InputOtpViewModel) {

    val mutableDialog = MutableStateFlow(DialogState.NONE)
    val dialog = mutableDialog.asStateFlow()

    fun submitOtp(flag: Boolean, callback: OtpCallback) {
        viewModelScope.launch {
            SetDeleteStateCoroutine(this@InputOtpViewModel, flag, callback).run()
        }
    }
}
