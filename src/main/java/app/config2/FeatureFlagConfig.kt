package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The feature flag values that the remote config hands to the developer menu, kept in their own
 * preferences file apart from the flags the user switches ("featureFlag").
 */
class FeatureFlagConfig : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "featureFlagConfig"
}
