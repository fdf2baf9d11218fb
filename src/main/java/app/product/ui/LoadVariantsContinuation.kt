/*
 * When isMultiPickup is false, applies any variant list passed in the intent bundle and then sets
 * the flag, so later calls skip that step. Every call then processes productItems2.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel

suspend fun loadVariants(activity: ProductPriceAndStockSearchActivity) : Unit {
        if (!activity.isMultiPickup) {

            (activity.intent.getBundleExtra("priceStockSearchBundle"))?.getParcelableArrayList<ProductVariantUiModel>("priceStockSearchParcelableArray")?.let {
                activity.priceAndStockViewModel.applyVariant(ProductVariantUiModel(variantParcelableArray = it))
            }
            activity.isMultiPickup = true
        }

        activity.priceAndStockViewModel.processProductItems(activity.priceAndStockViewModel.productItems2)
    }
