package app.dls

import android.content.Context
import app.ui.style2.DlsAttribute
import com.google.gson.Gson

/**
 * Reads the design-system style file (the bundled asset or a JSON string) into a [DlsAttribute].
 * Each reader answers null when the file can't be read or parsed, so the caller can fall back to
 * the built-in default.
 */
object JsonComponentBuilder {

    fun fromAsset(context: Context, name: String): DlsAttribute? {
        val json = runCatching {
            context.assets.open(name).bufferedReader().use { it.readText() }
        }.getOrNull() ?: return null
        return fromJson(json)
    }

    fun fromJson(json: String): DlsAttribute? {
        return runCatching { Gson().fromJson(json, DlsAttribute::class.java) }.getOrNull()
    }
}
