/*
 * Builds selection rows for a page of pickup points and appends them to the view model's items,
 * then signals on the channel. A row is marked selected when its code matches one of the points
 * already selected.
 */
package app.product.creation

import app.product.mapper.toPickupPointUiModels
import app.util.toBooleanOrFalse
import com.midarix.blibli.mta.product.model.MultiPickupPointSelectionUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

suspend fun MultiPickupSelectionViewModel.multiPickupSelection(pickupPoints: List<PickupPointUiModel>) {
    incrementPage()
    val currentSelectedPickupPoints = getSelectedPoints()
    val pickupPointsUiModels = pickupPoints.toPickupPointUiModels()
    val storeSelectionUiModels = ArrayList<MultiPickupPointSelectionUiModel>(pickupPointsUiModels.size)
    for (pickupPoint in pickupPointsUiModels) {
        // A null or empty selection yields false; otherwise the row is selected only when some
        // selected point shares its pickup point code.
        val containsPickupPoint =
            currentSelectedPickupPoints?.let { selectedPoints ->
                selectedPoints.isNotEmpty() &&
                    selectedPoints.any { selected -> selected.pickupPointCode == pickupPoint.pickupPointCode }
            }.toBooleanOrFalse()
        storeSelectionUiModels.add(
            MultiPickupPointSelectionUiModel(
                pickupPoint,
                containsPickupPoint
            )
        )
    }
    items.addAll(storeSelectionUiModels)
    channel.send("")
}
