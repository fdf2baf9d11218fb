/*
 * Three nullable strings with no @SerializedName, so any Gson mapping uses the property names as
 * keys.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

data class PostLiveConfigResponse(
    val merchantCode: String? = null,
    val categoryCode: String? = null,
    val reviewConfig: String? = null
)
