/*
 * Holds the brandRequestCode that Gson reads from a JSON reply, null when absent.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

data class ProductBrandWipCreateResponse(
        @SerializedName("brandRequestCode")
        val brandRequestCode: String? = null
)
