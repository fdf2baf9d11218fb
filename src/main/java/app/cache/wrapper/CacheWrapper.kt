/*
 * Keeps a zero-argument block, exposed to Java callers as a public Lambda field.
 */
package app.cache.wrapper

import kotlin.jvm.internal.Lambda

class CacheWrapper<out T>(block: () -> T) {
    @JvmField
    val block: Lambda<*> = block as Lambda<*>
}
