/*
 * Holds the wholesale price tiers for the selected item or pickup point and keeps them in step
 * with the product's variant. The selling price comes from whichever selection isPickupPoint
 * picks. updateWholesalePrices feeds that price and each tier to applyWholesaleDiscounts.
 * emitWholesalePriceTiers then runs a WholesaleTierUpdate for every tier, in index order. Both
 * product getters read the repository's state on every access, so nothing here caches the product.
 */
package app.product.creation

import app.device.applyWholesaleDiscounts
import app.product.edit2.ProductEditRepository
import app.util4.doubleOrZero
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import kotlinx.coroutines.runBlocking

class ProductPriceStockWholesaleSetupViewModel(val productRepository: ProductEditRepository) : BaseViewModel() {
    var selectedItem: ProductItemUiModel? = null
    var  selectedPickupPoint: ProductItemPickupPoint? = null
    var isPickupPoint = false
    var recommendation = -1
    var recommendationIndex = -1
    /**
     * Picks the pickup point's price when isPickupPoint is set, else the item's; a missing
     * selection hands null to doubleOrZero.
     */
    val sellingPrice: Double get() {
        return if (isPickupPoint)
            selectedPickupPoint?.sellingPrice.doubleOrZero()
        else
            selectedItem?.sellingPrice.doubleOrZero()
    }

    val currentProduct: AddEditProductUiModel get() = productRepository.getState().value

    val productSnapshot: AddEditProductUiModel get() = productRepository.getState().value

    /**
     * Typed as a read-only List but backed by an ArrayList created empty on first access; later
     * code indexes into it by tier position.
     */
    val wholesalePrices: List<WholesalePriceUiModel>  by lazy {
        ArrayList<WholesalePriceUiModel>()
    }

    /**
     * With no config, it re-applies discounts to the existing tiers; with one, it applies that
     * config at index wholesalePrices.size, one past the last tier.
     */
    fun updateWholesalePrices(wholesaleConfig: WholesalePriceUiModel?) {
        val productVariant: ProductVariantUiModel = currentProduct.productVariantUiModel
        // at most five tiers, bounded by the configured tiers and the existing prices
        val maxLimit = wholesalePrices.size.coerceAtMost(productVariant.wholesaleConfigUiModel.size.coerceAtMost(5))
        if (wholesaleConfig == null) {
            repeat(maxLimit) {
                applyWholesaleDiscounts(
                    productVariant, wholesalePrices[it], sellingPrice, it
                )
            }
        } else {
            applyWholesaleDiscounts(
                productVariant,
                wholesaleConfig,
                sellingPrice,
                wholesalePrices.size
            )
        }
    }

     /**
      * runBlocking blocks the calling thread until each tier's update, including its
      * Default-dispatcher work, finishes before the next index starts.
      */
     fun emitWholesalePriceTiers() {
        wholesalePrices.forEachIndexed { index, wholesalePrice ->
            runBlocking {
                WholesaleTierUpdate(wholesalePrice, index, this@ProductPriceStockWholesaleSetupViewModel).invoke()
            }
        }
    }

    override fun viewModelName(): String {
        return "com.midarix.blibli.mta.product.viewmodel.ProductPriceStockWholesaleSetupViewModel"
    }
}
