package productutil

import app.product.mapper.findRestrictedKeywords as findKeywords
import app.product.mapper.visibleTextLength

private val HTML_TAG_OR_ENTITY = "<.*?>|&\\w+.;".toRegex(RegexOption.IGNORE_CASE)

/**
 * Text of an HTML description with its tags and entities removed: "<b>Hi</b>&amp;" gives "Hi".
 * A null text gives "".
 */
fun stripHtml(text: String?): String = text.orEmpty().replace(HTML_TAG_OR_ENTITY, "")

/**
 * Checks on the HTML product description typed in the description editor.
 */
object DescriptionTextUtils {

    /** Number of visible characters, tags and entities not counted. */
    @JvmStatic
    fun getPlainTextLength(text: String): Int = text.visibleTextLength()

    /** Restricted keywords that occur in [text] as whole tokens, in the order they are found. */
    @JvmStatic
    fun findRestrictedKeywords(text: String, restrictedKeywords: List<String>): List<String> =
        findKeywords(text, restrictedKeywords)
}
