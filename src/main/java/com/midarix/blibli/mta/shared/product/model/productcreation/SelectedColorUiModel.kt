/*
 * Holds a chosen color with its family color names, key, validity flag and hex value, and moves it
 * through a Parcel, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcel
import android.os.Parcelable

data class SelectedColorUiModel(
  val color: String,
  var familyColor: String = "",
  var familyColorEn: String? = null,
  var familyColorKey: String = "",
  var valid: Boolean = true,
  var colorHex: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(color)
    parcel.writeString(familyColor)
    parcel.writeString(familyColorEn)
    parcel.writeString(familyColorKey)
    // The Boolean is stored as an int, 1 for true, and reading treats any nonzero value as true.
    parcel.writeInt(if (valid) 1 else 0)
    parcel.writeString(colorHex)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    const val NO_FAMILY = "No Family Color"

    @JvmField
    val CREATOR = object : Parcelable.Creator<SelectedColorUiModel> {
      override fun createFromParcel(parcel: Parcel): SelectedColorUiModel {
        // Fields come back in write order; color, familyColor and familyColorKey are non-null
        // types, so their reads are asserted with !! while the two nullable strings are read as
        // they are.
        return SelectedColorUiModel(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<SelectedColorUiModel?> {
        return arrayOfNulls(size)
      }
    }

  }
}
