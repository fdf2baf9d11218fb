/*
 * Adds Basic authorization and an android flags query parameter on top of the shared header
 * interceptor.
 */
package app.network.interceptor

import app.config3.AppConfig
import okhttp3.Interceptor
import okhttp3.Response
import app.startup2.PrefsHolder
import javax.inject.Inject

class BasicAuthInterceptor @Inject constructor() : BaseHeaderInterceptor() {
    override fun getAuthorization(): String {
        // The stored envId, or "production" when it is unset, picks which AppConfig.encodedValue
        // entry follows "Basic ".
        return "Basic " + AppConfig.encodedValue[PrefsHolder.sharedPreferences.getString("envId", "production")]
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        addQueryParam("flags", "android")
        return super.intercept(chain)
    }
}
