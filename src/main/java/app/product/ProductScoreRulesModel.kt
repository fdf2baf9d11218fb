/*
 * Category scoring rules keyed by string, plus ignored symbols and attributes, all defaulting to
 * empty.
 */
package app.product

data class ProductScoreRulesModel(
    val categoryCode: String = "",
    val productScoreRules: Map<String, ProductScoreRuleItemModel> = emptyMap(),
    val ignoreSymbols: List<String> = emptyList(),
    val ignoreAttributes: List<ProductScoreRuleIgnoreAttributeModel> = emptyList()
)
