/*
 * Applies results from wholesale price screens to the fragment's list adapter. Kind 0 updates a
 * whole product item; any other kind updates one pickup point inside an item. Both read the bundle
 * priceStockProductItemIntentExtra and locate the target by positions carried in it. They copy
 * wholesale prices and the activation flag from the returned object, or only turn activation off
 * when none comes back, then refresh the row. A cancelled result or missing data changes nothing.
 */
package app.product.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.util.AppUtils
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

class PriceStockResultCallback2(
    private val fragment: PriceAndStockWholesaleFragment,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        val bundle = data.getBundleExtra("priceStockProductItemIntentExtra")
                        val productItemUiModel =
                            bundle?.getParcelable<ProductItemUiModel>("priceStockProductItemUiModelParam")
                        // Bundle.getInt returns 0 for a missing key, so without a stored position
                        // the first row is targeted.
                        val position =
                            AppUtils.getIntOrDefault(
                                bundle?.getInt("priceStockWholesaleAdapterPosition")
                            )
                        val adapter = fragment.listAdapter
                        val list = adapter.items
                        // The adapter's items are changed in place. When no model is returned, the
                        // existing wholesale prices stay and only activation is switched off.
                        productItemUiModel?.let {
                            (list[position] as ProductItemUiModel).wholesalePrices = it.wholesalePrices
                            (list[position] as ProductItemUiModel).wholesalePriceActivated = it.wholesalePriceActivated
                        } ?: run {
                            (list[position] as ProductItemUiModel).wholesalePriceActivated = false
                        }
                        // Refresh must follow the change so the row redraws with the new values.
                        adapter.refreshItem(position)
                    }
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        val bundle = data.getBundleExtra("priceStockProductItemIntentExtra")
                        val productItemPickupPoint =
                            bundle?.getParcelable<ProductItemPickupPoint>("priceStockProductItemPickupPointParam")
                        val wholesaleAdapterPosition =
                            AppUtils.getIntOrDefault(
                                bundle?.getInt("priceStockWholesaleAdapterPosition")
                            )
                        // Second index, into the pickup point list of the item at
                        // wholesaleAdapterPosition.
                        val wholesaleWarehousePosition =
                            AppUtils.getIntOrDefault(
                                bundle?.getInt("priceStockWholesaleWarehousePosition")
                            )
                        val adapter = fragment.listAdapter
                        val list = adapter.items
                        productItemPickupPoint?.let {
                            // Two-level lookup: with row 2 and warehouse 1 this edits
                            // list[2].productItemPickupPoints[1]. A non-matching element type
                            // throws ClassCastException.
                            val productItem = (list[wholesaleAdapterPosition] as ProductItemUiModel).productItemPickupPoints[wholesaleWarehousePosition] as ProductItemPickupPoint
                            productItem.wholesalePrices = it.wholesalePrices
                            productItem.wholesalePriceActivated = it.wholesalePriceActivated
                        } ?: run {
                            val productItem = (list[wholesaleAdapterPosition] as ProductItemUiModel).productItemPickupPoints[wholesaleWarehousePosition] as ProductItemPickupPoint
                            productItem.wholesalePriceActivated = false
                        }
                        // Refreshes the outer row, which holds the changed pickup point.
                        adapter.refreshItem(wholesaleAdapterPosition)
                    }
                }
            }
        }
    }
}
