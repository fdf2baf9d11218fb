/*
 * Parcelable UI state for an order package that is ready to ship, holding the package id, order
 * summary, combined-shipping entries, customer info, AWB and weight text, plus cashless-header and
 * pre-order flags.
 */
package com.midarix.blibli.mta.root.module.order.detail.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderReadyToShipUiModel(
    var packageId: String = "",
    var orderInfo: OrderDetailSummaryParamModel = OrderDetailSummaryParamModel(),
    var combineShippings: MutableList<OrderFulfillCombineShippingInfoUiModel> = mutableListOf(),
    var customerInfo: OrderDetailCustomerInfoUiModel = OrderDetailCustomerInfoUiModel(),
    var textAwbNumber: String? = null,
    var textTotalWeight: String? = null,
    var showCashlessHeader: Boolean = false,
    var preOrder: Boolean = false
) : Parcelable
