/*
 * Holds one ignore-attribute rule entry: an attributeName, a value and a list of
 * ignoreAttributeNames, all nullable. The companion's typeSerializers supplies the list serializer
 * that ProductScoreRuleIgnoreAttributeResponseSerializer reads at index 2.
 */
package product.score.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = ProductScoreRuleIgnoreAttributeResponseSerializer::class)
data class ProductScoreRuleIgnoreAttributeResponse(
    val attributeName: String?,
    val value: String?,
    val ignoreAttributeNames: List<String>?
) {

    companion object {
        // Serializers by element index; null where a primitive serializer is used directly.
        val typeSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(String.serializer()))
    }

}
