/*
 * Groups a product SKU with its discount items; the linked set keeps insertion order and drops
 * items equal in every field.
 */
package com.midarix.blibli.mta.shared.promotion.model.discount

import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

data class CreateDiscountProductUiModel(
  var productSku: String = "",
  val productItems: MutableSet<CreateDiscountProductItemUiModel> = linkedSetOf(),

  // for action edit
  val editProductItems: MutableList<ProductPromoItemUiModel> = mutableListOf()
)
