package preferences

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The version code of the app that last started, 0 before the first start: the start-up presenter
 * compares it with the running release to tell a fresh install or an update.
 */
class AppVersionPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "appVersion"

    var versionCode: Int
        get() = getInt("versionCode", 0)
        set(value) = putInt("versionCode", value)
}
