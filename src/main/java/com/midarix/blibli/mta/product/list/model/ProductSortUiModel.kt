/*
 * Parcelable product-list sort option; equality and hashing use only field and order, so the
 * label, checked flag and tracker value never affect matching.
 */
package com.midarix.blibli.mta.product.list.model

import android.content.Context
import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSortUiModel(
  var field: String = "",
  var order: String = "DESC",
  @StringRes var stringResId: Int = 0,
  var checked: Boolean = false,
  var trackerValue: String = "",
) : Parcelable {

  // English label without its first word, followed by 1 for descending order and 0 otherwise
  fun getTrackerValue(context: Context): String {
    if (stringResId == 0) return "None"

    // Copies the configuration so that forcing English leaves the caller's context untouched.
    val configuration = Configuration(context.resources.configuration).apply {
      this.setLocale(Locale("en"))
    }
    val contextEn = context.createConfigurationContext(configuration)
    // A label "Sort By Price" with DESC order yields "By Price-1".
    val languageName = contextEn.getString(stringResId, *emptyArray<Any>()).split(" ")
      .drop(1).joinToString(" ")
    // Any order other than exactly "DESC", including an empty string, maps to 0.
    val orderName = if (order == "DESC") 1 else 0

    return "$languageName-$orderName"
  }

  override fun equals(other: Any?): Boolean {
    if (other is ProductSortUiModel) {
      return field == other.field
          && order == other.order
    }
    return super.equals(other)
  }

  override fun hashCode(): Int {
    // Hashes the same two fields that equals compares.
    return 31 * field.hashCode() + order.hashCode()
  }
}
