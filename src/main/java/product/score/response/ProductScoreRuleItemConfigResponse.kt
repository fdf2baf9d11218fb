/*
 * Nullable rule-item config made of a String operator, a Float value and a Float score.
 */
package product.score.response

import kotlinx.serialization.Serializable

@Serializable(with = ProductScoreRuleItemConfigResponseSerializer::class)
data class ProductScoreRuleItemConfigResponse(
    val operator: String?,
    val value: Float?,
    val score: Float?
) {

    companion object
}
