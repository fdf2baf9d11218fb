/*
 * Holds one product item's display data (name, SKU, price and discount figures, stock strings,
 * image, pickup point and availability flags) and flattens it into an Android Parcel.
 * writeToParcel writes the fields in a fixed order and has the nested promo status write itself in
 * place. The nested Creator reads them back in exactly that order. The two sequences must change
 * together, or every later field is misread.
 */
package com.midarix.blibli.mta.shared.promotion.model.product

import android.os.Parcel
import android.os.Parcelable

data class ProductItemUiModel(
    var itemName: String = "",
    var itemSku: String = "",
    var normalPrice: Double = 0.0,
    var sellingPrice: Double = 0.0,
    var sellingDiscount: Double = 0.0,
    var promoPrice: Double = 0.0,
    var promoDiscount: Double = 0.0,
    var discount: Double = 0.0,
    var stock: String = "0",
    var stockQuota: String = "0",
    var imagePath: String = "",
    var pickupPointName: String = "",
    var itemNotAvailable: Boolean = false,
    var productPromoStatusMode: ProductPromoStatusModel =
        ProductPromoStatusModel(),
    val failedReason: String = "",
    var fbbActive: Boolean = false,
    val cncBuyable: Boolean = false,
    val cncDiscoverable: Boolean = false,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeString(itemName)
      writeString(itemSku)
      writeDouble(normalPrice)
      writeDouble(sellingPrice)
      writeDouble(sellingDiscount)
      writeDouble(promoPrice)
      writeDouble(promoDiscount)
      writeDouble(discount)
      writeString(stock)
      writeString(stockQuota)
      writeString(imagePath)
      writeString(pickupPointName)
      // Booleans are written as ints, 1 for true and 0 for false, and the reader turns any
      // non-zero value back into true.
      writeInt(if (itemNotAvailable) 1 else 0)
      // The status is written inline rather than as a separate Parcelable, so its fields sit
      // between itemNotAvailable and failedReason in the stream.
      productPromoStatusMode.writeToParcel(dest, flags)
      writeString(failedReason)
      writeInt(if (fbbActive) 1 else 0)
      writeInt(if (cncBuyable) 1 else 0)
      writeInt(if (cncDiscoverable) 1 else 0)
    }
  }

  class Creator : Parcelable.Creator<ProductItemUiModel> {
    override fun createFromParcel(parcel: Parcel): ProductItemUiModel {
      return parcel.run {
        // The readString non-null assertions hold because every string property is non-null when
        // written. A parcel that yields null at one of these points throws.
        ProductItemUiModel(
            itemName = readString()!!,
            itemSku = readString()!!,
            normalPrice = readDouble(),
            sellingPrice = readDouble(),
            sellingDiscount = readDouble(),
            promoPrice = readDouble(),
            promoDiscount = readDouble(),
            discount = readDouble(),
            stock = readString()!!,
            stockQuota = readString()!!,
            imagePath = readString()!!,
            pickupPointName = readString()!!,
            itemNotAvailable = readInt() != 0,
            productPromoStatusMode = ProductPromoStatusModel.CREATOR.createFromParcel(parcel),
            failedReason = readString()!!,
            fbbActive = readInt() != 0,
            cncBuyable = readInt() != 0,
            cncDiscoverable = readInt() != 0,
        )
      }
    }

    override fun newArray(size: Int): Array<ProductItemUiModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProductItemUiModel> = Creator()
  }
}
