package app.promo2

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops separators that are not allowed while typing into the discount field.
 *
 * For language "id": "." is always dropped, "," is dropped when the field already contains one.
 * For any other language: "," is always dropped, "." is dropped when the field already contains one.
 */
class NumberInputFilter(
    val `owner`: PromoItemBinder,
) : InputFilter {
  override fun filter(
    sequence: CharSequence?,
    start: Int,
    endIndex: Int,
    spanned: Spanned?,
    destStart: Int,
    destEnd: Int,
  ): CharSequence? {
    if (start >= endIndex) return null

    if (owner.language == "id") {
      return resolveSeparator(sequence?.get(start).toString(), ".", ",")
    }

    return resolveSeparator(sequence?.get(start).toString(), ",", ".")
  }

  /**
   * @return `""` to drop the typed character, `null` to keep it.
   */
  fun resolveSeparator(
    typedChar: String,
    rejectedSeparator: String,
    decimalSeparator: String,
  ): String? {
    val isRejected = typedChar == rejectedSeparator
    var isSecondDecimalSeparator = false
    if (typedChar == decimalSeparator) {
      val currentValue = owner.binding.etPromoDiscount.text?.toString()
      isSecondDecimalSeparator = currentValue?.contains(decimalSeparator) == true
    }
    val drop = isRejected || isSecondDecimalSeparator
    return if (drop) "" else null
  }
}
