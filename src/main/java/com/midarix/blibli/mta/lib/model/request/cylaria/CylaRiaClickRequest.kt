package com.midarix.blibli.mta.lib.model.request.cylaria

import com.google.gson.annotations.SerializedName

/**
 * Body of the seller care click-time update: when the seller last opened seller care, as the
 * formatted local date-time (empty when it could not be formatted).
 */
data class CylaRiaClickRequest(
    @field:SerializedName("clickTime")
    val clickTime: String = ""
)
