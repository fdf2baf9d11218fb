/*
 * Holds a float value, a float score and an operator string.
 */
package app.product

data class ProductScoreRuleItemConfigModel(
    val value: Float,
    val score: Float,
    val operator: String
)
