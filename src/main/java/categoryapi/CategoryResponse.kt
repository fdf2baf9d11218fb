package categoryapi

/**
 * A category's product-score rules as the API returns them (ScreenBinding.syncCategory reads its code and
 * score groups: the rules by name, each with its maximum score and its ranges).
 */
typealias CategoryResponse = product.score.response.ProductScoreRulesResponse
