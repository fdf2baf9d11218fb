/*
 * Gson reads one inactive-product JSON record into read-only nullable properties, and any field
 * missing from the JSON stays null.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class ProductInActiveResponse (
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("updatedDate")
    val updatedDate: Long? = null,
    @SerializedName("createdDate")
    val createdDate: Long? = null,
    @SerializedName("createdBy")
    val createdBy: String? = null,
    @SerializedName("reason")
    val reason: String? = null
)
