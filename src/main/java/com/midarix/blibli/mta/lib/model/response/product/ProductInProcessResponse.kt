/*
 * Gson deserializes one in-process product record, matching each JSON key to the property named in
 * its annotation. All sixteen properties are read-only and nullable, so callers must handle
 * missing values, including the three Boolean flags, where null is distinct from false.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Dates arrive as Long numbers and state as a plain String, so parsing does no conversion or
 * validation; data class equality compares all sixteen fields.
 */
data class ProductInProcessResponse (
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("productMainImage")
    val productMainImage: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("updatedDate")
    val updatedDate: Long? = null,
    @SerializedName("submittedDate")
    val submittedDate: Long? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("productSku")
    val productSku: String? = null,
    @SerializedName("forceReview")
    val forceReview: Boolean? = null,
    @SerializedName("expectedActivationDate")
    val expectedActivationDate: Long? = null,
    @SerializedName("productLevel1Id")
    val productLevel1Id: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("createdBy")
    val createdBy: String? = null,
    @SerializedName("activeImage")
    val activeImage: Boolean? = null,
    @SerializedName("productCode")
    val productCode: String? = null,
    @SerializedName("appealedProduct")
    val appealedProduct: Boolean? = null
)
