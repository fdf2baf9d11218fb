/*
 * Routes a page of pickup point results to one of two outcomes. More than one result, or any page
 * after the first, is added to the accumulated list and shown as store locations. A lone result on
 * the first page is emitted as the chosen point only when it differs from the current one.
 */
package app.product.creation

import app.product.mapper.toPickupPointUiModels
import com.midarix.blibli.mta.product.model.state.PickupPointAction
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

suspend fun PickupPointViewModel.pickupPointSelection(pickupPoints: List<PickupPointUiModel>) {
    val uiModels = pickupPoints.toPickupPointUiModels()
    // For example, page 0 with two results, or page 1 with one result, both take this list branch,
    // and the whole accumulated list is emitted.
    if (getPageNumber() != 0 || pickupPoints.size != 1) {
        incrementPageNumber()
        getDisposables().addAll(uiModels)
        storeLocationFlow.emit(getDisposables())
        setPickupPointAction(PickupPointAction.SHOW_STORE_LOCATION)
        return
    }
    val pickUp = uiModels.first()
    val currentPickupPoint = getShippingSpecification().pickupPoint
    // A single result is only emitted when it differs from the current pickup point
    if (currentPickupPoint == null ||
        currentPickupPoint.pickupPointName != pickUp.pickupPointName ||
        currentPickupPoint.pickupPointCode != pickUp.pickupPointCode
    ) {
        pickupActionEvents.emit(pickUp)
    }
    setPickupPointAction(PickupPointAction.SHOW_TOAST)
}
