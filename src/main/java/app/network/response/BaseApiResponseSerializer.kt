/*
 * Reads and writes BaseApiResponse<T> with a caller-supplied serializer for the value element. It
 * keeps the same index scheme as the list envelope: five optional elements. Their addElement
 * order, their childSerializers order and the indices used in deserialize and serialize must
 * agree. Absent keys keep the class defaults when decoding. Encoding omits default-valued elements
 * unless the format requests them.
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
class BaseApiResponseSerializer<T> constructor(
    private val typeSerial: KSerializer<T>): GeneratedSerializer<BaseApiResponse<T>> {
    /**
     * The descriptor is built per instance because its value element depends on typeSerial;
     * indices run from 0 for requestId to 4 for value.
     */
    private val serialDescriptor = PluginGeneratedSerialDescriptor("com.midarix.blibli.kmp.network.model.BaseApiResponse",
        this, elementsCount = 5).apply {
        addElement("requestId", isOptional = true)
        addElement("errorMessage", isOptional = true)
        addElement("errorCode", isOptional = true)
        addElement("success", isOptional = true)
        addElement("value", isOptional = true)
    }
    override val descriptor: SerialDescriptor
        get() = serialDescriptor

    /**
     * The library's nullable extension needs a non-null type bound, which the unbounded T lacks,
     * so typeSerial is cast to KSerializer<Any> first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, Boolean.serializer(),
        (typeSerial as KSerializer<Any>).nullable)

    override fun deserialize(decoder: Decoder): BaseApiResponse<T> {
        var requestId: String? = null
        var errorMessage: String? = null
        var errorCode: String? = null
        var success = false
        var value: T? = null
        // Loops until DECODE_DONE, storing each element by its index and passing the current local
        // as the previous value. An index that the when does not list throws
        // UnknownFieldException.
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
                        // A null in the input leaves value null, the same as an absent key.
                        value = decodeNullableSerializableElement(serialDescriptor, i, typeSerial, value)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // value is passed by position as the fifth argument, after the named ones.
        return BaseApiResponse(requestId = requestId, errorMessage = errorMessage,
            errorCode = errorCode, success = success, value)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(typeSerial)

    override fun serialize(encoder: Encoder, value: BaseApiResponse<T>) {
        encoder.encodeStructure(descriptor) {
            // Each element is written when the format asks for defaults or when the field is
            // non-null, or true in the case of success. With defaults off, BaseApiResponse(success
            // = true, value = 5) using Int.serializer() encodes as {"success":true,"value":5}.
            if (shouldEncodeElementDefault(serialDescriptor, 0) || value.requestId != null)
                encodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), value.requestId)
            if (shouldEncodeElementDefault(serialDescriptor, 1) || value.errorMessage != null)
                encodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), value.errorMessage)
            if (shouldEncodeElementDefault(serialDescriptor, 2) || value.errorCode != null)
                encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), value.errorCode)
            if (shouldEncodeElementDefault(serialDescriptor, 3) || value.success)
                encodeBooleanElement(serialDescriptor, 3, value.success)
            if (shouldEncodeElementDefault(serialDescriptor, 4) || value.value != null)
                encodeNullableSerializableElement(serialDescriptor, 4, typeSerial, value.value)
        }
    }
}
