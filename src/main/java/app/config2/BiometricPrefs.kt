package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * Whether the user turned on biometric sign-in; off until set.
 */
class BiometricPrefs : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "biometric"

    var isEnabled: Boolean
        get() = getBoolean("isEnabled", false)
        set(value) = putBoolean("isEnabled", value)
}
