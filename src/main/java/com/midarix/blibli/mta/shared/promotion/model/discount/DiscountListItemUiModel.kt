/*
 * Holds one discount list entry in mutable fields; the created date is kept both as a nullable
 * Date and as a nullable string.
 */
package com.midarix.blibli.mta.shared.promotion.model.discount

import java.util.Date

public data class DiscountListItemUiModel(
    var status: String = "",
    var createdDate: Date? = null,
    var createdDateString: String? = "",
    var id: String = "",
    var name: String = "",
    var period: String = "-",
    var quota: String = "0",
    var sold: String = "0"
)
