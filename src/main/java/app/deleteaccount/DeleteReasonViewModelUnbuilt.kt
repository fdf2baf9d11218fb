// Stays out of the build: three members of app.deleteaccount.DeleteReasonViewModel that nothing reads (reasonOptionsFlow,
// reasonsState with its init block, selectedReasonFlow), moved here unchanged.
// They are built from compiled flow pieces declared nowhere: app.account2.ReasonFlow, flow.CombinedStateFlow,
// combine.CombineTransform.
package app.deleteaccount

import app.account2.ReasonFlow
import combine.CombineTransform
import flow.CombinedStateFlow
import app.coroutine4.FlowProvider

internal abstract class DeleteReasonViewModelUnbuilt(vm: DeleteReasonViewModel) {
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
}
