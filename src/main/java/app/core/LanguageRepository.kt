package app.core

import analytics.LanguageRepositoryContract
import android.content.Context
import android.content.SharedPreferences
import com.facebook.FacebookSdk

class LanguageRepository : LanguageRepositoryContract {
    val sharedPreferences: SharedPreferences

    constructor(context: Context) {
        sharedPreferences = context.getSharedPreferences(
            "language", Context.MODE_PRIVATE
        )
    }

    /**
     * Reads the language key from the Facebook SDK's shared preferences file, not from the
     * "language" file used by the other constructor.
     */
    constructor() {
        sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences(
            "com.facebook.AccessTokenManager.SharedPreferences",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Defaults to "id" when no language is stored.
     */
    override fun getLanguage(): String? =
        sharedPreferences.getString("language", "id")

    /** The selected language as its callers read it: [getLanguage], "id" when none is stored. */
    override fun getSelectedLanguage(): String = getLanguage() ?: "id"

    /**
     * Accepts both "id" and "in" as Indonesian codes.
     */
    override fun isIndonesian(): Boolean {
        return getLanguage() == "id"
                || getLanguage() == "in"
    }

    override fun isEnglish(): Boolean {
        return getLanguage() == "en"
    }

    /** Stores [language] ("id" or "en") as the selected language. */
    fun setLanguage(language: String) {
        sharedPreferences.edit().putString("language", language).apply()
    }

    /**
     * The settings screen's language choice: a language other than the selected one is stored and accepted (true,
     * the screen then restarts the app); choosing the selected one again changes nothing (false).
     */
    fun onLanguageChangeClicked(language: String): Boolean {
        if (language == getSelectedLanguage()) return false
        setLanguage(language)
        return true
    }
}
