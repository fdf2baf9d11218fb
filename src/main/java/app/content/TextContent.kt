/*
 * Holds a string as content with its content type. The init block encodes the string once into
 * bytes, so contentLength counts bytes, not characters. For example, "é" is one character but two
 * UTF-8 bytes, so contentLength is 2.
 */
package app.content

import app.content.ContentType
import app.io.encodeText
import app.util4.charset

class TextContent(
    val text: String,
    val contentType: ContentType,
): Content() {
    val bytes: ByteArray
    /**
     * This is never assigned elsewhere, so body() always returns null.
     */
    val body: ContentStatus? = null
    override fun contentLength(): Long? =
        bytes.size.toLong()

    override fun contentType(): ContentType? =
        contentType

    override fun body(): ContentStatus? =
        body

    override fun bytes(): ByteArray =
        bytes

    /**
     * Only the first 30 characters appear, so long texts stay short in logs.
     */
    override fun toString(): String =
        "TextContent[$contentType] \"${text.take(30)}\""

    init {
        // If the content type has no charset, the text is encoded as UTF-8.
        val charset = contentType.charset() ?: Charsets.UTF_8
        bytes = if (charset == Charsets.UTF_8) {
            text.encodeToByteArray()
        } else {
            // A new encoder is made on each construction, since encoders keep state between calls.
            val encoder = charset.newEncoder()
            encoder.encodeText(text, text.length)
        }
    }
}
