package provider

import app.settings.PreferenceStore

/**
 * Hands out a preference store by name; AppRepository's session-store constructor reads the
 * "user-storage" one.
 */
interface PreferenceProvider {
    fun getPreferences(name: String): PreferenceStore
}
