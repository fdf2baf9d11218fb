/*
 * Mutable price-edit state whose three base prices default to 0.0 and whose campaign price and
 * bounds stay null until set.
 */
package com.midarix.blibli.mta.lib.model

/**
 * enabled is the only flag that starts true, and every other flag starts false.
 */
data class ChangePriceModel (
    var normalPrice: Double = 0.0,
    var sellingPrice: Double = 0.0,
    var discount: Double = 0.0,
    var campaignPrice: Double? = null,
    var minimumCampaignPrice: Double? = null,
    var maximumCampaignPrice: Double? = null,
    var upcomingBlibliPromo: Boolean = false,
    var ongoingBlibliPromo: Boolean = false,
    var upcomingPromoDiscount: Boolean = false,
    var ongoingPromoDiscount: Boolean = false,
    var valid: Boolean = false,
    var enabled: Boolean = true
)
