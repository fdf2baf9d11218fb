package com.midarix.blibli.mta.lib.model.request.cylaria

import com.google.gson.annotations.SerializedName

/** Body of the pickup point search of the chat filter; an empty keyword lists every point. */
data class FilterPickupPointRequest(
    @field:SerializedName("keyword")
    var keyword: String = ""
)
