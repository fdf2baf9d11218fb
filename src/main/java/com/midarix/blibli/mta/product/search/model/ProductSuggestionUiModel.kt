/*
 * Holds one product suggestion with empty-string defaults, and can be used wherever a
 * LoadableState is expected.
 */
package com.midarix.blibli.mta.product.search.model

import base.LoadableState

data class ProductSuggestionUiModel(
    val productSku: String = "",
    val productName: String = "",
    val imageUrl: String = "",
    var productDetailUrl: String = "",
    val productCode: String = ""
) : LoadableState()
