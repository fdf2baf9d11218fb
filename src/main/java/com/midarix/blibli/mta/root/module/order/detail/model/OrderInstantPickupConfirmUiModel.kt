/*
 * Parcelable data class bundling customer, pickup location, settlement code and optional
 * combined-shipping items.
 */
package com.midarix.blibli.mta.root.module.order.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderInstantPickupConfirmUiModel(
    var customer: String? = null,
    var pickupLocation: String? = null,
    var settlementCode: String? = null,
    var combineShippings: List<OrderFulfillCombineShippingInfoUiModel>? = null,
) : Parcelable {
    /**
     * Prints all four properties; list items use Any's default toString, since their class
     * declares none.
     */
    override fun toString(): String {
        return "OrderInstantPickupConfirmUiModel(customer=$customer, pickupLocation=$pickupLocation, settlementCode=$settlementCode, combineShippings=$combineShippings)"
    }
}
