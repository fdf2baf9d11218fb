package app.util

import android.content.Context
import androidx.compose.runtime.State
import java.util.Locale

/**
 * Small text helpers: layout-id maps, formatted string resources, joined, trimmed and cut text.
 */
object StringUtils {

    /** Puts two layout keys with their ids into [map]. */
    @JvmStatic
    fun addLayoutIds(firstId: Int, map: MutableMap<in String, in Int>, firstKey: String, secondId: Int, secondKey: String) {
        map[firstKey] = firstId
        map[secondKey] = secondId
    }

    /** Puts two layout keys with their ids into [map]. */
    @JvmStatic
    fun putPair(firstId: Int, map: MutableMap<in String, in Int>, firstKey: String, secondId: Int, secondKey: String) {
        map[firstKey] = firstId
        map[secondKey] = secondId
    }

    /**
     * The string resource [resId] with [formatArg] filled in. [resultMessage] and [valueMessage]
     * name the value in the error thrown when the resource gives no text.
     */
    @JvmStatic
    fun formatString(resId: Int, context: Context, formatArg: Any?, resultMessage: String, valueMessage: String): String {
        val text: String? = context.getString(resId, formatArg)
        return checkNotNull(text) { valueMessage }
    }

    /** The device type as the campaign API expects it: its name in lower case. */
    @JvmStatic
    fun deviceType(deviceType: Any?): String = deviceType.toString().lowercase(Locale.ROOT)

    /** "true" and "false" give the boolean; any other text (such as "null") gives null. */
    @JvmStatic
    fun getBooleanSafely(value: String): Boolean? = value.toBooleanStrictOrNull()

    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    /** [text] without leading and trailing whitespace. */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    /** The text held by [state] without leading and trailing whitespace; empty when it holds none. */
    @JvmStatic
    fun trim(state: State<*>): CharSequence = (state.value as CharSequence? ?: "").trim()

    /** The first [length] characters of [text] (all of it when shorter). */
    @JvmStatic
    fun truncate(length: Int, text: String): String = text.take(length)
}
