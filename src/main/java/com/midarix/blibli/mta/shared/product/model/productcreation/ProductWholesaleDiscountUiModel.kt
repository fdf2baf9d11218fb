/*
 * Carries a wholesale discount's minimum price and percentage between Android components by
 * writing both doubles into a Parcel and rebuilding the object from them through CREATOR.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcel
import android.os.Parcelable

data class ProductWholesaleDiscountUiModel(
    val minimumPrice: Double = 0.0,
    val percentage: Double = 0.0
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeDouble(minimumPrice)
    dest.writeDouble(percentage)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProductWholesaleDiscountUiModel> =
      object : Parcelable.Creator<ProductWholesaleDiscountUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductWholesaleDiscountUiModel {
          // Arguments are evaluated left to right, so the first double read becomes minimumPrice,
          // which matches the order writeToParcel uses.
          return ProductWholesaleDiscountUiModel(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ProductWholesaleDiscountUiModel?> {
          return arrayOfNulls(size)
        }
      }
  }
}
