/*
 * Carries a selected pickup-point filter, a code and a name, across Android components by writing
 * both strings to a Parcel and rebuilding the object through the CREATOR companion.
 */
package com.midarix.blibli.mta.product.list.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedFilterPickupPointUiModel(
    var code: String = "",
    var name: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedFilterPickupPointUiModel> {
        override fun createFromParcel(parcel: Parcel): SelectedFilterPickupPointUiModel {
            // Reads the strings in the order writeToParcel wrote them, code first and then name; a
            // null read throws here.
            return SelectedFilterPickupPointUiModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectedFilterPickupPointUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
