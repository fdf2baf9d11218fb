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
  var productShippingEligible: ProductShippingEligible = ProductShippingEligible(),
  // The weight-limit marks the shipping step's view model sets on a copy (over the limit: type 1 locks the weight
  // form, type 2 shows a remark and may be marked large-only / weight-soon).
  val disableWeightForm: Boolean = false,
  val onlyLarge: Boolean = false,
  val showRemark: Boolean = false,
  val applyWeightSoon: Boolean = false
)
