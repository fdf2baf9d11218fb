/*
 * Handles clicks on the wholesale setup screen. Action 0 appends a blank wholesale tier, and any
 * other action records a Save event and starts the save coroutine.
 */
package app.product.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.product.variant.WholesalePriceAdapter
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import kotlinx.coroutines.launch

class WholesaleClickListener(
    private val activity: PriceAndStockDiscountWholesaleSetupActivity,
    private val action: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                // The new row starts at zero quantities and carries the view model's current
                // sellingPrice.
                val newPrice = WholesalePriceUiModel(0, 0, 0.0, 0.0, activity.viewModel.sellingPrice, false, null, null, null)
                activity.viewModel.updateWholesalePrices(newPrice)
                val adapter = activity.wholesaleAdapterLazy.value as WholesalePriceAdapter
                val items = adapter.dataSource
                items.add(newPrice)
                // Example: after an add to a list of two items, size is 3, so one item is reported
                // as inserted at index 2.
                adapter.notifyItemRangeInserted(items.size - 1, 1)
                activity.updateAddButtonVisibility()
                activity.sendTrackerEvent(null, "Add quantity")
            }
            else -> {
                activity.sendTrackerEvent(null, "Save")
                // The save is launched in lifecycleScope, so it is cancelled if the activity is
                // destroyed.
                activity.lifecycleScope.launch {
                    priceStockWholesaleCoroutine(activity)
                }
            }
        }
    }
}
