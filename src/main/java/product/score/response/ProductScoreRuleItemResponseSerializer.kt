/*
 * Encodes and decodes ProductScoreRuleItemResponse as two optional elements: a Float maxScore and
 * a ruleConfig list whose items go through ProductScoreRuleItemConfigResponseSerializer. The list
 * serializer is taken from index 1 of the class's ruleConfigSerializers array, both when building
 * child serializers and when reading or writing. That array's order must therefore stay aligned
 * with the descriptor. Absent elements decode to null, and null elements are omitted on output
 * unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package product.score.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProductScoreRuleItemResponseSerializer : GeneratedSerializer<ProductScoreRuleItemResponse> {
    /**
     * ruleConfig sits at index 1, matching ruleConfigSerializers[1]. Index 0 of that array is
     * null, so it must not be read through a cast.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.midarix.blibli.kmp.product.score.model.response.ProductScoreRuleItemResponse",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement("maxScore", isOptional = true)
        addElement("ruleConfig", isOptional = true)
    }

    /**
     * Index 1 casts the companion's list serializer to KSerializer<Any> only so that nullable can
     * be called on it.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Float.serializer().nullable,
        (ProductScoreRuleItemResponse.ruleConfigSerializers[1] as KSerializer<Any>).nullable
    )

    override fun deserialize(decoder: Decoder): ProductScoreRuleItemResponse {
        val descriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val deserializers: Array<KSerializer<*>?> = ProductScoreRuleItemResponse.ruleConfigSerializers
        var flag = true
        // Bit i is set once element i has been read.
        var newflag: Int = 0
        var maxScore: Float? = null
        var ruleConfig: List<ProductScoreRuleItemConfigResponse>? = null
        while (flag) {
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    maxScore = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = Float.serializer(),
                        previousValue = maxScore
                    )
                    newflag = newflag or 1
                }

                1 -> {
                    // The list serializer decodes each item with the config serializer, and the
                    // untyped result is cast back to List<ProductScoreRuleItemConfigResponse>?.
                    ruleConfig = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer =  deserializers[1] as KSerializer<Any>,
                        previousValue = ruleConfig
                    ) as List<ProductScoreRuleItemConfigResponse>?
                    newflag = newflag or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Worked example: input with only ruleConfig sets newflag to 2, so maxScore, whose bit 1
        // is clear, comes back null. An empty list stays an empty list rather than becoming null.
        return ProductScoreRuleItemResponse(
            maxScore = if (newflag and 1 == 0) null else maxScore,
            ruleConfig = if (newflag and 2 == 0) null else ruleConfig
        )
    }

    override fun serialize(encoder: Encoder, value: ProductScoreRuleItemResponse) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val companion = ProductScoreRuleItemResponse.Companion
        // A null maxScore is skipped unless shouldEncodeElementDefault returns true for index 0.
        // The same test guards ruleConfig below.
        val serialize_flag = output.shouldEncodeElementDefault(descriptor, 0)
        if (serialize_flag || value.maxScore != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = Float.serializer(),
                value = value.maxScore
            )
        }
        val serialize_flag2 = output.shouldEncodeElementDefault(descriptor, 1)
        if (serialize_flag2 || value.ruleConfig != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = ProductScoreRuleItemResponse.ruleConfigSerializers[1] as KSerializer<Any>,
                value = value.ruleConfig
            )
        }
        output.endStructure(descriptor)
    }

    /**
     * There are no type parameters, so there is nothing to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
