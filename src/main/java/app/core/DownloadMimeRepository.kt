package app.core

import analytics.MimeTypeProvider
import analytics.MimeTypeRepository
import app.config2.FileMimeTypesPreferences
import app.logging.Firelog
import app.remoteconfig3.RemoteConfigStore
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.gson.Gson

class DownloadMimeRepository(
    firebaseRemoteConfigRepository: RemoteConfigStore,
    val preferences: FileMimeTypesPreferences,
    val gson: Gson
) : MimeTypeRepository(firebaseRemoteConfigRepository), MimeTypeProvider {

    private val errorLogger: Firelog by lazy { Firelog() }

    /**
     * Names the key this repository stores its mime type list under.
     */
    override fun getKey(): String {
        return "downloadMimeTypes"
    }

    override fun getPreferences(): BaseSharedPreferences {
        return preferences
    }

    /**
     * A blank stored value gives an empty list without parsing; malformed JSON is reported and
     * also gives an empty list.
     */
    fun getImageGuidelines(): List<String> {
        return try {
            val type = FileMimeTypeListToken().type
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

}
