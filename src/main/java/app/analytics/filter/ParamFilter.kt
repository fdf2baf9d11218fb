/*
 * Strips analytics bundles down to the key names held in a set that is read from the app config.
 * initialize turns filtering on and loads the set. loadBlockedParams falls back to a lazily built
 * default set when the config array is null, empty or unreadable. filterParams does nothing until
 * both the flag and the set are in place. Every method returns early when CrashGuard reports it
 * disabled and passes any throwable to CrashGuard rather than throwing.
 */
package app.analytics.filter

import android.os.Bundle
import crashguard.CrashGuard
import org.json.JSONArray
import sdkconfig.AppIdProvider
import app.login.ConfigProvider

object ParamFilter {

    /**
     * Stays null when the config lookup returns null, and filterParams then leaves bundles
     * untouched.
     */
    private var blockedParams: MutableSet<String>? = null
    private var initialized = false

    /**
     * Built once by DefaultParamsFactory on first access; if building throws, Kotlin's lazy caches
     * nothing and retries on the next access.
     */
    private val defaultBlockedParams = lazy(DefaultParamsFactory)

    @JvmStatic
    fun initialize() {
        if (CrashGuard.isDisabled(ParamFilter::class.java)) return
        try {
            // The flag is set before loading, so a failed load still leaves filtering enabled but
            // without a set.
            initialized = true
            loadBlockedParams()
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ParamFilter::class.java)
        }
    }

    // Drops every key that is not in the configured set and marks the bundle as filtered.
    @JvmStatic
    fun filterParams(bundle: Bundle?) {
        if (CrashGuard.isDisabled(ParamFilter::class.java)) return
        try {
            if (!initialized) return
            if (bundle != null && !bundle.isEmpty && blockedParams != null) {
                // Keys are collected first and removed afterwards, because removing from the
                // bundle while iterating its live keySet can throw
                // ConcurrentModificationException.
                val keys = ArrayList<String>()
                for (key in bundle.keySet()) {
                    if (!blockedParams!!.contains(key)) {
                        keys.add(key)
                    }
                }
                for (key in keys) {
                    bundle.remove(key)
                }
                bundle.putString("pm", "1")
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, ParamFilter::class.java)
        }
    }

    fun loadBlockedParams() {
        if (CrashGuard.isDisabled(this)) return
        try {
            val appId = AppIdProvider.getApplicationId()
            val config = ConfigProvider.getConfig(appId, false) ?: return

            val rawArray = config.blockedParamsArray
            val parsed = parseBlockedParams(rawArray)

            // A non-empty parsed array wins; otherwise the default set is used. If that also
            // fails, the set becomes null.
            blockedParams = parsed ?: loadDefaultBlockedParams()
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
        }
    }

    private fun parseBlockedParams(jsonArray: JSONArray?): MutableSet<String>? {
        // Duplicate names collapse in the HashSet. Any read error makes this return null, so the
        // caller falls back to the defaults.
        if (CrashGuard.isDisabled(this) || jsonArray == null || jsonArray.length() == 0) return null
        return try {
            val set = HashSet<String>()
            for (i in 0 until jsonArray.length()) {
                set.add(jsonArray.getString(i))
            }
            set
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
            null
        }
    }

    private fun loadDefaultBlockedParams(): MutableSet<String>? {
        if (CrashGuard.isDisabled(this)) return null
        return try {
            defaultBlockedParams.value
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
            null
        }
    }
}
