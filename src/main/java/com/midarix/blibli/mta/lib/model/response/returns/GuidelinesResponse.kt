package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

/**
 * Media the seller is asked to attach for a reject reason: the photos and the video, each with
 * its code and whether it is mandatory. Absent keys read as null.
 */
data class GuidelinesResponse(
    @SerializedName("photos")
    val photos: List<MediaResponse>? = null,
    @SerializedName("video")
    val video: MediaResponse? = null
)
