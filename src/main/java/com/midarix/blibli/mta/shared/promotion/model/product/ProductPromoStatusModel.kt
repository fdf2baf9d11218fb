/*
 * Holds three product flags and carries them between Android components by hand-written Parcelable
 * code. writeToParcel and createFromParcel must keep the same field order.
 */
package com.midarix.blibli.mta.shared.promotion.model.product

import android.os.Parcel
import android.os.Parcelable

data class ProductPromoStatusModel(
    val outOfStock: Boolean = false,
    val archived: Boolean = false,
    val offline: Boolean = false,
) : Parcelable {

    /**
     * True if at least one flag is set; for example, archived alone makes this true.
     */
    fun isDisabled() = arrayOf(outOfStock, archived, offline).any { it }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Each flag is written as 1 or 0 in constructor order and read back in that same
            // order, so reordering either side swaps flags.
            writeInt(if (outOfStock) 1 else 0)
            writeInt(if (archived) 1 else 0)
            writeInt(if (offline) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPromoStatusModel> {
        /**
         * Any nonzero Int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): ProductPromoStatusModel =
            ProductPromoStatusModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ProductPromoStatusModel?> =
            arrayOfNulls(size)
    }
}
