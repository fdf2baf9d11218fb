/*
 * Turns order-support section UI models into failure and success callbacks. Every other UI state
 * is ignored.
 */
package dashboard2

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel
import kotlinx.coroutines.flow.FlowCollector

class OrderSupportSectionCollector(
    private val onFailure: () -> Unit,
    private val onSuccess: (hasShowEmptyState: Boolean) -> Unit
) : FlowCollector<DashboardOrderSupportSectionUiModel> {

    /**
     * The branches are checked in order. A state equal to neither Failure() nor Success triggers
     * no callback.
     */
    override suspend fun emit(value: DashboardOrderSupportSectionUiModel) {
        when {
            value.uiState == DashboardNativeSectionUiState.Failure() -> {
                onFailure.invoke()
            }

            value.uiState == DashboardNativeSectionUiState.Success -> {
                // Always reports false for hasShowEmptyState.
                onSuccess.invoke(false)
            }
        }
    }
}
