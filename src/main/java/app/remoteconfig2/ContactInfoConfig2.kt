package app.remoteconfig2

import analytics.RemoteConfigRepository
import app.config2.ContactInfoPrefs
import app.di.ComponentProvider
import app.logging3.Logger2
import app.remoteconfig3.RemoteConfigStore
import com.midarix.blibli.mta.lib.model.config.ContactInfoConfig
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

    /** The saved contact info; empty until the config is fetched or when it can't be read. */
    val settings: ContactInfoConfig
        get() = try {
            gson.fromJson(preferences.getString(KEY_CONFIG), ContactInfoConfig::class.java) ?: ContactInfoConfig()
        } catch (e: Exception) {
            ContactInfoConfig()
        }

    /** Saves the fetched contact info as it came; false when it is missing or not a contact info. */
    fun saveContactInfo(data: String?): Boolean {
        if (data.isNullOrBlank()) return false
        return try {
            gson.fromJson(data, ContactInfoConfig::class.java)
            preferences.putString(KEY_CONFIG, data)
            true
        } catch (e: Exception) {
            (logger.value as Logger2).error("failed to save $KEY_CONFIG", e)
            false
        }
    }

    companion object {
        private const val KEY_CONFIG = "contactInfo"
    }
}
