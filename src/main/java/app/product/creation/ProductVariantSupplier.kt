/*
 * Supplies one of three values from the pickup point view model, chosen by the index it was built
 * with. Index 0 gives the product's variant model, index 1 gives one store row per variant item,
 * and any other index gives the shipping model. Each store row pairs an item's sku and generated
 * name with a pickup point. That pickup point comes from the item's own list when one fits, and
 * otherwise from the view model's shared shipping pickup point.
 */
package app.product.creation

import com.midarix.blibli.mta.product.model.ui.MultiVariantStoreUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import mapper.PickupPointMapper

class ProductVariantSupplier(val viewModel: PickupPointViewModel, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        val viewModel = this.viewModel
        return when (index) {
            0 -> viewModel.productModel().productVariantUiModel
            // The shared pickup point is read from the FBB field or the regular field, depending
            // on isFbb, and DefaultPickupPointSupplier(1) is passed alongside it.
            1 -> (viewModel.productVariantLazy.value as ProductVariantUiModel).productItems.map { item ->
                val pickupPoint = E8.x_2.m(
                    if (viewModel.isFbb) viewModel.shippingModel().fbbPickupPoint else viewModel.shippingModel().pickupPoint,
                    DefaultPickupPointSupplier(1)
                ) as PickupPointUiModel
                val isFbb = viewModel.isFbb
                // Used when the item has no matching pickup point of its own
                val fallback = pickupPoint.copy(itemName = item.generatedItemName)
                if (isFbb) {
                    val itemPickupPoints = item.productItemPickupPoints.map { PickupPointMapper.toPickupPointUiModel(it) }
                    // In FBB mode the item gets its first pickup point with fbbActivated set; if
                    // none has it set, the item gets the fallback.
                    val selected = itemPickupPoints.firstOrNull { it.fbbActivated }
                    MultiVariantStoreUiModel(item.itemSku, item.generatedItemName, selected ?: fallback)
                } else {
                    val itemPickupPoints = item.productItemPickupPoints.map { PickupPointMapper.toPickupPointUiModel(it) }
                    // Outside FBB mode the item's first pickup point is taken. For example, an
                    // item with an empty list gets the fallback, renamed to its own generated item
                    // name.
                    val selected = itemPickupPoints.getOrNull(0)
                    MultiVariantStoreUiModel(item.itemSku, item.generatedItemName, selected ?: fallback)
                }
            }
            else -> {
                val model = viewModel.productModel()
                val shipping = model.productSpecificationShippingUiModel
                // Any other index rebuilds the shipping model from its own fields, so the returned
                // value carries the same field values as the current model.
                model.copy(
                    productSpecificationShippingUiModel = model.productSpecificationShippingUiModel.copy(
                        specificationAttributes = shipping.specificationAttributes,
                        pickupPoint = shipping.pickupPoint,
                        fbbPickupPoint = shipping.fbbPickupPoint,
                        logistics = shipping.logistics,
                        distinctPickupPoints = shipping.distinctPickupPoints,
                        distinctFbbPickupPoints = shipping.distinctFbbPickupPoints,
                        inStoreActive = shipping.inStoreActive,
                        fbbActive = shipping.fbbActive,
                        shippingActive = shipping.shippingActive,
                        cncActivated = shipping.cncActivated
                    )
                ).productSpecificationShippingUiModel
            }
        }
    }

}
