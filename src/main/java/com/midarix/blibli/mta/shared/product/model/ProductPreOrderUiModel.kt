/*
 * Holds a product's pre-order settings (an on/off flag, a type, a count and a date), checks them
 * per type, and makes them parcelable. The type picks the check: DAYS and WEEK counts must be
 * positive and within their maximums, while DATE needs a non-zero date. writeToParcel and CREATOR
 * must keep the same field order and presence flags, or reading will shift fields.
 */
package com.midarix.blibli.mta.shared.product.model

import android.os.Parcel
import android.os.Parcelable

import app.util4.nonNullOrZero
data class ProductPreOrderUiModel(
    var preOrder: Boolean = false,
    var preOrderType: String? = "",
    var preOrderValue: Int? = null,
    var preOrderDate: Long? = null
) : Parcelable{

    /**
     * Null handling is left to nonNullOrZero; the date check treats a result of 0 as no date.
     */
    fun getNotNullablePreOrderDate(): Long {
        return preOrderDate.nonNullOrZero()
    }

    fun getNotNullablePreOrderValue(): Int {
        return preOrderValue.nonNullOrZero()
    }

    /**
     * DATE is not a processing-time type; only the day and week counts are.
     */
    fun isProcessingTimeType() = preOrderType == ORDER_TYPE_DAY || preOrderType == ORDER_TYPE_WEEK
    /**
     * For example, DAYS with value 90 passes while 91 or 0 fails.
     */
    fun isValidPreOrderDayTypeValue() = preOrderType == ORDER_TYPE_DAY && isValidPreOrderValue() &&
            getNotNullablePreOrderValue() <= MAX_PRE_ORDER_DAY_DURATION

    fun isValidPreOrderDateTypeValue() = preOrderType == ORDER_TYPE_DATE &&
            getNotNullablePreOrderDate() != 0L

    fun isValidPreOrderValue() = getNotNullablePreOrderValue() > 0
    /**
     * WEEK accepts 1 to 13; 14 fails.
     */
    fun isValidPreOrderWeekTypeValue() = preOrderType == ORDER_TYPE_WEEK && isValidPreOrderValue()
            && getNotNullablePreOrderValue() <= MAX_PRE_ORDER_WEEK_DURATION

    companion object {

        const val ORDER_TYPE_DAY = "DAYS"
        const val ORDER_TYPE_WEEK = "WEEK"
        const val ORDER_TYPE_DATE = "DATE"
        const val DEFAULT_PRE_ORDER_VALUE = 5

        // Max pre order duration
        const val MAX_PRE_ORDER_DAY_DURATION = 90
        const val MAX_PRE_ORDER_WEEK_DURATION = 13

        /**
         * Sets the type to null, unlike the constructor default of an empty string.
         */
        fun constructEmptyPreOrderModel(): ProductPreOrderUiModel {
            return ProductPreOrderUiModel(false, null, null, null)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductPreOrderUiModel> {
            override fun createFromParcel(parcel: Parcel): ProductPreOrderUiModel {
                // Reads in writeToParcel's order: flag int, type string, then a presence int
                // before each of value and date.
                return ProductPreOrderUiModel(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readLong() else null)
            }

            override fun newArray(size: Int): Array<ProductPreOrderUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (preOrder) 1 else 0)
        dest.writeString(preOrderType)
        // Null writes only the 0 flag; non-null writes flag 1 then the value, so the reader knows
        // whether to read it.
        if (preOrderValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(preOrderValue!!)
        }
        if (preOrderDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(preOrderDate!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
