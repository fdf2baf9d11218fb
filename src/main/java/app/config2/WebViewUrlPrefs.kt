package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The web view URLs of the remote config "webViewUrlConfig": each URL is stored as its JSON text
 * under its own name, with the time of the last save.
 */
class WebViewUrlPrefs : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "webViewUrlConfig"

    var updatedTime: Long
        get() = getLong(KEY_UPDATED_TIME, 0L)
        set(value) = putLong(KEY_UPDATED_TIME, value)

    companion object {
        private const val KEY_UPDATED_TIME = "updatedTime"
    }
}
