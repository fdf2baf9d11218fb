/*
 * Turns product-needs section UI models into failure and success callbacks. Every other UI state
 * is ignored.
 */
package dashboard2

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel
import kotlinx.coroutines.flow.FlowCollector

class ProductNeedsSectionCollector(
    private val onFailure: () -> Unit,
    private val onSuccess: (hasShowEmptyState: Boolean) -> Unit
) : FlowCollector<DashboardProductNeedsSectionUiModel> {

    /**
     * The branches are checked in order. A state equal to neither Failure() nor Success triggers
     * no callback.
     */
    override suspend fun emit(value: DashboardProductNeedsSectionUiModel) {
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
