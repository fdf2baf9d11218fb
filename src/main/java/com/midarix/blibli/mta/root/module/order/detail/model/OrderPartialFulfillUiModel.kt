/*
 * Carries one order item's partial-fulfillment state as a Parcelable, so it can pass through a
 * Bundle or Intent. writeToParcel and Creator must keep the same field order.
 */
package com.midarix.blibli.mta.root.module.order.detail.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderPartialFulfillUiModel(
    var orderNo: String? = null,
    var orderItemNo: String? = null,
    var quantity: Int = 0,
    var itemSku: String? = null,
    var itemName: String? = null,
    var totalWeight: String? = null,
    var imageUrl: String? = null,
    var actionMode: Int? = null,
    var changedQuantity: Int = 0,
    var productType: Int? = null,
    var shipBySeller: Boolean = false,
    var packageId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderNo)
        out.writeString(orderItemNo)
        out.writeInt(quantity)
        out.writeString(itemSku)
        out.writeString(itemName)
        out.writeString(totalWeight)
        out.writeString(imageUrl)
        // Each nullable Int is written as a presence flag: 0 for null, or 1 followed by the value.
        // This lets the reader restore null. For example, an actionMode of 3 writes 1 and then 3.
        if (actionMode == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(actionMode!!)
        }
        out.writeInt(changedQuantity)
        if (productType == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(productType!!)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (shipBySeller) 1 else 0)
        out.writeString(packageId)
    }

    class Creator : Parcelable.Creator<OrderPartialFulfillUiModel> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. Kotlin evaluates
         * arguments left to right, so each flag readInt runs before its value, and the value is
         * read only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): OrderPartialFulfillUiModel {
            return OrderPartialFulfillUiModel(
                parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderPartialFulfillUiModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPartialFulfillUiModel> = Creator()
    }
}
