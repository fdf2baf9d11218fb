/*
 * Groups a nullable price with its list of wholesale quantity-discount tiers and writes both into
 * one Parcel, nesting each tier's own format after a count.
 */
package com.midarix.blibli.mta.shared.product.model

import android.os.Parcel
import android.os.Parcelable

data class WholesalePercentagePriceConfigUiModel(
    var price: Double?,
    var wholesalePercentageOnlyConfigUiModels: List<WholesalePercentageOnlyConfigUiModel>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes flag 0 only; otherwise flag 1 then the double.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price!!)
        }
        // The count goes first so the reader knows how many tiers follow; an empty list writes 0
        // and reads back empty.
        dest.writeInt(wholesalePercentageOnlyConfigUiModels.size)
        for (item in wholesalePercentageOnlyConfigUiModels) {
            // Each tier writes its int and double inline with no null flag.
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WholesalePercentagePriceConfigUiModel> {
        override fun createFromParcel(parcel: Parcel): WholesalePercentagePriceConfigUiModel {
            val price = if (parcel.readInt() == 0) null else parcel.readDouble()
            val size = parcel.readInt()
            val list = ArrayList<WholesalePercentageOnlyConfigUiModel>(size)
            // Reads exactly size tiers; for example, size 2 consumes two int and double pairs.
            repeat(size) {
                list.add(WholesalePercentageOnlyConfigUiModel.CREATOR.createFromParcel(parcel))
            }
            return WholesalePercentagePriceConfigUiModel(price, list)
        }

        override fun newArray(size: Int): Array<WholesalePercentagePriceConfigUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
