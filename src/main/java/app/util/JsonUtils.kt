package app.util

import org.json.JSONArray
import java.util.Locale

/**
 * Reads values out of org.json structures.
 */
object JsonUtils {

    /**
     * The strings of [array] as a set, lower-cased when [lowerCase] is true; empty for a missing
     * array.
     */
    @JvmStatic
    fun toStringSet(array: JSONArray?, lowerCase: Boolean): Set<String> {
        val result = LinkedHashSet<String>()
        if (array == null) return result
        for (i in 0 until array.length()) {
            val value = array.getString(i)
            result.add(if (lowerCase) value.lowercase(Locale.ROOT) else value)
        }
        return result
    }
}
