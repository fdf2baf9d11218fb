/*
 * Gson-mapped request body of an item SKU, a status list and a pickup point id; the id is a val,
 * fixed at construction or copy.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName

data class PromoVisibilityRequest (

    @SerializedName("itemSku")
        var itemSku: String?=null,
    @SerializedName("statusSet")
        var statusSet: List<String>?=null,
    @SerializedName("itemPickupPointId")
        val itemPickupPointId: String?=null
)
