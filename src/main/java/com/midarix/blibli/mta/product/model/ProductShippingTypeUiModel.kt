package com.midarix.blibli.mta.product.model

/**
 * Every field has a default, so an instance can be built empty. Selection, enablement and
 * eligibility are vars and can change after construction.
 */
data class ProductShippingTypeUiModel(
  val shippingTypeCode: String = "",
  val shippingTypeName: String = "",
  val shippingTypeDescription: String = "",
  val showAlert: Boolean = false,
  var selected: Boolean = false,
  var enabled: Boolean = true,
  var eligible: Boolean = true,
  var productShippingEligible: ProductShippingEligible = ProductShippingEligible()
)
