/*
 * Converts a BundleWrapper's bundle into a flat JSONObject with one entry per key whose value is
 * not null. Each value's exact runtime class is looked up in converters to get a CodeWrapper code.
 * Code 0 stores the value as it is, code 1 turns a string array into a JSONArray, and any other
 * code throws.
 */
package app.bundle

import android.os.BaseBundle
import media.BundleWrapper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object BundleJson {
    @Throws(JSONException::class)
    fun bundleToJson(bundleWrapper: BundleWrapper?): JSONObject? {
        // A null wrapper gives null. A wrapper whose bundle is null gives an empty object, because
        // keySet falls back to an empty set.
        if (bundleWrapper == null) return null
        return JSONObject().apply {
            val bundle: BaseBundle? = bundleWrapper.bundle
            (bundle?.keySet().orEmpty()).forEach { key: String? ->
                val value = bundle?.get(key)
                if (value != null) {
                    // The lookup uses the exact class, so a subclass or any class not in the map,
                    // such as Integer, throws IllegalArgumentException.
                    when ((converters[value.javaClass]
                        ?: throw IllegalArgumentException("Unsupported type: ${value.javaClass}"))
                            .code) {
                        0 -> put(key, value)
                        1 -> put(key, JSONArray().apply {
                            (value as Array<String>).iterator().forEach { item: String? ->
                                this.put(item)
                            }
                        })
                        else -> throw IllegalArgumentException("JSONArray's are not supported in bundles.")
                    }
                }
            }
        }
    }

    /**
     * The map is public and mutable, so entries added later change which value types are accepted.
     */
    val converters = hashMapOf<Class<*>, CodeWrapper?>(
        String::class.java to CodeWrapper(0),
        Array<String>::class.java to CodeWrapper(1),
        JSONArray::class.java to CodeWrapper(2)
    )
}
