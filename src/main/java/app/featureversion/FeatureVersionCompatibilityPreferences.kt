package app.featureversion

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The remote config "featureVersionCompatibility": each feature's version range
 * (FeatureVersionCompatibility), kept as JSON under the feature's key.
 */
class FeatureVersionCompatibilityPreferences : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "featureVersionCompatibility"

    fun saveFeatureVersions(versions: Map<String?, Any?>) {
        versions.forEach { (key, value) -> if (key != null) putString(key, gson.toJson(value)) }
    }
}
