/*
 * Holds a variant warning's name, code, message and a mutable mapped message, and makes it
 * Parcelable by hand: writeToParcel writes the four strings in field order, and the Creator reads
 * them back in that same order.
 */
package com.midarix.blibli.mta.product.model

import android.os.Parcel
import android.os.Parcelable

data class VariantWarningUiModel(
    val name: String = "",
    val code: String = "",
    val message: String = "",
    var mappedMessage: String = ""
): Parcelable {
    class Creator : Parcelable.Creator<VariantWarningUiModel> {
        override fun createFromParcel(parcel: Parcel): VariantWarningUiModel {
            // Reads must follow the write order in writeToParcel; each !! relies on every field
            // having been written as a non-null string.
            return VariantWarningUiModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VariantWarningUiModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
            writeString(code)
            writeString(message)
            writeString(mappedMessage)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantWarningUiModel> = VariantWarningUiModel.Creator()
    }
}
