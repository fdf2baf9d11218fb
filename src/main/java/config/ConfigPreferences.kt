package config

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The app's stored configuration (AppComponent provides one); the app lifecycle callbacks listen to its changes while
 * an activity of the app is started.
 */
class ConfigPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "config"
}
