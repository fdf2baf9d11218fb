package app.remoteconfig2

import analytics.RemoteConfigRepository
import app.config2.ContactInfoPrefs
import app.di.ComponentProvider
import app.remoteconfig3.RemoteConfigStore
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.gson.Gson

/**
 * Contact info remote configuration, cached in [ContactInfoPrefs].
 */
class ContactInfoConfig2(
    firebaseRemoteConfigRepository: RemoteConfigStore,
    private val preferences: ContactInfoPrefs,
    private val gson: Gson
) : RemoteConfigRepository(firebaseRemoteConfigRepository) {

    /**
     * The logger is created lazily through a provider, on first access only.
     */
    private val logger = lazy(ComponentProvider<Any>(22))

    override fun getKey(): String {
        return KEY_CONFIG
    }

    override fun getPreferences(): BaseSharedPreferences {
        return preferences
    }

    companion object {
        private const val KEY_CONFIG = "contactInfo"
    }
}
