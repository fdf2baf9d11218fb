/*
 * Holds one logistic option's display text, product code and four selection flags, and round-trips
 * it through an Android Parcel. The constructor reads three strings and then four booleans in
 * exactly the order writeToParcel writes them. Each boolean travels as the int 1 or 0 and is read
 * back as true for any nonzero value.
 */
package com.midarix.blibli.mta.shared.product.model

import android.os.Parcel
import android.os.Parcelable

data class LogisticUiModel(
        var highlightedInformation: String = "",
        var logisticProductCode: String = "",
        var logisticProductName: String = "",
        var requiredLongLat: Boolean = false,
        var selected: Boolean = false,
        var enabled: Boolean = true,
        var defaultSelected: Boolean = false
) : Parcelable {
    /**
     * Arguments map by position, so reordering fields on either side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(highlightedInformation)
        parcel.writeString(logisticProductCode)
        parcel.writeString(logisticProductName)
        parcel.writeInt(if(requiredLongLat) 1 else 0)
        parcel.writeInt(if(selected) 1 else 0)
        parcel.writeInt(if(enabled) 1 else 0)
        parcel.writeInt(if(defaultSelected) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogisticUiModel> {
        override fun createFromParcel(parcel: Parcel): LogisticUiModel {
            return LogisticUiModel(parcel)
        }

        override fun newArray(size: Int): Array<LogisticUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
