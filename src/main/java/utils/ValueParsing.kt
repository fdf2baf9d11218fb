package utils

import android.content.Context
import app.logging3.Logger2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The string resource [resId] in the context's language. */
fun getResourceString(context: Context, resId: Int): String = context.getString(resId)

/** [value] as a whole number: numbers are truncated, text is parsed; null when it is neither. */
fun parseIntOrNull(value: Any?): Int? = when (value) {
    is Number -> value.toInt()
    null -> null
    else -> value.toString().trim().toIntOrNull()
}

/** The JSON object in [json] as a map; null, with the error logged, when it cannot be parsed. */
fun parseJsonToMap(logger: Logger2, gson: Gson, json: String?): Map<String, Any>? {
    if (json.isNullOrBlank()) return null
    return try {
        gson.fromJson<Map<String, Any>>(json, object : TypeToken<Map<String, Any>>() {}.type)
    } catch (e: Exception) {
        logger.error("failed to parse json to map", e)
        null
    }
}
