package flows

import app.cylaria.viewmodel.CylaRiaListFilterViewModel
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The chat-list filter's pickup points as the screen shows them (CylaRiaListFilterViewModel's
 * combinedPickupPoints): each list that [upstream] holds is handed on with every item's isSelected
 * set from the view model's selected codes, in place. [kind] is the number the view model builds it
 * with (5), the mode of the compiled-form flow (MappedFlow, stays out) whose branch this is.
 */
class PickupPointListFlow(
    val kind: Int,
    private val upstream: Flow<List<FilterPickupPointUiModel>>,
    val viewModel: CylaRiaListFilterViewModel
) : Flow<List<FilterPickupPointUiModel>> {

    override suspend fun collect(collector: FlowCollector<List<FilterPickupPointUiModel>>) {
        upstream.collect { items ->
            items.forEach { it.isSelected = viewModel.selectedPickupPointCodes.contains(it.pickupPointCode) }
            collector.emit(items)
        }
    }
}
