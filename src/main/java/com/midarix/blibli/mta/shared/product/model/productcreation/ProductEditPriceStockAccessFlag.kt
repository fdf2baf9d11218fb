/*
 * Holds four boolean flags named for price, status, stock and wholesale price, all true by
 * default, and parcels them by hand as four ints.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcel
import android.os.Parcelable

data class ProductEditPriceStockAccessFlag(
    val price: Boolean = true,
    val status: Boolean = true,
    val stock: Boolean = true,
    val wholesalePrice: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductEditPriceStockAccessFlag> =
            object : Parcelable.Creator<ProductEditPriceStockAccessFlag> {
                // Field order here must match writeToParcel: price, status, stock, wholesalePrice;
                // any nonzero int reads back as true.
                override fun createFromParcel(source: Parcel): ProductEditPriceStockAccessFlag =
                    ProductEditPriceStockAccessFlag(
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<ProductEditPriceStockAccessFlag?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    /**
     * Each flag becomes 1 or 0, so the parcel carries exactly four ints; with only stock false it
     * writes 1, 1, 0, 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (price) 1 else 0))
        writeInt((if (status) 1 else 0))
        writeInt((if (stock) 1 else 0))
        writeInt((if (wholesalePrice) 1 else 0))
    }
}
