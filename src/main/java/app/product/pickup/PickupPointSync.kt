/*
 * Merges server-side variant data into the product items passed in, then hands them to
 * processProductItems. Each incoming item is paired by position with the stored item at the same
 * index in the add/edit model. The incoming item receives that stored item's attribute map. If the
 * stored item has pickup points, the stored list is updated from the incoming points and then
 * becomes the incoming item's list.
 */
package app.product.pickup

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import app.util4.orDefault

private suspend fun ProductPickupPointViewModel.pickupPointSync(items: ArrayList<ProductItemUiModel>) {
    val products = getAddEditProductUiModel().productVariantUiModel.productItems
    items.forEachIndexed { index, productItemUiModel ->
        val product = products.getOrNull(index)
            ?: return@forEachIndexed
        val productAttributeUiModel =
            product.attributeMap
        val productItemPickups =
            product.productItemPickupPoints
        productItemUiModel.attributeMap =
            productAttributeUiModel
        // With no stored pickup points, the incoming item keeps its own pickup list; only its
        // attribute map changes.
        if (productItemPickups.isEmpty())
            return@forEachIndexed
        productItemPickups.forEachIndexed { pickUpIndex, it1 ->
            val productItemPickup =
                productItemUiModel.productItemPickupPoints.getOrNull(pickUpIndex)
            // Points are paired by index. If the incoming list is shorter, getOrNull gives null,
            // and these fields come from orDefault's fresh ProductItemPickupPoint(). For example,
            // with 3 stored points and 2 incoming, the third point gets the defaults.
            it1.priceNeedRevision = productItemPickup.orDefault { ProductItemPickupPoint() }.priceNeedRevision
            it1.priceUpdateCriteria = productItemPickup.orDefault { ProductItemPickupPoint() }.priceUpdateCriteria
            it1.priceEditEnabled = productItemPickup.orDefault { ProductItemPickupPoint() }.priceEditEnabled
            it1.hasUpcomingPromo = productItemPickup.orDefault { ProductItemPickupPoint() }.hasUpcomingPromo
            it1.hasOngoingPromo = productItemPickup.orDefault { ProductItemPickupPoint() }.hasOngoingPromo
            it1.hasUpcomingAndOngoingPromo =
                productItemPickup.orDefault { ProductItemPickupPoint() }.hasUpcomingAndOngoingPromo
            it1.minimumCampaignPrice = productItemPickup.orDefault { ProductItemPickupPoint() }.minimumCampaignPrice
            it1.maximumCampaignPrice = productItemPickup.orDefault { ProductItemPickupPoint() }.maximumCampaignPrice
            it1.campaignPrice = productItemPickup.orDefault { ProductItemPickupPoint() }.campaignPrice
            // The access flag comes from the item, not the point, so every pickup point of one
            // item ends up with the same value.
            it1.productEditPriceStockAccessFlag =
                productItemUiModel.productEditPriceStockAccessFlag
        }
        // The stored point objects themselves were changed above, so the stored model and the
        // incoming item now share the same point instances.
        productItemUiModel.productItemPickupPoints = productItemPickups
    }
    // This also runs when no index matched, so the list is processed unchanged.
    processProductItems(items)
}
