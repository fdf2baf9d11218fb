/*
 * Runs WholesaleSetupCollector on the Default dispatcher and waits for it to finish. It then
 * copies the wholesale adapter's rows into the selected model and returns that model, with
 * position extras, to the calling screen. The intent flag "priceStockFromWarehouse" chooses
 * between the selected pickup point and the selected item.
 */
package app.product.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.product.variant.WholesalePriceAdapter
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun priceStockWholesaleCoroutine(activity: PriceAndStockDiscountWholesaleSetupActivity) {
    // withContext suspends until the collector completes, so the steps below run only after it.
    withContext(Dispatchers.Default, WholesaleSetupCollector(activity, null) as suspend CoroutineScope.() -> Any?)

    val fromWarehouse =
        activity.intent.getBooleanExtra(
            "priceStockFromWarehouse",
            false,
        )
    val wholesaleBundle = Bundle()
    if (fromWarehouse) {
        // If no pickup point is selected, the apply block is skipped and null is stored in the
        // bundle.
        activity.viewModel.selectedPickupPoint?.apply {
            wholesalePrices = (activity.wholesaleAdapterLazy.value as WholesalePriceAdapter).dataSource
        }
        wholesaleBundle.putParcelable(
            "priceStockProductItemPickupPointParam",
            activity.viewModel.selectedPickupPoint,
        )
        wholesaleBundle.putInt(
            "priceStockWholesaleAdapterPosition",
            activity.viewModel.recommendation,
        )
        // Only the warehouse path also returns the warehouse position.
        wholesaleBundle.putInt(
            "priceStockWholesaleWarehousePosition",
            activity.viewModel.recommendationIndex,
        )
    } else {
        // A null selected item skips the copy and is stored as null.
        activity.viewModel.selectedItem?.apply {
            wholesalePrices = (activity.wholesaleAdapterLazy.value as WholesalePriceAdapter).dataSource
        }
        wholesaleBundle.putParcelable(
            "priceStockProductItemUiModelParam",
            activity.viewModel.selectedItem,
        )
        wholesaleBundle.putInt(
            "priceStockWholesaleAdapterPosition",
            activity.viewModel.recommendation,
        )
    }
    val resultIntent = Intent()
    resultIntent.putExtra("priceStockProductItemIntentExtra", wholesaleBundle)
    // The result is set before finish so the caller receives the bundle.
    activity.setResult(Activity.RESULT_OK, resultIntent)
    activity.finish()
}
