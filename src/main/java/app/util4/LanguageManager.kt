/*
 * Stores a chosen language code and applies it as the app's resource locale and the JVM default
 * locale. Reads go through a lazily created LanguagePreferences. setLanguage writes to the
 * "language" SharedPreferences file and then calls applyLang, which updates the context's
 * resources in place.
 */
package app.util4

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import config.LanguagePreferences
import java.util.Locale

object LanguageManager {

    /**
     * Built on the first getLanguage or applyCurrentLanguage call and reused afterwards.
     */
    private val languageStore: Lazy<LanguagePreferences> = lazy { sharedPreferencesModule() }

    fun setLanguage(context: Context, language: String) {
        val shared = context.getSharedPreferences("language", Context.MODE_PRIVATE)
        shared.edit().putString("language", language).apply()
        applyLang(context, language)
    }

    fun getLanguage(): String {
        return languageStore.value.selectedLanguage
    }

    fun applyCurrentLanguage(context: Context) {
        setLanguage(context, languageStore.value.selectedLanguage)
    }

    fun applyLanguageToConfiguration(configuration: Configuration) {
        configuration.setLocales(LocaleList(Locale(getLanguage())))
        // Font scale is set to 1, so the system text-size setting does not enlarge text under this
        // configuration.
        configuration.fontScale = 1f
    }

    private fun applyLang(context: Context, language: String) {
        val locale = Locale(language)
        val configuration: Configuration = context.resources.configuration
        configuration.setLocales(LocaleList(locale))
        context.createConfigurationContext(configuration)

        val newLocale = Locale(language)
        // This changes the default locale for the whole process, which also affects formatting
        // done elsewhere.
        Locale.setDefault(newLocale)
        val res: Resources = context.resources
        val conf = res.configuration
        conf.locale = newLocale
        // Updating the existing Resources is what makes later string lookups on this context use
        // the new locale.
        res.updateConfiguration(conf, res.displayMetrics)
    }

}
