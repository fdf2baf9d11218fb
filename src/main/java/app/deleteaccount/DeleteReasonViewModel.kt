package app.deleteaccount

import app.account2.DeleteAccountDependencies
import app.account2.ReasonFlow
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import combine.CombineTransform
import flow.CombinedStateFlow
import app.coroutine4.FlowProvider

class DeleteReasonViewModel(
    val deleteAccountReasonUseCase: DeleteAccountDependencies
) : BaseViewModel() {
    /**
     * Index 0 of the store state feeds the reason options; ReasonFlow mode 1 differs from the
     * selection flow below.
     */
    val reasonOptionsFlow: ReasonFlow =
        ReasonFlow(FlowProvider(deleteAccountReasonUseCase.repository.storeState, 0), 1)

    val reasonsState: CombinedStateFlow
    init {
        // Combines store states 0 and 1 so reasons and submit status update together.
        reasonsState = CombinedStateFlow(
            FlowProvider(deleteAccountReasonUseCase.repository.storeState, 0),
            FlowProvider(deleteAccountReasonUseCase.repository.storeState, 1),
            CombineTransform(3, null)
        )
    }

    val selectedReasonFlow: ReasonFlow =
        ReasonFlow(FlowProvider(deleteAccountReasonUseCase.repository.storeState, 0), 0)

    /**
     * Store state 1 alone drives whether submit is enabled.
     */
    val submitEnabledFlow =
        FlowProvider(deleteAccountReasonUseCase.repository.storeState, 1)

    /**
     * Plain flag, not a flow, so observers are not told when it changes.
     */
    var isSubmitting: Boolean = false

    override fun getClassName(): String {
        return "com.midarix.blibli.mta.deleteaccount.viewmodel.DeleteReasonViewModel"
    }
}
