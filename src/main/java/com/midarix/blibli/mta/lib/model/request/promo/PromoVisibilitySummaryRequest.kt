/*
 * Gson-mapped request body of an item SKU, a list of promo types and a pickup point code, all
 * nullable.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName

/**
 * The property called name is written under the JSON key itemSku, so callers set the SKU through
 * name.
 */
data class PromoVisibilitySummaryRequest (
    @SerializedName("itemSku")
        var name: String?=null,
    @SerializedName("promoTypes")
        var promoTypes: List<String>?=null,
    @SerializedName("pickUpPointCode")
        var pickUpPointCode: String?=null
)
