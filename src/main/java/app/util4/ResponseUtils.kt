package app.util4

/**
 * Reads response headers given as a multimap (header name to its values).
 */
object ResponseUtils {

    /** The first value of header [name], or null when the response has no such header. */
    @JvmStatic
    fun firstValue(name: String, headers: Map<String, List<String>>): String? = headers[name]?.firstOrNull()
}
