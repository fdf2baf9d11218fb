/*
 * Groups three reassignable image lists under one variant name; the name and every list default to
 * empty.
 */
package com.midarix.blibli.mta.product.model

import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel

data class ProductVariantImageUiModel(
  val variantName: String = "",
  var commonImages: List<ProductImageUiModel> = listOf(),
  var images: List<ProductImageUiModel> = listOf(),
  var deletedImages: List<ProductImageUiModel> = listOf()
)
