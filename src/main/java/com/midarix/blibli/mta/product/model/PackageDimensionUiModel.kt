/*
 * Holds a package's dimensions and weights as strings.
 */
package com.midarix.blibli.mta.product.model

data class PackageDimensionUiModel(
  var length: String = "",
  var width: String = "",
  var height: String = "",
  var weight: String = "",
  var shippingWeight: String = ""
) {
  fun isValueValid(): Boolean {
    // True only when length, height, width and weight are each neither empty nor exactly "0";
    // shippingWeight is ignored, and "0.0" passes.
    return length.isNotEmpty() && length != "0" && height.isNotEmpty() && height != "0" && width.isNotEmpty() && width != "0" && weight.isNotEmpty() && weight != "0"
  }
}
