/*
 * Holds a category's product score rules, ignore lists and a flag, all in mutable fields.
 */
package com.midarix.blibli.mta.shared.product.model.productscore

data class ProductScoreRulesUiModel(
    var categoryCode: String = "",
    var productScoreRules: Map<String, ProductScoreRuleItemUiModel> = mapOf(),
    var ignoreSymbols: List<String> = listOf(),
    var ignoreAttributes: List<ProductScoreRuleIgnoreAttributeUiModel> = listOf(),
    var flag: Boolean = false
) {
    /**
     * Returns true only when rules for this same category are already loaded. An empty rule map
     * always allows an update, even when the code matches.
     */
    fun shouldNotUpdate(categoryCode: String): Boolean {
        return (this.categoryCode == categoryCode && productScoreRules.isNotEmpty())
    }

}
