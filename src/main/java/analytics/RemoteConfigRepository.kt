package analytics

import app.remoteconfig3.RemoteConfigStore
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * Base of the repositories of one remote config entry: the entry's key ([getKey]), its current
 * value in the remote config store ([getConfigValue]) and the preferences it is saved in.
 */
abstract class RemoteConfigRepository(@JvmField val remoteConfig: RemoteConfigStore) {

    abstract fun getKey(): String

    /** Where the entry is saved; null when the repository keeps no preferences of its own. */
    open fun getPreferences(): BaseSharedPreferences? = null

    open fun getConfigValue(): String = remoteConfig.getString(getKey())
}
