/*
 * Gson maps a JSON object holding an id and nullable buyable and display flags onto mutable
 * properties.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductExternalSearchViewConfigResponse (
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("buyable")
    var buyable: Boolean? = null,

    @SerializedName("display")
    var display: Boolean? = null
)
