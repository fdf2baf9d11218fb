/*
 * Holds category codes, serialized by Gson under the key categoryCodes.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

data class CategoryTreeRequest(
    @SerializedName("categoryCodes")
    var categoryCodes: List<String>? = null
)
