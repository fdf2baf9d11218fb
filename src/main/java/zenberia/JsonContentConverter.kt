/*
 * Reads and writes JSON bodies by first asking the converters found by ConverterRegistry, then
 * falling back to JsonConfig with a serializer chosen from the type info. Only converters that
 * return an extension for this JsonConfig are kept, once, at construction.
 */
package zenberia

import app.json.JsonConfig
import app.json.ObjectSerializer
import app.content.TextContent
import app.content.OutgoingBody
import app.ui4.withCharset
import io.ktor.serialization.JsonConvertException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import ui.internal.callbacks.ContentType

internal class JsonContentConverter(
    private val json: JsonConfig
) {
    private val converters: List<SerializationExtension> =
        ConverterRegistry.converters.mapNotNull { it.extensionFor(json) }

    suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? {
        // Converters run in order and stop at the first non-null result, or as soon as the channel
        // is closed, so later converters are skipped.
        val fromConverters = converters.asFlow()
            .map { it.deserialize(charset, typeInfo, content) }
            .firstOrNull { it != null || content.isClosedForRead }
        // Falls back when there are no converters, or when none produced a value while bytes
        // remain; a closed channel with no result returns null.
        if (converters.isEmpty() || (fromConverters == null && !content.isClosedForRead)) {
            val serializer = ObjectSerializer.serializerForTypeInfo(json.serializersModule, typeInfo)
            val packet = content.readRemaining()
            // Any failure while decoding the text is rethrown as JsonConvertException, carrying
            // the cause's message.
            try {
                val text = packet.readText(charset)
                return json.decodeFromString(serializer, text)
            } catch (cause: Throwable) {
                throw JsonConvertException("Illegal input: ${cause.message}", cause)
            }
        }
        return fromConverters
    }

    suspend fun serialize(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?
    ): OutgoingBody {
        // Each converter goes through ConvertingCollector; firstOrNull cancels the flow at the
        // first non-null body, so later converters aren't asked.
        val fromConverters = flow {
            converters.asFlow().collect(ConvertingCollector(this, contentType, charset, typeInfo, value))
        }.firstOrNull { it != null }
        if (fromConverters != null) {
            return fromConverters
        }

        // When no serializer fits the declared type, the runtime value picks one instead.
        val serializer = try {
            ObjectSerializer.serializerForTypeInfo(json.serializersModule, typeInfo)
        } catch (e: SerializationException) {
            ObjectSerializer.serializerForValue(value, json.serializersModule)
        }

        val text = json.encodeToString(serializer, value)
        return TextContent(text, contentType.withCharset(charset))
    }
}
