package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The service URLs of each environment from the remote config ("sellerApiEnvUrl"), kept on the
 * device. Each value is a JSON map from environment name to URL or path; empty until the remote
 * config has been saved.
 */
class EnvironmentPrefs : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "envUrl"

    var mtaApiUrls: String
        get() = getString("mtaApiUrls")
        set(value) = putString("mtaApiUrls", value)

    var blibliApiUrls: String
        get() = getString("blibliApiUrls")
        set(value) = putString("blibliApiUrls", value)

    var partnersApiUrls: String
        get() = getString("partnersApiUrls")
        set(value) = putString("partnersApiUrls", value)

    var veltaZaUrls: String
        get() = getString("veltaZaUrls")
        set(value) = putString("veltaZaUrls", value)

    var mtaMicroserviceUrls: String
        get() = getString("mtaMicroserviceUrls")
        set(value) = putString("mtaMicroserviceUrls", value)

    var staticSrcUrls: String
        get() = getString("staticSrcUrls")
        set(value) = putString("staticSrcUrls", value)

    var imagesCatalogFullUrls: String
        get() = getString("imagesCatalogFullUrls")
        set(value) = putString("imagesCatalogFullUrls", value)

    var imagesSourceUrls: String
        get() = getString("imagesSourceUrls")
        set(value) = putString("imagesSourceUrls", value)

    var assetUrls: String
        get() = getString("assetUrls")
        set(value) = putString("assetUrls", value)

    var coreAssetUrls: String
        get() = getString("coreAssetUrls")
        set(value) = putString("coreAssetUrls", value)

    /** The app config version named by the remote version notes. */
    var appConfigValue: String
        get() = getString("appConfigValue")
        set(value) = putString("appConfigValue", value)

    /** The Instagram Basic Display app secret from the remote config ("instagramBasicSecret"; the authorization page's URL). */
    var instagramBasicSecret: String
        get() = getString("instagramBasicSecret")
        set(value) = putString("instagramBasicSecret", value)
}
