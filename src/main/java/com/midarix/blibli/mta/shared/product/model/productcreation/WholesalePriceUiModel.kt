/*
 * Describes one wholesale price tier with its quantity, the discount step for that quantity,
 * price, threshold flag, per-field error codes and a quantity-to-discount table.
 * reMapQuantityDiscountMapping picks the step from the table, and the Parcelable code moves every
 * field except active in one fixed order, with an int flag before each nullable value.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcel
import android.os.Parcelable
import app.enums.ApiHelpers

data class WholesalePriceUiModel(
  var quantity: Int = 0,
  var minQuantity: Int = 0,
  var minWholesaleDiscount: Double = 0.0,
  var wholesaleDiscount: Double = 0.0,
  var price: Double? = 0.0,
  var thresholdEnabled: Boolean = false,
  var quantityErrorCode: PriceAndStockErrorCode? = null,
  var discountErrorCode: PriceAndStockErrorCode? = null,
  var priceErrorCode: PriceAndStockErrorCode? = null,
  var quantityDiscountMap: MutableMap<Int, Double> = mutableMapOf()
) :  Parcelable {
  /** False once the tier was removed from the list (the wholesale price list marks it so; not parcelled). */
  var active: Boolean = true

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WholesalePriceUiModel> = object : Parcelable.Creator<WholesalePriceUiModel> {
      override fun createFromParcel(parcel: Parcel) = WholesalePriceUiModel().apply {
        quantity = parcel.readInt()
        minQuantity = parcel.readInt()
        minWholesaleDiscount = parcel.readDouble()
        wholesaleDiscount = parcel.readDouble()
        // A 0 flag means null; otherwise a double follows, so the writer must emit flag 1 and then
        // the value.
        price = if (parcel.readInt() == 0) null else parcel.readDouble()
        thresholdEnabled = parcel.readInt() != 0
        // Error codes travel as enum names after a flag, and valueOf throws if a name matches no
        // PriceAndStockErrorCode constant.
        quantityErrorCode = if (parcel.readInt() == 0) null else PriceAndStockErrorCode.valueOf(parcel.readString()!!)
        discountErrorCode = if (parcel.readInt() == 0) null else PriceAndStockErrorCode.valueOf(parcel.readString()!!)
        priceErrorCode = if (parcel.readInt() == 0) null else PriceAndStockErrorCode.valueOf(parcel.readString()!!)

        val mapSize = parcel.readInt()
        // LinkedHashMap keeps entries in the order they were written, which
        // reMapQuantityDiscountMapping relies on when it treats the first key as the smallest.
        quantityDiscountMap = LinkedHashMap<Int, Double>(mapSize)
        for (i in 0 until mapSize) {
          quantityDiscountMap[parcel.readInt()] = parcel.readDouble()
        }
      }

      override fun newArray(size: Int): Array<WholesalePriceUiModel?> {
        return arrayOfNulls(size)
      }
    }

    const val WHOLESALE_PRICE_MINIMUM_QUANTITY = 2
  }

  /**
   * Stores quantity and sets minQuantity and minWholesaleDiscount from the last entry whose key is
   * at most quantity, assuming keys ascend; with {5: 0.05, 10: 0.1} and quantity 7 this gives 5
   * and 0.05, and an empty table leaves both unchanged.
   */
  fun reMapQuantityDiscountMapping(quantity: Int) {
    this.quantity = quantity
    if (quantityDiscountMap.isEmpty()){
      return
    }
    // Below the first tier, for example quantity 3 with first key 5, no discount applies, so both
    // are reset to zero.
    if (quantityDiscountMap.entries.first().key > quantity){
      minQuantity = 0
      minWholesaleDiscount = 0.0
      return
    }
    quantityDiscountMap.entries.forEach {
      if (quantity >= it.key){
        minQuantity = it.key
        minWholesaleDiscount = it.value
      }
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeInt(quantity)
      writeInt(minQuantity)
      writeDouble(minWholesaleDiscount)
      writeDouble(wholesaleDiscount)
      // The helper gets flag 1 and the value, and createFromParcel expects an int flag followed by
      // a double here.
      price?.let {
        ApiHelpers.writeDoubleValue(this, 1, it)
      } ?: writeInt(0)
      writeInt(if (thresholdEnabled) 1 else 0)
      quantityErrorCode?.let {
        writeInt(1)
        writeString(it.name)
      } ?: writeInt(0)
      discountErrorCode?.let {
        writeInt(1)
        writeString(it.name)
      } ?: writeInt(0)
      priceErrorCode?.let {
        writeInt(1)
        writeString(it.name)
      } ?: writeInt(0)
      val mapSize = quantityDiscountMap.size
      writeInt(mapSize)
      quantityDiscountMap.forEach {
        writeInt(it.key)
        writeDouble(it.value)
      }
    }
  }
}
