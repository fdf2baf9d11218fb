package app.util4

import config.LanguagePreferences

/** The store of the picked language; it reads the same preferences file as every other instance. */
internal fun sharedPreferencesModule(): LanguagePreferences = LanguagePreferences()
