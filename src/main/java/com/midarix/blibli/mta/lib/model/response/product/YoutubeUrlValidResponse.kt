/*
 * Holds a Gson-mapped answer about a YouTube link: whether it is valid, whether validation is
 * switched on, and a thumbnail URL.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class YoutubeUrlValidResponse(
    @SerializedName("valid")
    var valid: Boolean? = null,
    @SerializedName("validationSwitch")
    var validationSwitch: Boolean? = null,
    @SerializedName("thumbnailImageUrl")
    var thumbnailImageUrl: String? = null
)
