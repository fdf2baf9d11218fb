/*
 * Copies a MIME type list from remote config into FileMimeTypesPreferences and reads it back as a
 * list of strings. getKey and getPreferences override the base class and give it the config key
 * and the storage.
 */
package app.core

import analytics.MimeTypeProvider
import analytics.RemoteConfigRepository as MimeTypeRepository
import app.config2.FileMimeTypesPreferences
import app.logging3.Logger2 as Firelog
import app.remoteconfig3.RemoteConfigStore
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DownloadMimeRepository(
    firebaseRemoteConfigRepository: RemoteConfigStore,
    val preferences: FileMimeTypesPreferences,
    val gson: Gson
) : MimeTypeRepository(firebaseRemoteConfigRepository), MimeTypeProvider {

    private val errorLogger: Firelog by lazy { Firelog() }

    override fun getKey(): String {
        return "downloadMimeTypes"
    }

    override fun getPreferences(): BaseSharedPreferences {
        return preferences
    }

    /**
     * A blank stored value gives an empty list without parsing, and a parse exception is reported
     * and also gives an empty list.
     */
    fun getImageGuidelines(): List<String> {
        return try {
            val type = object : TypeToken<List<String>>() {}.type
            preferences.downloadMimeTypes.let {
                if (!it.isBlank())
                    gson.fromJson<List<String>>(it, type)
                else null
            } ?: listOf()
        } catch (exception: Exception) {
            errorLogger.report("Error converting image guideline json to object", exception)
            listOf()
        }
    }

    /** Saves the remote config's MIME type list; false when the remote config has none. */
    fun saveDownloadMimeTypesConfig(): Boolean {
        val value = getConfigValue()
        // A blank remote value leaves any previously saved list untouched.
        if (value.isBlank()) return false
        preferences.downloadMimeTypes = value
        return true
    }

    /** True while no MIME type list is saved. */
    fun isConfigEmpty(): Boolean = preferences.isConfigEmpty()

}
