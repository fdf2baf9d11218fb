/*
 * Mutable Parcelable record of one item in a combined shipment: order ids, item name, SKU,
 * quantities, weight and state flags; each field defaults to empty, zero, false or null.
 */
package com.midarix.blibli.mta.root.module.order.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * totalWeight and totalWeightTextInKg are separate fields, so nothing in this class keeps them in
 * step.
 */
@Parcelize
class OrderFulfillCombineShippingInfoUiModel(
    var orderNo: String = "",
    var orderItemNo: String = "",
    var orderId: String = "",
    var itemName: String = "",
    var totalQuantity: Int = 0,
    var totalWeight: Double = 0.0,
    var totalWeightTextInKg: String = "",
    var itemSku: String = "",
    var imageUrl: String? = null,
    var activityState: String = "",
    var actionMode: Int = 0,
    var isMainOrder: Boolean = false,
    var shipBySeller: Boolean = false,
    var productType: Int = 0,
    var packageId: String = "",
    var edited: Boolean = false,
    var initialQuantity: Int = 0,
) : Parcelable
