/*
 * Holds the request body for a product price, stock and pickup-point edit, which Gson maps through
 * the SerializedName keys. Every wire field is nullable and defaults to null, so callers can fill
 * in only the parts they change.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.midarix.blibli.mta.lib.model.request.product.AddPickupPointRequest
import com.midarix.blibli.mta.lib.model.request.product.DeletePickupPointRequest
import com.midarix.blibli.mta.lib.model.request.product.EditPriceStockVariantInfoRequest
import com.midarix.blibli.mta.lib.model.request.product.ProductImageItemRequest
import com.midarix.blibli.mta.lib.model.request.productcreation.ProductCreationImageModel
import com.google.gson.annotations.SerializedName

data class ProductEditPriceStockInfoRequestV2(
    @SerializedName("productEditable") var productEditable: Boolean? = null,
    @SerializedName("synchronize") var synchronize: Boolean? = null,
    @SerializedName("needCorrection") var needCorrection: Boolean? = null,
    @SerializedName("productSku") var productSku: String? = null,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("productCode") var productCode: String? = null,
    @SerializedName("commonImages") var commonImages: List<ProductImageItemRequest>? = null,
    @SerializedName("productItems") var productItems: List<EditPriceStockVariantInfoRequest>? = null,
    @SerializedName("addPickupPoints") var addPickupPoints: List<AddPickupPointRequest>? = null,
    @SerializedName("deletePickupPoints") var deletePickupPoints: List<DeletePickupPointRequest>? = null,
    @SerializedName("version") var version: Int? = null,
    @SerializedName("freeSample") var freeSample: Boolean? = null,
    @Transient var uniqueProductImages: List<ProductCreationImageModel> = emptyList()
) {
    /**
     * Computed getter with no backing field, so Gson neither writes nor reads it; a null
     * productCode comes back as an empty string.
     */
    val safeProductCode: String get() = productCode ?: ""
}
