/*
 * Holds one score rule: maximum score, existence flag and mutable configuration list.
 */
package com.midarix.blibli.mta.shared.product.model.productscore

data class ProductScoreRuleItemUiModel(
    val maxScore: Float = 0f,
    val ruleExist: Boolean = false,
    var ruleConfig: List<ProductScoreRuleItemConfigUiModel> = listOf()
)
