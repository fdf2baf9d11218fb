/*
 * Acts on a StoreLocationState by its pickupPointAction. VIEW_STORE_DETAIL shows a Reloadable
 * titled with the product detail string, filled by StoreSectionProvider. VIEW_ALL_STORE opens
 * StoreLocationBottomSheetFragment, and every other action does nothing.
 */
package app.product.ui

import androidx.core.os.bundleOf
import app.blue3.listeners.Reloadable
import com.midarix.blibli.mta.product.model.state.PickupPointAction
import com.midarix.blibli.mta.product.model.state.StoreLocationState
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity

class StoreLocationStateCoroutine(
    private val locationState: StoreLocationState,
    private val activity: StoreAndFulfillmentActivity
) {
    fun handle() {
        when (locationState.pickupPointAction) {
            PickupPointAction.VIEW_STORE_DETAIL -> {
                // Title comes from a string resource, so it follows the device locale.
                val title = activity.getString(R.string.title_product_detail)
                Reloadable(activity, title).show(StoreSectionProvider(activity, 10))
            }

            PickupPointAction.VIEW_ALL_STORE -> {
                val storeName = locationState.pickupPointName
                val onSelectedListener = locationState.onSelectedListener
                val screenName = activity.screenName
                val bottomSheet =
                    StoreLocationBottomSheetFragment().apply {
                        // Only the store name and the activity's screen name travel in the
                        // arguments bundle.
                        arguments = bundleOf("storeName" to storeName, "screenName" to screenName)
                        // The state's selection listener is handed over as a field on the new
                        // instance, not through arguments.
                        storeSelectionCallback = onSelectedListener
                    }
                bottomSheet.show(activity.supportFragmentManager, "StoreLocationBottomSheetFragment")
            }

            else -> {}
        }
    }
}
