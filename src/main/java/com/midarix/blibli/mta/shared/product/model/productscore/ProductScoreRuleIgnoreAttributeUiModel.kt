/*
 * Mutable holder pairing an attribute name and value with the attribute names to ignore.
 */
package com.midarix.blibli.mta.shared.product.model.productscore

data class ProductScoreRuleIgnoreAttributeUiModel(
    var attributeName: String = "",
    var value: String = "",
    var ignoreAttributeNames: List<String> = emptyList()
)
