/*
 * Groups the price and stock edit data: two flags, a list of variant images and a list of variant
 * items, each element mapped by its own Gson model.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.midarix.blibli.mta.lib.model.response.product.ProductVariantImageResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductVariantResponse
import com.google.gson.annotations.SerializedName

/**
 * All fields are var, so they can be reassigned after Gson fills them.
 */
data class ProductEditPriceStockInfoRequest (
    @SerializedName("productEditable")
    var productEditable: Boolean? = null,
    @SerializedName("synchronize")
    var synchronize: Boolean? = null,
    @SerializedName("copyToAllVariantImages")
    var copyToAllVariantImages: List<ProductVariantImageResponse>? = null,
    @SerializedName("productItems")
    var productItems: List<ProductVariantResponse>? = null
)
