/*
 * Holds the display fields of one product discussion and flattens them into a Parcel so the model
 * can pass between Android components. writeToParcel writes the five strings in a fixed order,
 * Creator reads them back in that same order, and CREATOR is the field the Parcelable mechanism
 * looks up.
 */
package com.midarix.blibli.mta.syvilia.model

import android.os.Parcel
import android.os.Parcelable

/**
 * UI model for a product discussion.
 */
data class SyviLiaUiModel(
    val productImageUrl: String = "",
    val productName: String = "",
    val askerName: String = "",
    val maskedQuestion: String = "",
    val code: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is the only format: createFromParcel reads by position, so adding or
     * reordering a field here without the same change there shifts every value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productImageUrl)
        dest.writeString(productName)
        dest.writeString(askerName)
        dest.writeString(maskedQuestion)
        dest.writeString(code)
    }

    class Creator : Parcelable.Creator<SyviLiaUiModel> {
        /**
         * Each `!!` throws if a null string is read, so a parcel written elsewhere with a missing
         * field fails here.
         */
        override fun createFromParcel(parcel: Parcel): SyviLiaUiModel = SyviLiaUiModel(
            productImageUrl = parcel.readString()!!,
            productName = parcel.readString()!!,
            askerName = parcel.readString()!!,
            maskedQuestion = parcel.readString()!!,
            code = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SyviLiaUiModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyviLiaUiModel> = Creator()
    }
}
