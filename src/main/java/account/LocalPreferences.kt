package account

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import preferences.SessionStore

/**
 * The device-local account state that start-up reads and resets: the routing state ([store]) and
 * whether the app has been launched to its home screen before. Cleared after an install or update.
 */
class LocalPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "local"

    val store: SessionStore by lazy { SessionStore(instance) }

    fun setHasLaunched(launched: Boolean) = putBoolean("hasLaunched", launched)
}
