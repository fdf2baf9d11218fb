/*
 * Holds one cancellation reason with its code, its text and whether it is selected, and writes
 * these to a Parcel. The Creator reads the fields back in the same order to rebuild it.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OrderExternalCancellationReasonUiModel(
    var reasonCode: String = "",
    var selected: Boolean = false,
    var reason: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reasonCode)
        // The flag is stored as an Int, 1 for true and 0 for false, and createFromParcel treats
        // any non-zero Int as true.
        dest.writeInt(if(selected) 1 else 0)
        dest.writeString(reason)
    }

    class Creator :
        Parcelable.Creator<OrderExternalCancellationReasonUiModel> {
        override fun createFromParcel(parcel: Parcel): OrderExternalCancellationReasonUiModel {
            return OrderExternalCancellationReasonUiModel(
                    reasonCode = parcel.readString()!!,
                    selected = parcel.readInt() != 0,
                    reason = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderExternalCancellationReasonUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExternalCancellationReasonUiModel> = Creator()
    }
}
