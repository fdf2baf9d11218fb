/*
 * Holds the delete-reason use case and exposes its repository's storeState through FlowProvider as
 * submitEnabledFlow.
 */
package app.deleteaccount

import app.account2.DeleteAccountDependencies
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import app.coroutine4.FlowProvider

class DeleteReasonViewModel(
    val deleteAccountReasonUseCase: DeleteAccountDependencies
) : BaseViewModel() {
    val submitEnabledFlow =
        FlowProvider(deleteAccountReasonUseCase.repository.storeState, 1)

    /**
     * Plain field, not a flow, so collectors see no change.
     */
    var isSubmitting: Boolean = false

    override fun getClassName(): String {
        return "com.midarix.blibli.mta.deleteaccount.viewmodel.DeleteReasonViewModel"
    }
}
