/*
 * Describes a store's bank entry as seven strings, each defaulting to empty, and parcels them by
 * hand.
 */
package com.midarix.blibli.mta.storeinfo.model.ui

import android.os.Parcel
import android.os.Parcelable

data class BankUiModel(
    val id: String = "",
    val storeId: String = "",
    val version: String = "",
    val bankName: String = "",
    val biCode: String = "",
    val swiftBankCode: String = "",
    val bankCountry: String = ""
) : Parcelable {
    /**
     * A null written for any field would make !! throw NullPointerException. These non-null
     * properties never write null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * If fields are added or reordered, change this method and the parcel constructor together.
     * Otherwise every later string is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storeId)
        parcel.writeString(version)
        parcel.writeString(bankName)
        parcel.writeString(biCode)
        parcel.writeString(swiftBankCode)
        parcel.writeString(bankCountry)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BankUiModel> {
        override fun createFromParcel(parcel: Parcel): BankUiModel = BankUiModel(parcel)

        override fun newArray(size: Int): Array<BankUiModel?> = arrayOfNulls(size)
    }
}
