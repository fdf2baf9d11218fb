/*
 * Loads every ContentConverter registered for ServiceLoader once, when the object is first used.
 */
package zenberia

import java.util.ServiceLoader

internal object ConverterRegistry {
    val converters: List<ContentConverter> =
        ServiceLoader.load(
            ContentConverter::class.java,
            ContentConverter::class.java.classLoader
        ).toList()
}
