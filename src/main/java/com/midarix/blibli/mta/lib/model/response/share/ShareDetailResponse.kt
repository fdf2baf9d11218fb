/*
 * Gson model for share details: a link, string-keyed captions and a Long updatedDate, all
 * defaulting to null.
 */
package com.midarix.blibli.mta.lib.model.response.share

import com.google.gson.annotations.SerializedName

data class ShareDetailResponse(
    @SerializedName("shareLink")
    val shareLink: String? = null,
    @SerializedName("captions")
    val captions: HashMap<String, String>? = null,
    @SerializedName("updatedDate")
    val updatedDate: Long? = null
)
