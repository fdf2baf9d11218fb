/*
 * Top-level rules object: id, version and categoryCode, a map from String keys to
 * ProductScoreRuleItemResponse, and two ignore lists. typeSerializers holds at indices 3 to 5 the
 * map and list serializers that ProductScoreRulesResponseSerializer uses. Indices 0 to 2 are null,
 * and positions must match the descriptor's element order.
 */
package product.score.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = ProductScoreRulesResponseSerializer::class)
data class ProductScoreRulesResponse internal constructor(
    val id: String?,
    val version: Int?,
    val categoryCode: String?,
    val productScoreRules: Map<String, ProductScoreRuleItemResponse>?,
    val ignoreSymbols: List<String>?,
    val ignoreAttributes: List<ProductScoreRuleIgnoreAttributeResponse>?,
) {
    companion object {
        // Serializers by element index; null where a primitive serializer is used directly.
        val typeSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            MapSerializer(String.serializer(), ProductScoreRuleItemResponseSerializer),
            ListSerializer(String.serializer()),
            ListSerializer(ProductScoreRuleIgnoreAttributeResponseSerializer)
        )
    }
}
