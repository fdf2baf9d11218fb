/*
 * Holds two optional date ranges, one for payment and one for settlement, and can be passed
 * through a Parcel by writing each date as a Serializable.
 */
package com.midarix.blibli.mta.settlement.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SettlementSummaryFilterUiModel(

        var paymentStartDate: Date? = null,
        var paymentEndDate: Date? = null,
        var settlementStartDate: Date? = null,
        var settlementEndDate: Date? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettlementSummaryFilterUiModel> = Creator()
    }

    class Creator : Parcelable.Creator<SettlementSummaryFilterUiModel> {
        override fun createFromParcel(parcel: Parcel): SettlementSummaryFilterUiModel {
            // Reads the dates in the same order that writeToParcel writes them. Changing one order
            // without the other would swap the values. A null date is read back as null.
            return SettlementSummaryFilterUiModel(
                    paymentStartDate = parcel.readSerializable() as Date?,
                    paymentEndDate = parcel.readSerializable() as Date?,
                    settlementStartDate = parcel.readSerializable() as Date?,
                    settlementEndDate = parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<SettlementSummaryFilterUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the contents hold no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(paymentStartDate)
        dest.writeSerializable(paymentEndDate)
        dest.writeSerializable(settlementStartDate)
        dest.writeSerializable(settlementEndDate)
    }
}
