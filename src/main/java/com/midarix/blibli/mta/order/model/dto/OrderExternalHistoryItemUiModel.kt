/*
 * Holds one order history entry for display and lets Android copy it between components through a
 * Parcel. writeToParcel writes the seven properties in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, because a Parcel stores values by position, not by name.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class OrderExternalHistoryItemUiModel(
    var notes: String = "",
    var actionTimestamp: Date? = null,
    var orderStatus: String = "",
    var description: String = "",
    var actionDate: String = "",
    var show: Boolean = false,
    var highlight: Boolean = false,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notes)
        // Written as a Serializable so that a null actionTimestamp comes back as null instead of
        // failing.
        parcel.writeSerializable(actionTimestamp)
        parcel.writeString(orderStatus)
        parcel.writeString(description)
        parcel.writeString(actionDate)
        // Booleans travel as ints: true becomes 1 and false becomes 0, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeInt(if (highlight) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderExternalHistoryItemUiModel> {
        override fun createFromParcel(parcel: Parcel): OrderExternalHistoryItemUiModel {
            return OrderExternalHistoryItemUiModel(
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderExternalHistoryItemUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExternalHistoryItemUiModel> = Creator()
    }
}
