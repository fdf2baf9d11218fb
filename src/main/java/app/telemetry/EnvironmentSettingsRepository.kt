package app.telemetry

import android.content.Context
import app.config2.EnvironmentPrefs
import app.config3.AppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The URLs of the environment the app runs against (the "envId" chosen at startup, production by
 * default). A URL saved from the remote config for that environment wins; otherwise the built-in
 * one of the environment is used.
 */
class EnvironmentSettingsRepository(
    val context: Context,
    val source: EnvironmentPrefs,
) {

    private val gson = Gson()

    /** The install preferences (PreferenceStore's): the start's fresh-install mark, which the onboarding clears. */
    val preferences: android.content.SharedPreferences get() = app.settings.PreferenceStore(context).preferences

    /** The name of the current environment. */
    fun getApiEnvironment(): String =
        context.getSharedPreferences("environment", Context.MODE_PRIVATE).getString("envId", "production")
            ?: "production"

    /** A saved environment-to-URL map; empty when none is saved or it cannot be read. */
    fun parseUrlMap(json: String?): Map<String, String> {
        if (json.isNullOrBlank()) return emptyMap()
        return try {
            gson.fromJson<Map<String, String>>(json, object : TypeToken<Map<String, String>>() {}.type)
                ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    private fun resolve(savedUrls: String, builtIn: Map<String, String>?): String {
        val env = getApiEnvironment()
        return orDefault(parseUrlMap(savedUrls)[env], builtIn?.get(env)) ?: ""
    }

    /** The app's backend: its API and web pages. */
    fun getBaseUrl(): String = resolve(source.mtaApiUrls, AppConfig.sellerWebUrl)

    fun baseUrl(): String = getBaseUrl()

    val baseUrl: String
        @JvmName("baseUrlValue") get() = getBaseUrl()

    /** The partners (seller) API. */
    fun getPartnersApiUrl(): String = resolve(source.partnersApiUrls, AppConfig.sellerApiUrl)

    /** The seller center web site. */
    fun getVeltaZaUrl(): String = resolve(source.veltaZaUrls, AppConfig.sellerUrl)

    val veltaZaUrl: String
        @JvmName("veltaZaUrlValue") get() = getVeltaZaUrl()

    /** The static content host that images and assets are served from. */
    fun getStaticSrcUrl(): String = resolve(source.staticSrcUrls, AppConfig.staticSrcUrl)

    val staticSrcUrl: String
        @JvmName("staticSrcUrlValue") get() = getStaticSrcUrl()

    fun getStaticBaseUrl(): String = getStaticSrcUrl()

    fun getImageBaseUrl(): String = getStaticSrcUrl()

    /** The path of full-size catalog images on the static content host. */
    fun getImageCatalogFullPath(): String = resolve(source.imagesCatalogFullUrls, AppConfig.catalogImagePath)

    val imageCatalogFullPath: String
        @JvmName("imageCatalogFullPathValue") get() = getImageCatalogFullPath()

    fun getImagePath(): String = getImageCatalogFullPath()

    /** The path of source images on the static content host. */
    fun getImagesSourcePath(): String = resolve(source.imagesSourceUrls, AppConfig.sourceImagePath)

    /** The path of assets (logos, icons) on the static content host. */
    fun getAssetPath(): String = resolve(source.assetUrls, AppConfig.assetPath)

    val assetPath: String
        @JvmName("assetPathValue") get() = getAssetPath()

    /** The realtime database of the seller chat. */
    fun getFirebaseCylaRiaRTDBUrl(): String = AppConfig.firebaseDatabaseUrl[getApiEnvironment()] ?: ""

    /** The device's Firebase messaging token as last stored ("fcmToken"); empty until one is set. */
    fun getFcmToken(): String =
        context.getSharedPreferences("environment", Context.MODE_PRIVATE).getString("fcmToken", "") ?: ""

    fun setFcmToken(token: String?) {
        context.getSharedPreferences("environment", Context.MODE_PRIVATE).edit().putString("fcmToken", token).apply()
    }

    /** A number saved for [group] under [key] (DataModule reads the HTTP timeouts of "externalApi"); null when none is saved. */
    fun getLong(key: String, group: String): Long? {
        val preferences = context.getSharedPreferences(group, Context.MODE_PRIVATE)
        return if (preferences.contains(key)) preferences.getLong(key, 0L) else null
    }

    companion object {
        @JvmStatic
        fun <T> orDefault(value: T?, default: T?): T? = value ?: default
    }
}
