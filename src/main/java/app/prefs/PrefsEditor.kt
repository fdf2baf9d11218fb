package app.prefs

import android.content.SharedPreferences

/**
 * Writes single values to shared preferences; each write is applied asynchronously.
 */
object PrefsEditor {

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
