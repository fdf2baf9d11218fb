/*
 * Holds the filter, sort and keyword fields of a product list query as one Gson-mapped object, and
 * each field is written to JSON under the key in its @SerializedName, so renaming a property keeps
 * the JSON key.
 */
package com.midarix.blibli.mta.root.core.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers pass only the filters they need as
 * named arguments.
 */
data class ProductFilterRequest(
    @SerializedName("archived")
    val archived: Boolean? = null,
    @SerializedName("inStock")
    val inStock: Boolean? = null,
    @SerializedName("inventoryFilter")
    val inventoryFilter: String? = null,
    @SerializedName("merchantCode")
    val merchantCode: String? = null,
    @SerializedName("sortField")
    val sortField: String? = null,
    @SerializedName("sortOrder")
    val sortOrder: String? = null,
    @SerializedName("suspended")
    val suspended: Boolean? = null,
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("categoryCodes")
    val categoryCodes: List<String>? = null,
    @SerializedName("pickupPointCodes")
    val pickupPointCodes: List<String>? = null,
    @SerializedName("promoTypes")
    val promoTypes: List<String>? = null
)
