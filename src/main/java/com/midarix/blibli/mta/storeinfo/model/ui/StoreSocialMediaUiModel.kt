/*
 * Holds one store social-media entry, a link and an id, and writes both strings to a Parcel in
 * that order, which the Creator reads back in the same order.
 */
package com.midarix.blibli.mta.storeinfo.model.ui

import android.os.Parcel
import android.os.Parcelable

data class StoreSocialMediaUiModel(
    var link: String = "",
    val id: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreSocialMediaUiModel> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        dest.writeString(id)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<StoreSocialMediaUiModel> {
        /**
         * Both reads are asserted non-null, and writeToParcel only ever writes the two non-null
         * String fields.
         */
        override fun createFromParcel(parcel: Parcel): StoreSocialMediaUiModel = StoreSocialMediaUiModel(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<StoreSocialMediaUiModel?> = arrayOfNulls(size)
    }
}
