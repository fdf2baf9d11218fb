/*
 * Holds the add/edit product screen's state in one mutable data class. It combines flags for the
 * add, edit, revision and draft paths with the information, shipping, variant and media
 * sub-models, and it derives variant and shipping checks from those sub-models.
 */
package com.midarix.blibli.mta.shared.product.model

import app.util4.valueOrDefault
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductCreationResponse
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductInformationUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import java.util.UUID

/**
 * productImageFolder gets a fresh random UUID only when an instance is built without that
 * argument; copy() and clone() carry the existing folder name over.
 */
data class AddEditProductUiModel(
    val productImageFolder: String = "productCreation_${UUID.randomUUID()}",
    var revision: Boolean = false,
    var flow2: Boolean = false,
    var draft: Boolean = false,
    var editFlow: Boolean = false,
    var productCode: String = "",
    var productInformationUiModel: ProductInformationUiModel = ProductInformationUiModel(),
    var productSpecificationShippingUiModel: ProductSpecificationShippingUiModel = ProductSpecificationShippingUiModel(),
    var productVariantUiModel: ProductVariantUiModel = ProductVariantUiModel(),
    var originalValueCheckerUiModel: OriginalValueCheckerUiModel = OriginalValueCheckerUiModel(),
    var mediaGalleryUiModel: ProductMediaGalleryUiModel = ProductMediaGalleryUiModel(),
    var loadedProductCode: String = "",
    var productEditable: Boolean = true,
    var syncStockEnabled: Boolean = false,
    var version: Int = 0,
    var randomIDTracker: String = "",
    var productCreationResponse: ProductCreationResponse = ProductCreationResponse(),
    var isFaasActivated: Boolean = false,
    /** Whether the product is edited through single sign-on (the edit flow's mapper sets it). */
    val isSso: Boolean = false
) : Cloneable {
    // Shallow copy of this model; only the product information model is cloned
    public override fun clone(): AddEditProductUiModel = copy(
        productInformationUiModel = productInformationUiModel.clone()
    )

    /**
     * Only the first product item's pickup points are inspected, and only when there is more than
     * one item, so a single-variant product always gives false.
     */
    fun hasDifferentLocationForEachVariant(): Boolean =
        isMultiVariant() && productVariantUiModel.productItems.first()
            .valueOrDefault { ProductItemUiModel() }.productItemPickupPoints.isNotEmpty()

    fun isMultiVariant(): Boolean =
        productVariantUiModel.productItems.size > 1

    /**
     * Shipping type "3" is the bopis choice; it is valid when shipping-v2 or the category allows
     * bopis and cnc is not activated. Any other type needs a nonzero weight, e.g. type "1" with
     * weight 0.0 gives false and with 0.5 gives true.
     */
    fun isShippingValid(
        isEligibleForShippingV2: Boolean,
        shippingWeight: Double = productSpecificationShippingUiModel.shippingWeight.valueOrDefault { 0.0 },
        selectedShipping: String = productSpecificationShippingUiModel.selectedShippingType.toString()
    ): Boolean {
        val isBopisEligible = productInformationUiModel.categoryUiModel.categoryBopisEligible
        val bopisIsSelected = selectedShipping == "3"
        val isBopisActivated = productSpecificationShippingUiModel.cncActivated
        return ((isEligibleForShippingV2 || isBopisEligible) && bopisIsSelected && !isBopisActivated) || (!bopisIsSelected && shippingWeight != 0.0)
    }

    /**
     * Same bopis test as isShippingValid, but on the numeric type instead of its string form.
     */
    fun isShippingSelectedBopis(): Boolean =
        productSpecificationShippingUiModel.selectedShippingType == 3

    /**
     * A revision is never an add, even when editFlow is false.
     */
    fun isAddFlow() : Boolean =
        !editFlow && !revision
}
