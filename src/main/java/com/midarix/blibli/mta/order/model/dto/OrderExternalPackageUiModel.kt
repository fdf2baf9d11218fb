/*
 * Holds one order package's display state: its id, creation and fulfilment flags, order items, and
 * a settlement period and date range that stay mutable.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the Parcelable code, so every property, including both nullable dates,
 * passes through a Parcel.
 */
@Parcelize
data class OrderExternalPackageUiModel(
    val packageId: String = "",
    val packageCreated: Boolean = false,
    val fulfillable: Boolean = false,
    val orderItems: List<OrderExternalListItemUiModel> = emptyList(),
    var settlementPeriod: String = "",
    var dateRangeModified: Boolean = false,
    var modifiedMonth: Int = 0,
    var startDateRange: Date? = null,
    var endDateRange: Date? = null,

) : Parcelable
