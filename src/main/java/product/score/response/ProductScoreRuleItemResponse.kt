package product.score.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The constructor is internal, so outside the module instances come from decoding.
 */
@Serializable(with = ProductScoreRuleItemResponseSerializer::class)
data class ProductScoreRuleItemResponse internal constructor(
    val maxScore: Float?,
    val ruleConfig: List<ProductScoreRuleItemConfigResponse>?,
) {
    /**
     * Index 0 is null because maxScore uses Float.serializer() directly; index 1 holds the
     * ruleConfig list serializer.
     */
    companion object{
        // Serializers by element index; null where a primitive serializer is used directly.
        val ruleConfigSerializers: Array<KSerializer<*>?> =
            arrayOf(null, ListSerializer(ProductScoreRuleItemConfigResponseSerializer))
    }
}
