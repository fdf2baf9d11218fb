package config

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The start-up sync state: whether the start-up request is loading and when data was last synced
 * (the start-up presenter sets the first before its request and resets the second after an update).
 */
class SyncPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "sync"

    fun setLoading(loading: Boolean) = putBoolean("isLoading", loading)

    fun setLastSyncTime(time: Long) = putLong("lastSyncTime", time)
}
