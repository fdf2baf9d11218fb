/*
 * Holds two image path strings that Gson fills from their JSON keys, leaving either null when
 * absent.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

data class RmaImages(
    @SerializedName("imageLocation")
    val imageLocation: String? = null,
    @SerializedName("originalFilePath")
    val originalFilePath: String? = null
)
