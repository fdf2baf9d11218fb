/*
 * Computes one of CacheEntry's derived header values on demand. Kind 0 parses the cache-control
 * directives, and any other kind parses Content-Type into a media type, giving null when the
 * header is absent or unparseable.
 */
package app.cache.entry

import okhttp3.CacheControl as CacheControlParsing
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import kotlin.jvm.internal.Lambda

class CacheValueLazy(
    @JvmField val entry: CacheEntry,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> CacheControlParsing.parse(entry.responseHeaders)
            else -> entry.responseHeaders.get("Content-Type")?.toMediaTypeOrNull()
        }
}
