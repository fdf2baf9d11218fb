/*
 * Gson model describing a promo by code, type and name, each an optional string defaulting to
 * null.
 */
package com.midarix.blibli.mta.lib.model.response.share

import com.google.gson.annotations.SerializedName

data class SharePromoResponse(
    @SerializedName("promoCode")
    val promoCode: String? = null,
    @SerializedName("promoType")
    val promoType: String? = null,
    @SerializedName("promoName")
    val promoName: String? = null
)
