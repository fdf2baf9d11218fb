/*
 * Carries a pickup-point filter entry between components through a hand-written Parcelable.
 * writeToParcel writes the name, then a presence flag and the active value, then the enum
 * constant's name. createFromParcel reads the fields back in that same order, so the two must be
 * changed together.
 */
package com.midarix.blibli.mta.product.model

import android.os.Parcel
import android.os.Parcelable

data class FilterPickupPointMppUiModel(
    val name: String? = null,
    var active: Boolean? = null,
    val constantName: FilterPickupPointEnum
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterPickupPointMppUiModel> = Creator()
    }

    class Creator : Parcelable.Creator<FilterPickupPointMppUiModel> {
        /**
         * valueOf throws if the stored name matches no FilterPickupPointEnum constant, and the !!
         * throws if it is null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            FilterPickupPointMppUiModel(
                readString(),
                // a leading flag tells whether the active value follows
                readInt().takeIf { it != 0 }?.run { readInt() != 0 },
                FilterPickupPointEnum.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FilterPickupPointMppUiModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        val activeValue = active
        // A nullable Boolean is written as ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (activeValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (activeValue) 1 else 0)
        }
        writeString(constantName.name)
    }
}
