/*
 * Reads and writes BaseApiListResponse<T> for any format, with the caller supplying the serializer
 * for the list items. The descriptor lists six optional elements by index, and childSerializers
 * gives their serializers in that same order. Both deserialize and serialize address each element
 * by that index, so all three must stay aligned. Decoding fills locals that start at the class
 * defaults and builds the response once the decoder reports it is done. Encoding writes only the
 * elements that differ from their default, unless the format asks for defaults. The metadata
 * element goes through MetaDataSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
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
class BaseApiListResponseSerializer<T> constructor(
    private val typeSerial: KSerializer<T>
): GeneratedSerializer<BaseApiListResponse<T>> {
    /**
     * Passing this lets the descriptor ask childSerializers and typeParametersSerializers for the
     * element and type-argument descriptors. elementsCount must equal the number of addElement
     * calls, and the call order sets each element's index, from 0 for requestId through 5 for
     * metadata.
     */
    private val serialDescriptor = PluginGeneratedSerialDescriptor("com.midarix.blibli.kmp.network.model.BaseApiListResponse",
        this, elementsCount = 6).apply {
        addElement("requestId", isOptional = true)
        addElement("errorMessage", isOptional = true)
        addElement("errorCode", isOptional = true)
        addElement("success", isOptional = true)
        addElement("content", isOptional = true)
        addElement("metadata", isOptional = true)
    }
    override val descriptor: SerialDescriptor
    get() = serialDescriptor

    /**
     * success is the only element with a non-nullable serializer; content is a nullable list of
     * typeSerial items.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, Boolean.serializer(),
        ListSerializer(typeSerial).nullable, MetaDataSerializer.nullable)

    override fun deserialize(decoder: Decoder): BaseApiListResponse<T> {
        var requestId: String? = null
        var errorMessage: String? = null
        var errorCode: String? = null
        var success = false
        var content: List<T>? = null
        var metadata: app.network.response.MetaData? = null

        // Elements may arrive in any order or be absent, and each index fills its own local. An
        // absent key leaves the default, so decoding {"success":true} gives success true and every
        // other field null.
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val i = decodeElementIndex(serialDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        requestId = decodeNullableSerializableElement<String>(serialDescriptor, i, String.serializer(), requestId)
                    }
                    1 -> {
                        errorMessage = decodeNullableSerializableElement(serialDescriptor, i, String.serializer(), errorMessage)
                    }
                    2 -> {
                        errorCode = decodeNullableSerializableElement(serialDescriptor, i, String.serializer(), errorCode)
                    }
                    3 -> {
                        success = decodeBooleanElement(serialDescriptor, i)
                    }
                    4 -> {
                        content = decodeNullableSerializableElement(serialDescriptor, i, ListSerializer(typeSerial), content)
                    }
                    5 -> {
                        metadata = decodeNullableSerializableElement(serialDescriptor, i, MetaDataSerializer, metadata)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        return BaseApiListResponse(requestId = requestId, errorMessage = errorMessage,
            errorCode = errorCode, success = success, content = content, metadata = metadata)
    }

    /**
     * Exposes the item serializer so the descriptor can describe the type argument.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(typeSerial)

    override fun serialize(encoder: Encoder, value: BaseApiListResponse<T>) {
        encoder.encodeStructure(descriptor) {
            // shouldEncodeElementDefault follows the format's default-encoding setting. When it is
            // false, a null field or a success of false is skipped, so a response with every field
            // at its default encodes as an empty JSON object.
            if (shouldEncodeElementDefault(serialDescriptor, 0) || value.requestId != null)
                encodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), value.requestId)
            if (shouldEncodeElementDefault(serialDescriptor, 1) || value.errorMessage != null)
                encodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), value.errorMessage)
            if (shouldEncodeElementDefault(serialDescriptor, 2) || value.errorCode != null)
                encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), value.errorCode)
            if (shouldEncodeElementDefault(serialDescriptor, 3) || value.success)
                encodeBooleanElement(serialDescriptor, 3, value.success)
            if (shouldEncodeElementDefault(serialDescriptor, 4) || value.content != null)
                encodeNullableSerializableElement(serialDescriptor, 4, ListSerializer(typeSerial), value.content)
            if (shouldEncodeElementDefault(serialDescriptor, 5) || value.metadata != null)
                encodeNullableSerializableElement(serialDescriptor, 5, MetaDataSerializer, value.metadata)
        }
    }
}
