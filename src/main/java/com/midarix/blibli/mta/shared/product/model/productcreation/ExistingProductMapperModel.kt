/*
 * Bundles an existing product's external and internal detail responses with editing context
 * (revision reason, store locations, color and brand attribute codes, static URL, character limit)
 * in one mutable holder.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import com.midarix.blibli.mta.lib.model.response.product.ProductExternalDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductInternalDetailResponse

/**
 * Every property is a var with a default except brandAttributeCode, so each construction must pass
 * it and the rest can be filled in later.
 */
data class ExistingProductMapperModel(
  var productExternalDetailResponse: ProductExternalDetailResponse? = null,
  var productInternalDetailResponse: ProductInternalDetailResponse? = null,
  var revisionReason: String = "",
  var productStoreLocationUiModels: MutableList<ProductStoreLocationUiModel> = mutableListOf(),
  var colorAttributeCodes: List<String> = mutableListOf(),
  var familyColorAttributeCode: String = "",
  var staticUrl: String = "",
  var brandAttributeCode: String,
  var flow2: Boolean = false,
  var originalValueCheckerUiModel: OriginalValueCheckerUiModel? = null,
  var uspMaxCharacters: Int = 0
)
