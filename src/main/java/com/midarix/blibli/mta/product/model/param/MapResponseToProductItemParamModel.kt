/*
 * Gathers nullable variant responses and product name, image URL parts, a minimum price, an access
 * flag and a revision flag into one argument.
 */
package com.midarix.blibli.mta.product.model.param

import com.midarix.blibli.mta.lib.model.response.product.ProductVariantResponse
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductEditPriceStockAccessFlag

/**
 * All fields have defaults, so callers can name only the ones they need.
 */
data class MapResponseToProductItemParamModel(
  val responses: List<ProductVariantResponse>? = null,
  val productName: String? = null,
  val staticUrl: String = "",
  val imageActivePath: String = "",
  val imageInactivePath: String = "",
  val minProductPrice: Double = 0.0,
  val productEditPriceStockAccessFlag: ProductEditPriceStockAccessFlag = ProductEditPriceStockAccessFlag(),
  val revision: Boolean = false
)
