/*
 * Holds a product category as a mutable data class that Gson maps to and from JSON, each key named
 * by its @SerializedName, which here matches the property name; the nested catalog becomes a JSON
 * object of its own.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

data class ProductCategoryRequest (
    @SerializedName("id") var id: String? = null,
    @SerializedName("catalog") var catalog: CatalogRequest? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("categoryCode") var categoryCode: String? = null,
    @SerializedName("sequence") var sequence: Int? = null,
    @SerializedName("shortDescription") var shortDescription: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("defaultDescription") var defaultDescription: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("display") var display: Boolean = false,
    @SerializedName("logisticAdjustment") var logisticAdjustment: Int? = null,
    @SerializedName("warranty") var warranty: Boolean = false,
    @SerializedName("needIdentity") var needIdentity: Boolean = false,
    @SerializedName("activated") var activated: Boolean = false,
    @SerializedName("viewable") var viewable: Boolean = false,
    @SerializedName("internalActivationInterval") var internalActivationInterval: Int? = null,
)
