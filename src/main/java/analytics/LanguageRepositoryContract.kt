package analytics

/** The app's language setting as its readers see it (app.core.LanguageRepository keeps it). */
interface LanguageRepositoryContract {

    /** The stored language code, "id" when none is stored. */
    fun getLanguage(): String?

    /** The selected language: [getLanguage], "id" when none is stored. */
    fun getSelectedLanguage(): String

    fun isIndonesian(): Boolean

    fun isEnglish(): Boolean
}
