/*
 * Encodes and decodes ProductScoreRuleItemConfigResponse as a structure of three optional
 * elements: operator, value and score, where the last two are Float. All three use built-in String
 * and Float serializers directly, so no companion lookup array is involved. deserialize fills
 * local variables as indices arrive, in any order, and then builds the object. serialize writes
 * elements in index order and skips null ones unless the format requests defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
object ProductScoreRuleItemConfigResponseSerializer : GeneratedSerializer<ProductScoreRuleItemConfigResponse> {
    /**
     * The element names and indices defined here are what deserialize matches against. Renaming an
     * element changes the key expected in the encoded form.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.midarix.blibli.kmp.product.score.model.response.ProductScoreRuleItemConfigResponse",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement("operator", isOptional = true)
        addElement("value", isOptional = true)
        addElement("score", isOptional = true)
    }

    /**
     * Indices must line up with the descriptor: 0 is String, and 1 and 2 are Float. Each entry is
     * nullable, so an explicit null in the input is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Float.serializer().nullable,
        Float.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ProductScoreRuleItemConfigResponse {
        val descriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var flag = true
        // Bit i is set once element i has been read.
        var newflag: Int = 0
        var operator: String? = null
        var value: Float? = null
        var score: Float? = null
        while (flag) {
            // -1 ends the loop, and an index outside 0 to 2 throws UnknownFieldException. Adding
            // an element therefore needs a new branch here as well as a new descriptor entry.
            val index: Int =
                composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    operator =
                        composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = operator
                        )
                    newflag = newflag or 1
                }
                1 -> {
                    // value is decoded through Float.serializer(), so a number in the input is
                    // stored as Float; the previously read value, if any, is passed along as
                    // previousValue.
                    value =
                        composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = Float.serializer(),
                            previousValue = value
                        )
                    newflag = newflag or 2
                }
                2 -> {
                    score =
                        composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer =  Float.serializer(),
                            previousValue = score
                        )
                    newflag = newflag or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Worked example: input with operator and score only sets bits 1 and 4, giving newflag 5.
        // value, whose bit 2 is clear, is returned as null.
        return ProductScoreRuleItemConfigResponse(
            operator = if (newflag and 1 == 0) null else operator,
            value = if (newflag and 2 == 0) null else value,
            score = if (newflag and 4 == 0) null else score
        )
    }

    override fun serialize(encoder: Encoder, value: ProductScoreRuleItemConfigResponse) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written only when it is non-null or when shouldEncodeElementDefault is
        // true. For example, an instance with a null score and no default encoding produces just
        // operator and value.
        val serialize_flag = output.shouldEncodeElementDefault(descriptor, 0)
        if (serialize_flag || value.operator != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.operator
            )
        }
        val serialize_flag2 = output.shouldEncodeElementDefault(descriptor, 1)
        if (serialize_flag2 || value.value != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = Float.serializer(),
                value = value.value
            )
        }
        val serialize_flag3 = output.shouldEncodeElementDefault(descriptor, 2)
        if (serialize_flag3 || value.score != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = Float.serializer(),
                value = value.score
            )
        }
        output.endStructure(descriptor)
    }

    /**
     * Empty, because the class declares no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
