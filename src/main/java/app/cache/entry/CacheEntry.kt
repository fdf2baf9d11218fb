/*
 * Holds the metadata of a cached HTTP response: request and response timestamps, whether a TLS
 * handshake took place, and the response headers. An entry is built either from a live OkHttp
 * response or by reading back a line-based text record, and writeTo emits that same record. The
 * record is three numeric lines, a header count, then one "name: value" line per header.
 * Cache-control and content-type values are derived from the headers by CacheValueLazy only when
 * their Lazy is first read.
 */
package app.cache.entry

import okhttp3.Headers as Headers2
import okhttp3.Headers.Builder as HeadersBuilder
import okhttp3.Response as RawResponse
import okio.BufferedSink
import okio.BufferedSource

class CacheEntry {
    /**
     * The Lazy uses no synchronization, so a first read from several threads at once is not
     * guarded.
     */
    val cacheControl: Any = lazy(LazyThreadSafetyMode.NONE, CacheValueLazy(this, 0))
    val contentType: Any = lazy(LazyThreadSafetyMode.NONE, CacheValueLazy(this, 1))
    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val isTls: Boolean
    val responseHeaders: Headers2

    constructor(source: BufferedSource) {
        sentRequestMillis = source.readUtf8LineStrict().toLong()
        receivedResponseMillis = source.readUtf8LineStrict().toLong()
        // Any positive number reads as true, while writeTo only ever writes 1 or 0.
        isTls = source.readUtf8LineStrict().toInt() > 0
        val size = source.readUtf8LineStrict().toInt()
        val builder = HeadersBuilder()
        repeat(size) {
            val line = source.readUtf8LineStrict()
            // Each header line is "name: value"; only the name is trimmed here.
            val index = line.indexOf(':')
            require(index != -1) { "Unexpected header: $line" }
            // The value keeps the space that writeTo puts after the colon and goes to the builder
            // unchanged.
            builder.add(line.substring(0, index).trim(), line.substring(index + 1))
        }
        responseHeaders = builder.build()
    }

    constructor(response: RawResponse) {
        sentRequestMillis = response.sentRequestAtMillis
        receivedResponseMillis = response.receivedResponseAtMillis
        // A response counts as TLS exactly when it carries a handshake.
        isTls = response.handshake != null
        responseHeaders = response.headers
    }

    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentRequestMillis).writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseMillis).writeByte('\n'.code)
        sink.writeDecimalLong(if (isTls) 1L else 0L).writeByte('\n'.code)
        sink.writeDecimalLong(responseHeaders.size.toLong()).writeByte('\n'.code)
        val h = responseHeaders
        repeat(h.size) { i ->
            sink.writeUtf8(h.name(i)).writeUtf8(": ").writeUtf8(h.value(i)).writeByte('\n'.code)
        }
    }
}
