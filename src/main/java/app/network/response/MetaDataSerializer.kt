/*
 * Reads and writes MetaData as three optional nullable integers: page, size and totalItems. It is
 * the serializer BaseApiListResponseSerializer uses for its metadata element. As a singleton it
 * builds its descriptor once, and the element indices from addElement drive both the decode loop
 * and the encode checks. Missing keys decode to null, and null fields are left out on encode
 * unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MetaDataSerializer: GeneratedSerializer<MetaData>  {
    /**
     * Element names match the MetaData property names, and the order fixes indices 0, 1 and 2.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.midarix.blibli.kmp.network.model.MetaData",
        this, elementsCount = 3).apply {
        addElement("page", isOptional = true)
        addElement("size", isOptional = true)
        addElement("totalItems", isOptional = true)
    }

    /**
     * All three are nullable Int serializers, listed in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable,

        Int.serializer().nullable, Int.serializer().nullable)

    override fun deserialize(decoder: Decoder): MetaData {
        var page: Int? = null
        var size: Int? = null
        var totalItems: Int? = null

        // Reading {"size":20} sets only size, giving MetaData(null, 20, null); an index above 2
        // throws UnknownFieldException.
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        break@loop
                    }
                    0 -> {
                        page = decodeNullableSerializableElement(descriptor, i, Int.serializer(), page)
                    }
                    1 -> {
                        size = decodeNullableSerializableElement(descriptor, i, Int.serializer(), size)
                    }
                    2 -> {
                        totalItems =
                            decodeNullableSerializableElement(descriptor, i, Int.serializer(), totalItems)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        return MetaData(page, size, totalItems)
    }

    /**
     * With defaults off, MetaData(page = 1) encodes as {"page":1} in JSON.
     */
    override fun serialize(encoder: Encoder, value: MetaData) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.page != null)
            encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.page)
        if (shouldEncodeElementDefault(descriptor, 1) || value.size != null)
            encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.size)
        if (shouldEncodeElementDefault(descriptor, 2) || value.totalItems != null)
            encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.totalItems)
    }

    /**
     * MetaData has no type parameters, so there are none to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
