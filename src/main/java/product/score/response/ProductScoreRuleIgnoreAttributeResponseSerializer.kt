/*
 * Converts ProductScoreRuleIgnoreAttributeResponse to and from any kotlinx.serialization format as
 * a structure of three optional, nullable elements. The descriptor fixes the names and indices 0
 * to 2, and childSerializers, deserialize and serialize must all keep that same order. Index 2 is
 * handled by the list serializer kept in the response companion's typeSerializers. Decoding
 * accepts elements in whatever order the format reports them and records each arrival in a
 * bitmask. Encoding writes an element only when it is non-null or when the format asks for
 * defaults.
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
object ProductScoreRuleIgnoreAttributeResponseSerializer : GeneratedSerializer<ProductScoreRuleIgnoreAttributeResponse> {
    /**
     * generatedSerializer = this lets the descriptor take its element descriptors from
     * childSerializers(). Every element is marked optional, which matches deserialize, since it
     * never requires any key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.midarix.blibli.kmp.product.score.model.response.ProductScoreRuleIgnoreAttributeResponse",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement("attributeName", isOptional = true)
        addElement("value", isOptional = true)
        addElement("ignoreAttributeNames", isOptional = true)
    }

    /**
     * Entries follow the addElement order and are all nullable. The cast on index 2 exists only so
     * that nullable can be applied to the untyped companion entry.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        (ProductScoreRuleIgnoreAttributeResponse.typeSerializers[2] as KSerializer<Any>).nullable
    )

    override fun deserialize(decoder: Decoder): ProductScoreRuleIgnoreAttributeResponse {
        val descriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val dedcodetypeSerilizers = ProductScoreRuleIgnoreAttributeResponse.typeSerializers
        var flag = true
        // Bit i is set once element i has been read.
        var newflag: Int = 0
        var attributeName: String? = null
        var value: String? = null
        var ignoreAttributeNames: List<String>? = null
        while (flag) {
            // -1 (DECODE_DONE) ends the loop, and any index outside 0 to 2 reaches the else branch
            // and throws UnknownFieldException.
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    // previousValue passes any value already read for this index, so a key that
                    // appears twice is decoded with the earlier value available; the later result
                    // is the one stored.
                    attributeName = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = attributeName
                    )
                    newflag = newflag or 1
                }
                1 -> {
                    value = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = value
                    )
                    newflag = newflag or 2
                }
                2 -> {
                    // This works only while typeSerializers[2] is the list-of-String serializer.
                    // The cast to KSerializer<Any> is unchecked, and the result is cast back to
                    // List<String>?.
                    ignoreAttributeNames = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = dedcodetypeSerilizers[2] as KSerializer<Any>,
                        previousValue = ignoreAttributeNames
                    ) as List<String>?
                    newflag = newflag or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Worked example: input holding only value gives newflag 2, so attributeName and
        // ignoreAttributeNames, with bits 1 and 4 clear, become null. A key that is present with
        // an explicit null also yields null, but it sets its bit.
        return ProductScoreRuleIgnoreAttributeResponse(
            attributeName = if (newflag and 1 == 0) null else attributeName,
            value = if (newflag and 2 == 0) null else value,
            ignoreAttributeNames = if (newflag and 4 == 0) null else ignoreAttributeNames
        )
    }

    override fun serialize(encoder: Encoder, value: ProductScoreRuleIgnoreAttributeResponse) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val companion = ProductScoreRuleIgnoreAttributeResponse.Companion
        // shouldEncodeElementDefault reports whether the format wants elements written even at
        // their default. When it is false, a null attributeName is omitted, so an absent key and
        // an encoded null decode alike.
        val serialize_flag = output.shouldEncodeElementDefault(descriptor, 0)
        if (serialize_flag || value.attributeName != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.attributeName
            )
        }
        val serialize_flag2 = output.shouldEncodeElementDefault(descriptor, 1)
        if (serialize_flag2 || value.value != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.value
            )
        }
        val serialize_flag3 = output.shouldEncodeElementDefault(descriptor, 2)
        if (serialize_flag3 || value.ignoreAttributeNames != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = ProductScoreRuleIgnoreAttributeResponse.typeSerializers[2] as KSerializer<Any>,
                value = value.ignoreAttributeNames
            )
        }
        output.endStructure(descriptor)
    }

    /**
     * The class has no type parameters, so there are no type-argument serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
