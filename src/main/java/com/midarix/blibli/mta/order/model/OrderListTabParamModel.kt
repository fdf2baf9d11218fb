/*
 * Holds the tab, sort and paging parameters of an order list and flattens them into a Parcel. The
 * nested Creator rebuilds an instance by reading the same fields back in the order they were
 * written, so Android can pass it wherever a Parcelable is accepted.
 */
package com.midarix.blibli.mta.order.model

import android.os.Parcel
import android.os.Parcelable

data class OrderListTabParamModel(
    var menuTab: Int = 0,
    var sortBy: String? = null,
    var orderBy: String = "asc",
    var page: Int = 0,
    var size: Int = 10,
    var twoHDLogisticOptionCode: Boolean? = null,
    var packageIds: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(menuTab)
        dest.writeString(sortBy)
        dest.writeString(orderBy)
        dest.writeInt(page)
        dest.writeInt(size)
        // Copied to a local so the null check can smart-cast it, because a mutable property cannot
        // be smart-cast directly.
        val logisticOptionCode = this.twoHDLogisticOptionCode
        if (logisticOptionCode == null) {
            dest.writeInt(0)
        } else {
            // presence marker followed by the value
            dest.writeInt(1)
            dest.writeInt(if (logisticOptionCode) 1 else 0)
        }
        dest.writeString(packageIds)
    }

    class Creator : Parcelable.Creator<OrderListTabParamModel> {
        override fun createFromParcel(parcel: Parcel): OrderListTabParamModel {
            // Reads must follow the exact order of writeToParcel. For the optional flag, a 0
            // marker gives null, a 1 then 0 gives false, and a 1 then 1 gives true.
            return OrderListTabParamModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderListTabParamModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderListTabParamModel> = Creator()
    }
}
