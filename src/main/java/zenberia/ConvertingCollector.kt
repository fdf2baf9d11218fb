/*
 * Turns each converter it receives into an outgoing body for a UTF-8 Flow value, or into null, and
 * passes it downstream; JsonContentConverter.serialize takes the first non-null result.
 */
package zenberia

import app.content.FlowContent
import app.content.OutgoingBody
import app.json.ObjectSerializer
import app.ui4.withCharset
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ui.internal.callbacks.ContentType

internal class ConvertingCollector(
    private val downstream: FlowCollector<OutgoingBody?>,
    private val contentType: ContentType,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val content: Any?
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that isn't a JsonExtension throws ClassCastException.
        val body = value as JsonExtension
        // Only UTF-8 flows are streamed here; everything else yields null
        if (charset == Charsets.UTF_8 && typeInfo.type == Flow::class) {
            // The serializer is built for the inner type info, not for the Flow type itself.
            val typeInfo = typeInfo.innerTypeInfoOf()
            val serializer = ObjectSerializer.serializerForTypeInfo(body.format.serializersModule, typeInfo)
            val contentType = contentType.withCharset(charset)
            val body = FlowContent(body.writeFlow(content, serializer, charset), contentType)
            downstream.emit(body)
        } else {
            downstream.emit(null)
        }
    }
}
