package strings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/**
 * Small text helpers: the tail of generated toString() bodies, blank checks, and formatted
 * string resources read through an explicit composer.
 */
object StringUtils {

    /** Appends [value] and the closing [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Long, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** Appends [value] and the closing [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Boolean, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** True for null, empty and whitespace-only text. */
    @JvmStatic
    fun isBlank(value: CharSequence?): Boolean = value.isNullOrBlank()

    /**
     * The string resource [id] with [formatArgs] filled in, read from the resources of the
     * context the composition provides, so it follows the current configuration.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun textFor(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        val context = composer.consume(LocalContext)
        return context.resources.getString(id, *formatArgs)
    }
}
