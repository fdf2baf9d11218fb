/*
 * Holds a category's id, code and name read from JSON. As a plain class, equality compares
 * references.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

class ProductInternalCategoryResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("categoryCode")
    var categoryCode: String? = null,
    @SerializedName("name")
    var name: String? = null
)
