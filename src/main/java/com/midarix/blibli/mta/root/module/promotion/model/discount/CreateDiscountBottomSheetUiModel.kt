/*
 * Carries the inputs for a discount-creation bottom sheet and lets Android move them through a
 * Parcel. writeToParcel writes the six fields in declaration order, and CREATOR calls the private
 * Parcel constructor, which reads them back in that same order. A Parcel stores no field names, so
 * both sequences must change together.
 */
package com.midarix.blibli.mta.root.module.promotion.model.discount

import android.os.Parcel
import android.os.Parcelable

import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

data class CreateDiscountBottomSheetUiModel(val promoQuotaType: String? = null,
                                            val minimumProductPrice: Double,
                                            val language: String,
                                            val position: Int,
                                            val promoActive: Boolean,
                                            val item: ProductPromoItemUiModel) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateDiscountBottomSheetUiModel> =
            object : Parcelable.Creator<CreateDiscountBottomSheetUiModel> {
                override fun createFromParcel(parcel: Parcel): CreateDiscountBottomSheetUiModel {
                    return CreateDiscountBottomSheetUiModel(parcel)
                }

                override fun newArray(size: Int): Array<CreateDiscountBottomSheetUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The !! asserts throw NullPointerException if language or item comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readParcelable(CreateDiscountBottomSheetUiModel::class.java.classLoader)!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promoQuotaType)
        parcel.writeDouble(minimumProductPrice)
        parcel.writeString(language)
        parcel.writeInt(position)
        // The Boolean is stored as an int: true is written as 1 and false as 0, and the reader
        // treats any non-zero value as true.
        parcel.writeInt(if (promoActive) 1 else 0)
        parcel.writeParcelable(item, flags)
    }
}
