/*
 * Pairs a wholesale quantity with a minimum discount and makes it parcelable as an int followed by
 * a double.
 */
package com.midarix.blibli.mta.shared.product.model

import android.os.Parcel
import android.os.Parcelable

data class WholesalePercentageOnlyConfigUiModel(
    var quantity: Int,
    var minimumDiscount: Double
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(quantity)
        dest.writeDouble(minimumDiscount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable needs, which
     * the price config also calls directly.
     */
    companion object CREATOR : Parcelable.Creator<WholesalePercentageOnlyConfigUiModel> {
        /**
         * Reads the int then the double, matching writeToParcel; swapping either side misreads
         * both fields.
         */
        override fun createFromParcel(parcel: Parcel): WholesalePercentageOnlyConfigUiModel {
            return WholesalePercentageOnlyConfigUiModel(parcel.readInt(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<WholesalePercentageOnlyConfigUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
