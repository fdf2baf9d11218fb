/*
 * Passes an unfulfilled order's date, completed quantity, issuer, reason and refund resolution
 * between components as a Parcelable. writeToParcel and the Parcel constructor must match on field
 * order and on the method used for each field. The date is written as a serializable, the quantity
 * as an int and the rest as strings. CREATOR builds each instance through that constructor.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OrderExternalUnfulfilledOrderInfoUiModel(
    var createDate: Date? = null,
    var completeQuantity: Int = 0,
    var issuer: String = "",
    var reason: String = "",
    var refundResolution: String = ""
) : Parcelable {

    /**
     * A null createDate comes back as null from readSerializable. The three strings are asserted
     * with !!, so a null in any of them throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createDate)
        parcel.writeInt(completeQuantity)
        parcel.writeString(issuer)
        parcel.writeString(reason)
        parcel.writeString(refundResolution)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExternalUnfulfilledOrderInfoUiModel> =
            object : Parcelable.Creator<OrderExternalUnfulfilledOrderInfoUiModel> {
                override fun createFromParcel(parcel: Parcel): OrderExternalUnfulfilledOrderInfoUiModel {
                    return OrderExternalUnfulfilledOrderInfoUiModel(parcel)
                }

                override fun newArray(size: Int): Array<OrderExternalUnfulfilledOrderInfoUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
