/*
 * Holds the data of a product edit in one mutable object: the product, its category details,
 * vendor note, pickup point lists, shipping specification, price and stock, and flags about name
 * editing and stock sync.
 */
package com.midarix.blibli.mta.product.model.dto

import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.lib.model.response.product.VendorNoteResponse
import com.midarix.blibli.mta.product.model.ProductPriceAndStockModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel

/**
 * Every property defaults to a no-argument instance, an empty list or false, so an instance can be
 * built before any of them is filled. All but vendorNoteResponse are var and can be reassigned in
 * place. copy() is shallow, so copies share the same nested objects.
 */
data class EditFlowModel(
    var productLevel3Response: ProductLevel3Response = ProductLevel3Response(),
    var productNameEditable: Boolean = false,
    var fetchProductNameEditableError: Boolean = false,
    var syncStockEnabled: Boolean = false,
    var specificationShippingUiModel: ProductSpecificationShippingUiModel = ProductSpecificationShippingUiModel(),
    var productPriceAndStock: ProductPriceAndStockModel = ProductPriceAndStockModel(),
    var pickupPoints: List<PickupPointUiModel> = listOf(),
    var fbbPickupPoints: List<PickupPointUiModel> = listOf(),
    var categoryDetailResponse: CategoryDetailResponse = CategoryDetailResponse(),
    val vendorNoteResponse: VendorNoteResponse = VendorNoteResponse()
)
