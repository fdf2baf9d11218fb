/*
 * Converts ProductScoreRulesResponse, the outer object holding a map of rule items and two ignore
 * lists, to and from any kotlinx.serialization format. The descriptor declares six optional
 * elements. Indices 0 to 2 use built-in String and Int serializers, while 3 to 5 fetch map and
 * list serializers from the response companion's typeSerializers. Those serializers delegate
 * nested values to ProductScoreRuleItemResponseSerializer and
 * ProductScoreRuleIgnoreAttributeResponseSerializer. Decoding loops over indices in whatever order
 * the format yields them, stores each into a local, sets one bit per element and then builds the
 * object. Encoding writes elements in index order and drops null ones unless the format encodes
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
object ProductScoreRulesResponseSerializer : GeneratedSerializer<ProductScoreRulesResponse> {
    /**
     * The order of these six addElement calls defines indices 0 to 5. childSerializers, both when
     * blocks, the bit values and typeSerializers all depend on it, so inserting an element means
     * renumbering every one of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.midarix.blibli.kmp.product.score.model.response.ProductScoreRulesResponse",
        generatedSerializer = this,
        elementsCount = 6,
    ).apply {
        addElement("id", isOptional = true)
        addElement("version", isOptional = true)
        addElement("categoryCode", isOptional = true)
        addElement("productScoreRules", isOptional = true)
        addElement("ignoreSymbols", isOptional = true)
        addElement("ignoreAttributes", isOptional = true)
    }

    /**
     * The descriptor builds its element descriptors from this array. Each entry is nullable
     * because every property is nullable, and the casts on indices 3 to 5 exist only to call
     * nullable on the untyped companion entries.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        (ProductScoreRulesResponse.typeSerializers[3] as KSerializer<Any>).nullable,
        (ProductScoreRulesResponse.typeSerializers[4] as KSerializer<Any>).nullable,
        (ProductScoreRulesResponse.typeSerializers[5] as KSerializer<Any>).nullable,
    )

    override fun deserialize(decoder: Decoder): ProductScoreRulesResponse {
        val descriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // Only indices 3, 4 and 5 of this array are read. The others are null and would fail the
        // KSerializer<Any> cast.
        val deserializers = ProductScoreRulesResponse.typeSerializers
        var flag = true
        // Bit i is set once element i has been read.
        var newflag: Int = 0
        var id: String? = null
        var version: Int? = null
        var categoryCode: String? = null
        var productScoreRules: Map<String, ProductScoreRuleItemResponse>? = null
        var ignoreSymbols: List<String>? = null
        var ignoreAttributes: List<ProductScoreRuleIgnoreAttributeResponse>? = null
        while (flag) {
            // DECODE_DONE (-1) ends the loop. Any other index outside 0 to 5 throws
            // UnknownFieldException.
            when (val index: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    id = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = id
                    )
                    newflag = newflag or 1
                }
                1 -> {
                    // version is decoded with Int.serializer(), and no further range or value
                    // check is done here.
                    version = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer =  Int.serializer(),
                        previousValue = version
                    )
                    newflag = newflag or 2
                }
                2 -> {
                    categoryCode = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer =  String.serializer(),
                        previousValue = categoryCode
                    )
                    newflag = newflag or 4
                }
                3 -> {
                    // productScoreRules is decoded by a map serializer with String keys, and each
                    // value goes through ProductScoreRuleItemResponseSerializer, so that
                    // serializer's element rules apply to every map value. The result is then cast
                    // back to the typed map.
                    productScoreRules = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer =  deserializers[3] as KSerializer<Any>,
                        previousValue = productScoreRules
                    ) as Map<String, ProductScoreRuleItemResponse>?
                    newflag = newflag or 8
                }
                4 -> {
                    // ignoreSymbols uses the plain list-of-String serializer at index 4. Its bit
                    // is 16, which is 1 shl 4.
                    ignoreSymbols =
                        composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = deserializers[4] as KSerializer<Any>,
                            previousValue = ignoreSymbols
                        ) as List<String>?
                    newflag = newflag or 16
                }
                5 -> {
                    // Each ignoreAttributes item is decoded by
                    // ProductScoreRuleIgnoreAttributeResponseSerializer through the list
                    // serializer at index 5, and bit 32 marks the element as read.
                    ignoreAttributes =
                        composite.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = deserializers[5] as KSerializer<Any>,
                            previousValue = ignoreAttributes
                        ) as List<ProductScoreRuleIgnoreAttributeResponse>?
                    newflag = newflag or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This is called after DECODE_DONE so the format can finish the structure before the
        // object is constructed.
        composite.endStructure(descriptor)
        // Worked example: input with id, version and productScoreRules sets bits 1, 2 and 8,
        // giving newflag 11. categoryCode, ignoreSymbols and ignoreAttributes test 4, 16 and 32
        // against 11, each get 0, and become null.
        return ProductScoreRulesResponse(
            id = if (newflag and 1 == 0) null else id,
            version = if (newflag and 2 == 0) null else version,
            categoryCode = if (newflag and 4 == 0) null else categoryCode,
            productScoreRules = if (newflag and 8 == 0) null else productScoreRules,
            ignoreSymbols = if (newflag and 16 == 0) null else ignoreSymbols,
            ignoreAttributes = if (newflag and 32 == 0) null else ignoreAttributes
        )
    }

    override fun serialize(encoder: Encoder, value: ProductScoreRulesResponse) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val companion = ProductScoreRulesResponse.Companion
        // id is written only if it is non-null or shouldEncodeElementDefault(descriptor, 0) is
        // true. Each later block applies the same rule with its own index, so a fully null
        // instance encodes as an empty structure when defaults are not encoded.
        val serialize_flag = output.shouldEncodeElementDefault(descriptor, 0)
        if (serialize_flag || value.id != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.id
            )
        }
        val serialize_flag2 = output.shouldEncodeElementDefault(descriptor, 1)
        if (serialize_flag2 || value.version != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = Int.serializer(),
                value = value.version
            )
        }
        val serialize_flag3 = output.shouldEncodeElementDefault(descriptor, 2)
        if (serialize_flag3 || value.categoryCode != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer(),
                value = value.categoryCode
            )
        }
        // Index 3 writes the whole map through typeSerializers[3], and each map value is encoded
        // by ProductScoreRuleItemResponseSerializer.
        val serialize_flag4 = output.shouldEncodeElementDefault(descriptor, 3)
        if (serialize_flag4 || value.productScoreRules != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = ProductScoreRulesResponse.typeSerializers[3] as KSerializer<Any>,
                value = value.productScoreRules
            )
        }
        val serialize_flag5 = output.shouldEncodeElementDefault(descriptor, 4)
        if (serialize_flag5 || value.ignoreSymbols != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = ProductScoreRulesResponse.typeSerializers[4] as KSerializer<Any>,
                value = value.ignoreSymbols
            )
        }
        val serialize_flag6 = output.shouldEncodeElementDefault(descriptor, 5)
        if (serialize_flag6 || value.ignoreAttributes != null) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = ProductScoreRulesResponse.typeSerializers[5] as KSerializer<Any>,
                value = value.ignoreAttributes
            )
        }
        output.endStructure(descriptor)
    }

    /**
     * Always empty, since ProductScoreRulesResponse has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
