package com.midarix.blibli.mta.root.module.order.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The order facts the order screens hand to each other: which item and package it is, its AWB
 * number, its product type and which handover and AWB input sections apply. Every field has a
 * default, so an empty model can be built and filled in.
 */
@Parcelize
data class OrderDetailSummaryParamModel(
    var orderItemNo: String = "",
    var packageId: String = "",
    var awbNumber: String? = null,
    var productType: Int = 0,
    var isCashlessHandover: Boolean = false,
    var isShowInputAwbNumberSection: Boolean = false,
) : Parcelable
