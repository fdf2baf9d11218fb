/*
 * Carries the payment breakdown of one order item for display and makes it passable through a
 * Parcel. writeToParcel writes three strings followed by six doubles, and Creator.createFromParcel
 * must read them back in exactly that sequence, because values are matched by position only.
 */
package com.midarix.blibli.mta.order.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OrderExternalItemPaymentDetailUiModel(
    var orderNo: String = "",
    var orderItemNo: String = "",
    var productName: String = "",
    var commission: Double = 0.0,
    var pph23: Double = 0.0,
    var transactionFee: Double = 0.0,
    var totalPayment: Double = 0.0,
    var merchantPromo: Double = 0.0,
    var originalPrice: Double = 0.0,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(orderItemNo)
        parcel.writeString(productName)
        parcel.writeDouble(commission)
        parcel.writeDouble(pph23)
        parcel.writeDouble(transactionFee)
        parcel.writeDouble(totalPayment)
        parcel.writeDouble(merchantPromo)
        parcel.writeDouble(originalPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator :
        Parcelable.Creator<OrderExternalItemPaymentDetailUiModel> {
        /**
         * The !! on each string throws if the parcel holds a null there; this writer cannot
         * produce one, since these properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): OrderExternalItemPaymentDetailUiModel {
            return OrderExternalItemPaymentDetailUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<OrderExternalItemPaymentDetailUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExternalItemPaymentDetailUiModel> = Creator()
    }
}
