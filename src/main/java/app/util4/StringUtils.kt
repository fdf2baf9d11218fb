package app.util4

import android.net.Uri

/** String helpers of the dashboard and the remote config. */
object StringUtils {

    /** The URL-decoded string; "" for null. */
    @JvmStatic
    fun decodeUri(value: String?): String = if (value == null) "" else Uri.decode(value)

    /** Whether the string is null, empty or only whitespace. */
    @JvmStatic
    fun isBlank(value: CharSequence?): Boolean = value.isNullOrBlank()
}
