package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The environment the app runs against, kept on the device as its position in
 * app.config3.AppConfig.environments (0, "production", until another one is chosen).
 */
class EnvironmentPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "environment"

    var currentEnv: Int
        get() = getInt(KEY_CURRENT_ENV, 0)
        set(value) = putInt(KEY_CURRENT_ENV, value)

    fun getEnvironment(): Int = currentEnv

    companion object {
        private const val KEY_CURRENT_ENV = "currentEnv"
    }
}
