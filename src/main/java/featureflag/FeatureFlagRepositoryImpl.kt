/*
 * Flag reads go through the base class's boolean lookup, while the update mark is written through
 * the lazily taken base instance.
 */
package featureflag

import android.content.SharedPreferences
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * Feature flags kept in the plain "featureFlag" preferences.
 */
class FeatureFlagRepositoryImpl : BaseSharedPreferences(), FeatureFlagRepository {

    override val sharedPreferencesKey: String = "featureFlag"

    override val sharedPreferences: Lazy<SharedPreferences> = lazy { instance }

    override fun isEnabled(key: String, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)

    override fun markUpdateHandled() {
        // apply() writes asynchronously, so the cleared mark may not be on disk yet when this
        // returns.
        preferences.edit().putBoolean("shouldUpdateFeatureFromConfig", false).apply()
    }
}
