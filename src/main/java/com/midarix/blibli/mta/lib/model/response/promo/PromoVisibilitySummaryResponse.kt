/*
 * Summarises a promo's visibility: its identity, start and end dates, campaign final price, detail
 * link, revision flag and item types.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Properties are read-only and nullable with null defaults, so a key missing from the JSON leaves
 * its property null; each SerializedName key matches its property name.
 */
data class PromoVisibilitySummaryResponse(
    @SerializedName("promoId")
    val promoId: String? = null,
    @SerializedName("promoName")
    val promoName: String? = null,
    @SerializedName("promoType")
    val promoType: String? = null,
    @SerializedName("startDate")
    val startDate: Date? = null,
    @SerializedName("endDate")
    val endDate: Date? = null,
    @SerializedName("campaignFinalPrice")
    val campaignFinalPrice: Double? = null,
    @SerializedName("detailUrl")
    val detailUrl: String? = null,
    @SerializedName("needRevision")
    val needRevision: Boolean? = null,
    @SerializedName("promoItemType")
    val promoItemType: List<String>? = null
)
