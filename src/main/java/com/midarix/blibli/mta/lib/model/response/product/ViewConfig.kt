/*
 * Carries a per-channel display and buyable setting, read from JSON by Gson, with each field left
 * null when its key is absent.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ViewConfig(

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("channelId")
    val channelId: String? = null,

    @field:SerializedName("display")
    val display: Boolean? = null,

    @field:SerializedName("buyable")
    val buyable: Boolean? = null
)
