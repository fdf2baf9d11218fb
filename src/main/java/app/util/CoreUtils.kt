/*
 * Gathers unrelated helpers: JSON parsing into cache entries and string sets, clipped logging
 * tags, a raw Binder call that returns a string, SQL placeholder building, typeface weight
 * adjustment and an index bound check. The only shared state is the appContext and instantAppCache
 * pair. isInstantApp2 fills that pair and reuses it under a lock, so the check runs once per
 * application context. logDebug and logError both build their tags through logTag.
 */
package app.util

import app.session2.CacheEntry
import logging.Logger2
import platform.OsVersionChecks
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.util.Log
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

public object CoreUtils {

    /**
     * Holds the application context that instantAppCache was computed for. A different context
     * forces a recheck.
     */
    var appContext: Context? = null
    var instantAppCache: Boolean? = null

    /**
     * Each top-level key should map to an object with a comma-separated "k" and a "v". For
     * example, {"h1":{"k":"a,b","v":"x"}} adds CacheEntry("h1", ["a","b"], "x"). Keys whose value
     * is not an object, or whose "k" is empty, are skipped.
     */
    fun addJsonHeaders(json: JSONObject) {
        val keys: Iterator<String> = json.keys()
        while (keys.hasNext()) {
            val key: String = keys.next()
            val item: JSONObject? = json.optJSONObject(key)
            if (item == null) continue
            val k: String = item.optString("k")
            val v: String = item.optString("v")
            if (k.length == 0) continue
            CacheEntry.getRegistry().add(CacheEntry(key, k.split(","), v))
        }
    }

    fun logDebug(arg: Any?, name: String, format: String) {
        val tag = logTag(name)

        if (Log.isLoggable(tag, Log.DEBUG)) {
            // Formatting runs only after the loggable check, so disabled debug logging does no
            // string work.
            val message = String.format(format, arg)
            Log.d(tag, message)
        }
    }

    fun logError(exception: Exception?, name: String, message: String) {
        val tag = logTag(name)
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, exception)
        }
    }
    fun logTag(name: String): String {
        val displayName = "TRuntime.$name"
        // Before Android O, tags longer than 23 characters are rejected by Log.isLoggable. The
        // prefix uses 9 characters, so a 15-character name makes 24 and is clipped to 23.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && displayName.length > 23) {
            displayName.substring(0, 23)
        } else {
            displayName
        }
    }

    fun scrollToTop(webView: AdvancedWebView) {
        // Animates the scrollY property from its current value down to 0 over 300 ms.
        ObjectAnimator.ofInt(webView, "scrollY", webView.scrollY, 0)
            .setDuration(300)
            .start()
    }

    @Throws(RemoteException::class)
    public fun transactForString(arg0: String?, binder: IBinder, descriptor: String, code: Int): String? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            // The interface token goes first so the remote side can check it. A null or empty
            // argument writes nothing after the token.
            data.writeInterfaceToken(descriptor)
            if (!TextUtils.isEmpty(arg0)) {
                data.writeString(arg0)
            }
            // Flags 0 makes a two-way call, whose reply is filled before transact returns.
            // readException rethrows any exception the remote side wrote.
            binder.transact(code, data, reply, 0)
            reply.readException()
            return reply.readString()
        } finally {
            // Both parcels return to the pool even when transact or readException throws.
            reply.recycle()
            data.recycle()
        }
    }

    /**
     * Writes comma-separated question marks; for example, 3 gives "?,?,?". A count of zero or less
     * writes nothing.
     */
    fun appendPlaceholders(numArgs: Int, sql: StringBuilder) {
        for (i in 0 until numArgs) {
            sql.append('?')
            if (i < numArgs - 1) {
                sql.append(',')
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        // On O and later this asks PackageManager. Earlier versions count the app as instant when
        // the instant apps runtime class can be loaded.
        fun isInstantAppInternal(applicationContext: Context): Boolean {
            if (OsVersionChecks.isAtLeastO()) {
                return applicationContext.packageManager.isInstantApp
            }
            try {
                context.classLoader
                    .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                return true
            } catch (ex: ClassNotFoundException) {
                // Ignore
            }
            return false
        }

        val applicationContext = context.getApplicationContext()
        // Recomputes when nothing is cached yet or when the application context has changed.
        if ((appContext == null || instantAppCache == null) || appContext !== applicationContext) {
            instantAppCache = null
            instantAppCache = isInstantAppInternal(applicationContext)
            appContext = applicationContext
        }
        return instantAppCache!!
    }

    /**
     * A null array yields an empty set. Blank strings are dropped, so ["ab"," ","cd"] with
     * toUpperCase gives {"AB","CD"}. An error partway through logs it and returns whatever was
     * collected up to that point.
     */
    fun jsonArrayToStringSet2(jsonArray: JSONArray?, toUpperCase: Boolean): HashSet<String> {
        val postCodes = hashSetOf<String>()
        val entry = jsonArray ?: return postCodes

        return try {
            for (i in 0 until entry.length()) {
                val postCode = entry.getString(i).let {
                    if (toUpperCase) it.uppercase(Locale.getDefault())
                    else it
                }

                if (!entry.getString(i).isNullOrBlank()) {
                    postCodes.add(postCode)
                }
            }
            postCodes
        } catch (e: Exception) {
            Logger2.error("Core_ApiUtils jsonArrayToStringSet(): ", e)
            postCodes
        }
    }

    /**
     * Returns null unless the device runs Android S or later, the font weight adjustment is
     * defined and non-zero, and baseType is non-null. The weight is clamped to 1..1000, so 400+300
     * gives 700 and 900+300 gives 1000. Italic is kept.
     */
    fun createWeightedTypeface(config: Configuration, baseType: Typeface?): Typeface? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            config.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
            config.fontWeightAdjustment != 0) {
            val base: Int = baseType?.weight ?: return null
            return Typeface.create(baseType, (base + config.fontWeightAdjustment).coerceIn(1, 1000), baseType.isItalic)
        } else {
            return null
        }
    }

    /**
     * Only the upper bound is checked. A toIndex equal to size passes, and negative values are not
     * rejected here.
     */
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

}
