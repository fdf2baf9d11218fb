package app.json

import com.google.gson.JsonParser

/** Turns JSON values into the plain text they stand for. */
object JsonValues {

    /**
     * A JSON string gives its text, another primitive its plain form (12, true), an object or an
     * array its JSON text; a JSON null, a blank or an unreadable value gives null.
     */
    @JvmStatic
    fun toPlainString(json: String?): String? {
        if (json.isNullOrBlank()) return null
        return try {
            val element = JsonParser.parseString(json)
            when {
                element.isJsonNull -> null
                element.isJsonPrimitive -> element.asString
                else -> element.toString()
            }
        } catch (e: Exception) {
            null
        }
    }
}
