package repository

/** Gives the language the user picked for the app, as a language code such as "id" or "en". */
interface LanguagePreferenceRepository {

    /** The code of the language the app shows its texts in. */
    val selectedLanguage: String
}
