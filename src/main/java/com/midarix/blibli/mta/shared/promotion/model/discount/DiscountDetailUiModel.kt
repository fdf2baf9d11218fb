/*
 * Holds a discount's detail fields as mutable strings, each defaulting to empty.
 */
package com.midarix.blibli.mta.shared.promotion.model.discount

public data class DiscountDetailUiModel(
    var name: String = "",
    var status: String = "",
    var quotaType: String = "",
    var period: String = "",
    var promoId: String = ""
)
