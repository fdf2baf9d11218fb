package config

import android.content.SharedPreferences
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The language that the user picked for the app's texts, stored under "language" in the "language"
 * preferences file (the file that LanguageManager.setLanguage writes); Indonesian ("id") until one
 * is picked.
 */
class LanguagePreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "language"

    /** The preferences file itself, for callers that write to it directly. */
    val preferences: SharedPreferences
        get() = instance

    /** The code of the picked language, such as "id" or "en". */
    val selectedLanguage: String
        get() = getString("language", "id")
}
