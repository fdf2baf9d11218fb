package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The download MIME types from the remote config "downloadMimeTypes", kept as the raw JSON list
 * string (DownloadMimeRepository parses it); the base's isConfigEmpty() is true until it is saved.
 */
class FileMimeTypesPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "fileMimeTypes"

    var downloadMimeTypes: String
        get() = getString("downloadMimeTypes")
        set(value) = putString("downloadMimeTypes", value)
}
