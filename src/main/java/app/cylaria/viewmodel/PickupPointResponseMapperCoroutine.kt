/*
 * Turns one page of pickup point responses into UI models and marks those whose code is in the
 * view model's selection. It then reports a Shown state carrying shownCount and publishes the
 * page: page 0 replaces pickupPointList, and later pages are appended to the current combined
 * list.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.lib.model.response.cylaria.FilterPickupPointResponse
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiModel
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiState
import app.util4.orDefault
import app.product.defaults.DefaultValueFactory
import kotlinx.coroutines.flow.MutableStateFlow
import app.util4.emptyIfNull
internal class PickupPointResponseMapperCoroutine(
    private val responses: List<FilterPickupPointResponse>,
    private val viewModel: CylaRiaListFilterViewModel
) {
    suspend operator fun invoke() {
        // Map responses to UI models
        val pickupList: ArrayList<FilterPickupPointUiModel> =
            ArrayList<FilterPickupPointUiModel>(responses.size)

        for (pickupPoint: FilterPickupPointResponse in responses) {
            val pickupUiModel: FilterPickupPointUiModel =
                FilterPickupPointUiModel(
                    emptyIfNull(pickupPoint.pickupPointName),
                    emptyIfNull(pickupPoint.pickupPointCode),
                    orDefault(pickupPoint.fbbActivated, DefaultValueFactory(8)) as Boolean
                )
            pickupList.add(pickupUiModel)
        }

        // Mark selected state
        for (pickupItem: FilterPickupPointUiModel in pickupList) {
            // The selection is read at mapping time, so codes chosen later do not change these
            // items.
            pickupItem.isSelected =
                this.viewModel.selectedPickupPointCodes.toSet().contains(
                    pickupItem.pickupPointCode
                )
        }


        // updateUiState launches its own coroutine, so the list below can be published before this
        // state is emitted.
        this.viewModel.updateUiState(
            FilterPickupPointUiState.Shown(this.viewModel.shownCount.toLong())
        )

        val pickupPointList: MutableStateFlow<ArrayList<FilterPickupPointUiModel>> =
            this.viewModel.pickupPointList
        // For example, with 10 points already combined and pageIndex 1, a 5-item response emits a
        // list of 15. With pageIndex 0, the same response emits just those 5.
        if (this.viewModel.pageIndex == 0) {
            pickupPointList.emit(pickupList)
        } else {
            val combined: ArrayList<FilterPickupPointUiModel> =
                ArrayList<FilterPickupPointUiModel>()
            combined.addAll(this.viewModel.combinedPickupPoints.value.toList())
            combined.addAll(pickupList)
            pickupPointList.emit(combined)
        }
    }
}
