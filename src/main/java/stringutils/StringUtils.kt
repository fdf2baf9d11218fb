package stringutils

import android.content.SharedPreferences

/**
 * Single-value writes to shared preferences. Each write is applied asynchronously; a null text is
 * stored as null, which removes the key.
 */
object StringUtils {

    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /** The same write as [putString], under the name the device-id startup uses. */
    @JvmStatic
    fun saveString(preferences: SharedPreferences, key: String, value: String?) {
        putString(preferences, key, value)
    }
}
