package account

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/** The signed-in user's own settings on this device; start-up clears them after an install or update. */
class UserPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "user"
}
