/*
 * Holds a promo's id, name and type for Gson to fill from JSON.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so the JSON keys stay fixed even if a property is
 * renamed.
 */
data class PromoVisibilityResponse(
    @SerializedName("promoId")
    var promoId: String? = null,
    @SerializedName("promoName")
    var promoName: String? = null,
    @SerializedName("promoType")
    var promoType: String? = null
)
