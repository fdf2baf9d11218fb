package app.text

import android.content.Context

/**
 * Small text helpers: blank checks, the tails of generated toString() bodies, cut and joined text
 * and formatted string resources.
 */
object StringUtils {

    /** True for null, empty and whitespace-only text. */
    @JvmStatic
    fun isBlank(value: CharSequence?): Boolean = value.isNullOrBlank()

    /** The text, or an empty string for null. */
    @JvmStatic
    fun safeString(value: String?): String = value.orEmpty()

    /** The first [length] characters of [text] (all of it when shorter). */
    @JvmStatic
    fun truncate(length: Int, text: String): String = text.take(length)

    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    /** Appends [value] and the closing [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendEnd(builder: StringBuilder, value: Boolean, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** Appends [value] and the closing [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun finishBuilder(builder: StringBuilder, value: Boolean, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** Appends [value] and the closing [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The string resource [resId] with [formatArg] filled in. [resultMessage] and [valueMessage]
     * name the value in the error thrown when the resource gives no text.
     */
    @JvmStatic
    fun getString(resId: Int, context: Context, formatArg: Any?, resultMessage: String, valueMessage: String): String {
        val text: String? = context.getString(resId, formatArg)
        return checkNotNull(text) { valueMessage }
    }

    /** The value at [x] on the line through ([base], [start]) with the given [slope]. */
    @JvmStatic
    fun interpolate(x: Float, base: Float, slope: Float, start: Float): Float = (x - base) * slope + start
}
