package app.product.ui

import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

/**
 * The store & fulfillment screen's use of the name PickupPointCallback (StoreFulfillmentListener kind 2,
 * a split name: the multi pickup point screen keeps it): the store picked in the store-location sheet
 * for variant [position] (its index in the whole list) becomes that variant's pickup point (the list adapter's updatePickupPoint).
 * The sheet's callback result is not read (StoreAndFulfillmentViewModel.updateStoreLocation); the pick is kept.
 */
class VariantStoreSelectionCallback(
    private val activity: StoreAndFulfillmentActivity,
    private val position: Int,
    private val kind: Int,
) : (PickupPointUiModel) -> Boolean {
    override fun invoke(point: PickupPointUiModel): Boolean {
        activity.pickupPointAdapter.updatePickupPoint(position, point)
        return false
    }
}
