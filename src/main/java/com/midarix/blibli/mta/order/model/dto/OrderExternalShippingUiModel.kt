/*
 * Passes an order id and its current logistic code between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the two fields in the same order, and CREATOR
 * delegates to that constructor.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OrderExternalShippingUiModel(
    val orderId: String = "",
    val currentLogisticCode: String = ""
) : Parcelable {

    /**
     * Both reads use !!, so a null string in either slot throws instead of falling back to the
     * empty defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(currentLogisticCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExternalShippingUiModel> =
            object : Parcelable.Creator<OrderExternalShippingUiModel> {
                override fun createFromParcel(parcel: Parcel): OrderExternalShippingUiModel {
                    return OrderExternalShippingUiModel(parcel)
                }

                override fun newArray(size: Int): Array<OrderExternalShippingUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
