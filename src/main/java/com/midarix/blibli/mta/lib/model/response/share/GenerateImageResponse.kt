/*
 * Gson model carrying the list of image strings a response returns.
 */
package com.midarix.blibli.mta.lib.model.response.share

import com.google.gson.annotations.SerializedName

data class GenerateImageResponse(
    @SerializedName("images")
    val images: List<String>
)
