package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * Where the log puller writes its files, from the remote config "logPullerConfig": the storage
 * root under "storagePath" and the app's folder under it under "androidPath".
 */
class LogPullerPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "logPullerConfig"

    val logPullerStorage: String
        get() = getString("storagePath")

    val folderPath: String
        get() = getString("androidPath")
}
