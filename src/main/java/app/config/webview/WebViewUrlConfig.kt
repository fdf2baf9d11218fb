package app.config.webview

import analytics.RemoteConfigRepository
import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.google.gson.Gson
import config.WebViewUrlProvider
import app.config2.WebViewUrlPrefs
import app.remoteconfig3.RemoteConfigStore
import app.util4.DateFormatUtils

class WebViewUrlConfig(
    firebaseRemoteConfigRepository: RemoteConfigStore,
    @JvmField val webViewUrlPrefs: WebViewUrlPrefs,
    @JvmField val gson: Gson
) : RemoteConfigRepository(firebaseRemoteConfigRepository), WebViewUrlProvider {

    /**
     * This key names the remote config entry this class reads.
     */
    override fun getKey(): String = REMOTE_CONFIG_KEY

    override fun getPreferences(): BaseSharedPreferences = webViewUrlPrefs

    //region Success
    fun saveWebViewUrls(resultMap: Map<String, Any?>) {
        // Each value is stored as its JSON text under its own key, so readers must parse JSON
        // back, including for plain strings.
        for ((key, value) in resultMap) {
            webViewUrlPrefs.putString(key, gson.toJson(value))
        }
        // The timestamp is updated after all entries are written, so an empty map still refreshes
        // it.
        webViewUrlPrefs.updatedTime = DateFormatUtils.currentTimeMillis()
    }
    //endregion

    /**
     * The URL patterns whose load errors show no general error page: the saved entry
     * "generalErrorWhitelistUrls" (its JSON list; empty when it is missing or not a list).
     */
    fun getGeneralErrorWhitelistUrls(): List<String> =
        runCatching { gson.fromJson(webViewUrlPrefs.getString("generalErrorWhitelistUrls"), Array<String>::class.java)?.toList() }
            .getOrNull().orEmpty()

    companion object {
        const val REMOTE_CONFIG_KEY = "webViewUrlConfig"
    }

}
