/*
 * Holds the delete-account use cases and a ResetPasswordUiData event flow, exposed read-only as
 * stateFlow.
 */
package app.deleteaccount

import account.model.ResetPasswordUiData
import app.account2.DeleteAccountFactoryArgs
import app.account2.DeleteAccountViewModel as TermsConditionUseCase
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import flow.SharedFlowView

class DeleteAccountViewModel(
    val deleteAccountUseCase: DeleteAccountFactoryArgs,
    val termsConditionUseCase: TermsConditionUseCase
) : BaseViewModel() {
    /**
     * No replay or buffer: a value emitted while nothing collects is dropped.
     */
    val eventFlow: MutableSharedFlow<ResetPasswordUiData> = MutableSharedFlow()
    val stateFlow: SharedFlowView<ResetPasswordUiData> = SharedFlowView(eventFlow)

    override fun getClassName(): String {
        // A fixed string, so moving or renaming the class leaves it unchanged.
        return "com.midarix.blibli.mta.deleteaccount.viewmodel.DeleteAccountViewModel"
    }
}
