/*
 * Pairs a float value with a score and a mutable operator string.
 */
package com.midarix.blibli.mta.shared.product.model.productscore

data class ProductScoreRuleItemConfigUiModel(
    val value: Float = 0f,
    val score: Float = 0f,
    var operator: String = ""
)
