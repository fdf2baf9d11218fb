/*
 * Carries one order's ready-to-ship data between Android components as a Parcelable. The Parcel
 * constructor must read the ten properties in the same order that writeToParcel writes them, and
 * CREATOR rebuilds each instance through that constructor. isValidForBigProduct reads the mutable
 * properties when it is called, so its answer changes if a caller reassigns them.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcel
import android.os.Parcelable
import app.util4.toBooleanOrFalse

data class OrderExternalReadyToShipUiModel(
    var orderId: String? = null,
    var orderItemNo: String? = null,
    var packageId: String = "",
    var settlementCode: String? = null,
    var type: String? = null,
    var courierType: String? = null,
    var deliveryDateEnd: String? = null,
    var deliveryDateStart: String? = null,
    var courier3plName: String? = null,
    var airwayBill: String? = null
) : Parcelable {

    /**
     * True only when orderId, orderItemNo, courierType, settlementCode, type and packageId are
     * non-empty and both delivery dates are non-null. The dates may still be empty strings, and
     * courier3plName and airwayBill are never checked. For example, a null deliveryDateEnd yields
     * false even when every other field is filled.
     */
    fun isValidForBigProduct() =
        orderId?.isNotEmpty().toBooleanOrFalse() &&
            orderItemNo?.isNotEmpty().toBooleanOrFalse() &&
            courierType?.isNotEmpty().toBooleanOrFalse() &&
            deliveryDateStart != null &&
            deliveryDateEnd != null &&
            orderItemNo?.isNotEmpty().toBooleanOrFalse() &&
            packageId.isNotEmpty() &&
            settlementCode?.isNotEmpty().toBooleanOrFalse() &&
            type?.isNotEmpty().toBooleanOrFalse()

    /**
     * Reads deliveryDateEnd before deliveryDateStart, as writeToParcel writes them. packageId is
     * asserted with !!, so a null in that slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderItemNo)
        parcel.writeString(packageId)
        parcel.writeString(settlementCode)
        parcel.writeString(type)
        parcel.writeString(courierType)
        parcel.writeString(deliveryDateEnd)
        parcel.writeString(deliveryDateStart)
        parcel.writeString(courier3plName)
        parcel.writeString(airwayBill)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExternalReadyToShipUiModel> =
            object : Parcelable.Creator<OrderExternalReadyToShipUiModel> {
                override fun createFromParcel(parcel: Parcel): OrderExternalReadyToShipUiModel {
                    return OrderExternalReadyToShipUiModel(parcel)
                }

                override fun newArray(size: Int): Array<OrderExternalReadyToShipUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
