/*
 * Pairs a pickup point code with its name as a LoadableState that can travel in a Parcel;
 * writeToParcel writes the code and then the name, and Creator reads them back in that same order.
 */
package com.midarix.blibli.mta.shared.order.model.ui

import android.os.Parcel
import android.os.Parcelable
import base.LoadableState

data class PickupPointUiModel(
        var pickupPointCode: String = "",
        var pickupPointName: String = ""
) : LoadableState(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(pickupPointCode)
        writeString(pickupPointName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupPointUiModel> = Creator()
    }

    class Creator : Parcelable.Creator<PickupPointUiModel> {
        /**
         * Reads must follow the write order, code first; the !! throws if either string read from
         * the parcel is null.
         */
        override fun createFromParcel(source: Parcel): PickupPointUiModel = PickupPointUiModel(
                source.readString()!!,
                source.readString()!!
        )

        override fun newArray(size: Int): Array<PickupPointUiModel?> = arrayOfNulls(size)
    }
}
