/*
 * Holds one return's list row: raw nullable fields for the return, plus display values (date text,
 * responsibility, badge and style numbers) that default to empty text or zero.
 */
package com.midarix.blibli.mta.returns.model

import java.util.Date

data class ReturnListUiModel(
    val returnNo: String? = null,
    val orderNo: String? = null,
    val orderItemNo: String? = null,
    val returnResolution: String? = null,
    val returnStatus: String? = null,
    val productName: String? = null,
    val orderQuantity: Int? = null,
    val createdDate: Date? = null,

    val createdDateString: String = "",
    val responsibility: String = "",
    val badgeColor: Int = 0,
    val prominence: Int = 0,
    val variant: Int = 0,
)
