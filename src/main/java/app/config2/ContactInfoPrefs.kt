package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * Where the remote config "contactInfo" (the seller care contacts) is cached.
 */
class ContactInfoPrefs : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "contactInfo"
}
