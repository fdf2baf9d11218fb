/*
 * Holds one order item's display data for a list row and answers deadline and status questions
 * about it. The valid… checks build on the matching has… checks and compare against the clock at
 * the moment of the call, so their results can change between calls. The class is also Parcelable,
 * written by hand. writeToParcel and CREATOR.createFromParcel must keep the same field order,
 * including the nested item model, which is written just before stockHolmOrder.
 */
package com.midarix.blibli.mta.order.model.dto

import strings.StringUtils
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OrderExternalListItemUiModel(
    var orderFPDate: Date? = null,
    var dueDate: Date? = null,
    var orderDate: Date? = null,
    var customerName: String = "",
    var price: Double = .0,
    var logisticProvideCode: String = "",
    var logisticService: String = "",
    var fastFulfillmentTimestamp: Date? = null,
    var isPreOrder: Boolean = false,
    var autoCancelTimestamp: Date? = null,
    var itemInitialQuantity: Int = 0,
    var printedShippingLabelDate: String = "",
    var productType: String = "",
    var discountedPrice: Double = .0,
    var orderNo: String = "",
    var orderItemNo: String = "",
    var pickupPointName: String = "",
    var orderExternalItemUiModel: OrderExternalItemUiModel = OrderExternalItemUiModel(),
    var stockHolmOrder: Boolean = false
) : Parcelable {

    // Item statuses after which the auto-cancel deadline no longer applies
    private val autoCancelStatus: List<String>
        get() = listOf(
            "PU",
            "ES",
            "BP",
            "NCX",
            "CX",
            "D"
        )

    /**
     * All four conditions must hold: a fast-fulfillment timestamp is set, the product type is "1",
     * the item status is "FP", and the order is not a stockHolm order.
     */
    fun hasResponseRecommendation(): Boolean {
        return fastFulfillmentTimestamp != null &&
                productType == "1" &&
                orderExternalItemUiModel.status == "FP" &&
                !stockHolmOrder
    }

    /**
     * Uses exact double equality, so a price of 100.0 with a discounted price of 100.0 gives false
     * and 90.0 gives true; both defaults are .0, so the default gives false.
     */
    fun hasDiscountPrice(): Boolean = discountedPrice != price

    /**
     * True only while the current time is before fastFulfillmentTimestamp and
     * hasResponseRecommendation also holds; a null timestamp gives false.
     */
    fun isValidResponseRecommendation(): Boolean {
        return fastFulfillmentTimestamp?.let {
            hasResponseRecommendation() && (Date().time < it.time)
        } ?: false
    }

    /**
     * Depends on dueDate, not on autoCancelTimestamp.
     */
    fun hasAutoCancel(): Boolean = dueDate != null && productType == "1"

    /**
     * True only while dueDate is strictly later than now, so a dueDate in the same millisecond as
     * now gives false.
     */
    fun isValidAutoCancel(): Boolean {
        return dueDate?.let {
            hasAutoCancel() && (it.time > Date().time)
        } ?: false
    }

    /**
     * True as soon as the status is one of the listed ones, whether or not dueDate has already
     * passed.
     */
    fun hasPassAutoCancel(): Boolean {
        return hasAutoCancel() && autoCancelStatus.contains(orderExternalItemUiModel.status)
    }

    fun hasPrinted(): Boolean = StringUtils.isBlank(printedShippingLabelDate).not()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Dates go through writeSerializable so that a null date survives the trip; the reader
        // casts them back to Date?.
        parcel.writeSerializable(orderFPDate)
        parcel.writeSerializable(dueDate)
        parcel.writeSerializable(orderDate)
        parcel.writeString(customerName)
        parcel.writeDouble(price)
        parcel.writeString(logisticProvideCode)
        parcel.writeString(logisticService)
        parcel.writeSerializable(fastFulfillmentTimestamp)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPreOrder) 1 else 0)
        parcel.writeSerializable(autoCancelTimestamp)
        parcel.writeInt(itemInitialQuantity)
        parcel.writeString(printedShippingLabelDate)
        parcel.writeString(productType)
        parcel.writeDouble(discountedPrice)
        parcel.writeString(orderNo)
        parcel.writeString(orderItemNo)
        parcel.writeString(pickupPointName)
        // The nested model writes its own fields into the same parcel at this point, so the reader
        // must call its CREATOR at the same position.
        orderExternalItemUiModel.writeToParcel(parcel,flags)
        parcel.writeInt(if (stockHolmOrder) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderExternalListItemUiModel> {
        override fun createFromParcel(parcel: Parcel): OrderExternalListItemUiModel {
            // Each read must follow the exact write order. Every readString()!! matches a non-null
            // String field, so it does not receive null.
            return OrderExternalListItemUiModel(
                orderFPDate = parcel.readSerializable() as Date?,
                dueDate = parcel.readSerializable() as Date?,
                orderDate = parcel.readSerializable() as Date?,
                customerName = parcel.readString()!!,
                price = parcel.readDouble(),
                logisticProvideCode = parcel.readString()!!,
                logisticService = parcel.readString()!!,
                fastFulfillmentTimestamp = parcel.readSerializable() as Date?,
                isPreOrder = parcel.readInt() != 0,
                autoCancelTimestamp = parcel.readSerializable() as Date?,
                itemInitialQuantity = parcel.readInt(),
                printedShippingLabelDate = parcel.readString()!!,
                productType = parcel.readString()!!,
                discountedPrice = parcel.readDouble(),
                orderNo = parcel.readString()!!,
                orderItemNo = parcel.readString()!!,
                pickupPointName = parcel.readString()!!,
                orderExternalItemUiModel = OrderExternalItemUiModel.CREATOR.createFromParcel(parcel),
                stockHolmOrder = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<OrderExternalListItemUiModel?> {
            return arrayOfNulls(size)
        }
    }


}
