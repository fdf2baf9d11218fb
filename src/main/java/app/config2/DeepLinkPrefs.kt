package app.config2

import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences

/**
 * The deep link settings from the remote config (link patterns and exclusions) and the link the
 * app was last opened with, kept for replay after login.
 */
class DeepLinkPrefs : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "deepLink"

    /** The underlying preferences file, as the activity lifecycle callbacks write the app link to it. */
    val sharedPreferences: SharedPreferences get() = instance

    /** URL regexes of links the app leaves to the browser. */
    var deepLinkExclusions: Array<String>
        get() = getArrayString("deepLinkExclusions")
        set(value) = putArrayString("deepLinkExclusions", value)

    /** The link mapping items as one JSON string. */
    var deepLinkMapping: String
        get() = getString("deepLinkMapping")
        set(value) = putString("deepLinkMapping", value)

    /** The version of the deep link config; 0 (none) makes an empty mapping open links with the DEFAULT target (DeepLinkPresenter). */
    var deepLinkVersion: Int
        get() = getInt("deepLinkVersion", 0)
        set(value) = putInt("deepLinkVersion", value)

    var launchFromDeepLink: Boolean
        get() = getBoolean("launchFromDeepLink", true)
        set(value) = putBoolean("launchFromDeepLink", value)

    var deepLinkSoftDelete: Boolean
        @JvmName("readDeepLinkSoftDelete")
        get() = getBoolean("deepLinkSoftDelete", false)
        set(value) = putBoolean("deepLinkSoftDelete", value)

    fun getDeepLinkSoftDelete(): Boolean = deepLinkSoftDelete

    var redirectedFromDeepLink: Boolean
        get() = getBoolean("redirectedFromDeepLink", false)
        set(value) = putBoolean("redirectedFromDeepLink", value)

    val isRedirectedFromDeepLink: Boolean
        get() = redirectedFromDeepLink

    /** The target screen of the stored link. */
    var deepLinkTarget: String
        get() = getString("deepLinkTarget")
        set(value) = putString("deepLinkTarget", value)

    /** The parameters of the stored link, kept as JSON. */
    var deepLinkTargetParam: Map<String, Any?>
        get() = try {
            gson.fromJson<Map<String, Any?>>(
                getString("deepLinkParam", "{}"),
                object : TypeToken<Map<String, Any?>>() {}.type
            ) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
        set(value) = putString("deepLinkParam", gson.toJson(value))

    var deepLinkUriString: String
        get() = getString("deepLinkUriString")
        set(value) = putString("deepLinkUriString", value)
}
