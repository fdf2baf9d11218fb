/*
 * Signals whether the pickup filter differs from the current selection. For kind 0 it emits a
 * single Unit to the collector; every other kind writes to the view model's own flows instead and
 * leaves the collector untouched.
 */
package dashboard.flow

import E8.x_2
import app.product.defaults.DefaultValueFactory
import kotlinx.coroutines.flow.FlowCollector
import app.cylaria.viewmodel.CylaRiaListFilterViewModel

class ItemChangeChecker(
    private val kind: Int, private val viewModel: CylaRiaListFilterViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        if (kind == 0) {
            collector.emit(Unit)
            return
        }
        val ref = viewModel

        val loadingFlow = ref.getLoadingFlow()
        // The cleared-filter state reaches the loading flow before the comparison, so observers
        // see it even if the refreshing emit never happens.
        loadingFlow.emit(ref.isFilterCleared())

        val refreshingFlow = ref.getRefreshingFlow()

        val currentFilterUiModel =
            ref.getChatListStateFlow().value.currentFilterUiModel

        val items = yt.n_2.l0(currentFilterUiModel.items)

        val z02 = yt.n_2.l0(
            yt.n_2.z0(ref.getSelectedPickupPointCodes())
        )

        // The cheap size test runs before the full equality check.
        val inlined = items.size == z02.size

        val i10 = x_2.m(
            currentFilterUiModel.pickupFilter, DefaultValueFactory(8)
        ) == ref.getHasMoreStateFlow().value

        // Only unchanged when the items and the flag both match the current selection
        val invoke = if (inlined && i10 && items == z02) false else true

        // Here true means the filter has changed.
        refreshingFlow.emit(invoke)
    }
}
