package util

import app.product.mapper.stripHighlightSpans

/**
 * String helpers for building product requests.
 */
object StringUtil {

    /**
     * Description as it is sent: the yellow highlight spans that the editor puts around restricted
     * keywords are removed. A null description gives "".
     */
    @JvmStatic
    fun formatDescription(description: String?): String = stripHighlightSpans(description.orEmpty())

    @JvmStatic
    fun orEmpty(value: String?): String = value ?: ""

    /** A null, empty or blank value gives null; any other value is returned as it is. */
    @JvmStatic
    fun ifBlankToNull(value: String?): String? = if (value.isNullOrBlank()) null else value
}
