/*
 * Parcelable family color entry holding codes, a default and an English name, an optional hex
 * value and mutable selection flags.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyColorUiModel(
  val attributeId: String = "",
  val familyColorCode: String = "",
  val familyColorKey: String = "",
  val familyColorName: String = "",
  val familyColorNameEn: String = "",
  val familyColorHex: String? = null,
  var selected: Boolean = false,
  var isNewAdd: Boolean = false
) : Parcelable {
  /**
   * Returns the English name when asked, else the default name; either can be empty, as both
   * default to "".
   */
  fun getFamilyColorName(useEnglishName: Boolean): String {
    return if (useEnglishName) familyColorNameEn else familyColorName
  }
}
