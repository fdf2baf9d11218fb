/*
 * Groups category, criteria, search key and ordering fields into one Gson-mapped object whose JSON
 * keys come from the @SerializedName values.
 */
package com.midarix.blibli.mta.root.core.model.request.product

import com.google.gson.annotations.SerializedName

data class ProductInProcessFilterRequest(
    @SerializedName("categoryCodes")
    val categoryCodes: List<String>? = null,
    @SerializedName("criteria")
    val criteria: String? = null,
    @SerializedName("orderBy")
    val orderBy: String? = null,
    @SerializedName("searchKey")
    val searchKey: String? = null,
    @SerializedName("sortBy")
    val sortBy: String? = null
)
