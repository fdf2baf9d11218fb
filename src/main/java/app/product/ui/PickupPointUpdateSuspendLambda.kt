/*
 * Applies one pickup point to every variant row of the adapter, then reloads the adapter's current
 * page so the change shows.
 */
package app.product.ui

import com.midarix.blibli.mta.product.model.ui.MultiVariantStoreUiModel
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

internal suspend fun PickupPointUpdateSuspendLambda(activity: com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity, pickupPoint: PickupPointUiModel) {
    StoreAndFulfillmentActivity.DEFAULT_VALUE
    // Each variant must be a MultiVariantStoreUiModel or the cast throws; an empty list only
    // reloads the page.
    activity.pickupPointAdapter.variants.indices.forEach { index ->
        (activity.pickupPointAdapter.variants[index] as MultiVariantStoreUiModel).pickupPointUiModel = pickupPoint
    }
    activity.pickupPointAdapter.loadPage(activity.pickupPointAdapter.page)
}
