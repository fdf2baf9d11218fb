package analytics

import android.content.Context
import android.os.Bundle
import app.logging3.Logger2
import com.google.gson.Gson
import controller.ErrorTrackerController
import webviewutil.AnalyticsUtil

/**
 * The web view screens' analytics: what a page's tracking event needs to reach Firebase Analytics
 * ([context], [gson] to read the page's event JSON, [sessionPreferences] for the seller's ids) or to
 * be reported as a tracker error ([errorTrackerController]).
 */
class AnalyticsUtilImpl(
    val context: Context,
    val errorTrackerController: ErrorTrackerController,
    val gson: Gson,
    val sessionPreferences: SessionPreferences
) : AnalyticsUtil {

    val logger = Logger2("com.midarix.blibli.mta.base.util.AnalyticsUtilImpl")

    companion object {
        /** The event parameters of a page's event: strings, numbers and booleans; other values as text. */
        @JvmStatic
        fun toBundle(params: Map<String, Any?>): Bundle = Bundle().apply {
            for ((key, value) in params) {
                when (value) {
                    null -> Unit
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Boolean -> putBoolean(key, value)
                    else -> putString(key, value.toString())
                }
            }
        }
    }
}
