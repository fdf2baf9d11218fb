/*
 * Describes one recommended item as Gson reads it from JSON. It nests a list of
 * ProductRecommendationImageResponse for its images and a list of AttributeDetailResponse for its
 * attribute values. Every property is nullable, so callers must handle a null for any key the
 * payload leaves out.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.midarix.blibli.mta.lib.model.response.product.AttributeDetailResponse
import com.google.gson.annotations.SerializedName

data class ProductRecommendationItemWebResponse(
    @SerializedName("activated")
    val activated: Boolean? = null,
    @SerializedName("dangerousGoodsLevel")
    val dangerousGoodsLevel: Int? = null,
    @SerializedName("generatedItemName")
    val generatedItemName: String? = null,
    @SerializedName("hash")
    val hash: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("images")
    val images: List<ProductRecommendationImageResponse>? = null,
    @SerializedName("itemDeliveryWeight")
    val itemDeliveryWeight: Double? = null,
    @SerializedName("itemHeight")
    val itemHeight: Double? = null,
    @SerializedName("itemLength")
    val itemLength: Double? = null,
    @SerializedName("itemWeight")
    val itemWeight: Double? = null,
    @SerializedName("itemWidth")
    val itemWidth: Double? = null,
    @SerializedName("productItemAttributeValueResponses")
    val productItemAttributeValueResponses: List<AttributeDetailResponse>? = null,
    @SerializedName("skuCode")
    val skuCode: String? = null,
    @SerializedName("upcCode")
    val upcCode: String? = null,
    @SerializedName("viewable")
    val viewable: Boolean? = null
)
