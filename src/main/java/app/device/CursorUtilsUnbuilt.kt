// Stays out of the build: the companion functions of app.device.CursorUtils that nothing calls (getOrCreateViewTag, parseCacheControl, applySchedulers(WithLoading), getMacAddress, getWifiGatewayAddress, save/getDecryptedPreference, initFcmNotificationDelegation, firstOrDefaultSuspend, awaitFirstResult): copies of OkHttp, RxJava, coroutines-rx2 and firebase-messaging internals and the GalbeNia crypto bridge, whose classes no file declares. Moved here unchanged.
package app.device

import app.inapp.tasks.NotificationSetupTask
import com.galbenia.vangogh.bridge.crypto
import com.galbenia.vangogh.bridge.storage
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.LoadingStateHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import android.content.pm.PackageManager
import android.util.Base64
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.schedulers.Schedulers
import app.text.TextChecks
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import java.net.NetworkInterface
import app.device.CursorUtils.Companion.putStringPreference
import app.device.CursorUtils.Companion.getStringPreference
import app.device.CursorUtils.Companion.intToIpAddress

/**
 * Has no fields; each function works on its arguments, and anything kept between calls is written
 * to view tags, preferences or storage.
 */
object CursorUtilsUnbuilt {

        /**
         * Reads the tag stored on the view under one fixed key and creates and stores a new one
         * only when it is absent. Later calls for the same view return the same instance, and each
         * view gets its own.
         */
        @JvmStatic
        fun getOrCreateViewTag(view: View): y2.a_2 {
            var tag = view.getTag(2131363766) as y2.a_2?
            if (tag == null) {
                tag = y2.a_2()
                view.setTag(2131363766, tag)
            }
            return tag
        }

        @JvmStatic
        fun parseCacheControl(headers: Du.v_2): Du.c_2 {
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            // -1 is what each numeric field keeps when its directive does not appear.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            for (i in 0 until headers.size) {
                val name = headers.r(i)
                val value = headers.u(i)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    // A second Cache-Control header still has its directives parsed; it only stops
                    // the raw text from being passed on.
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    continue
                }

                // Each pass reads a directive up to the next '=', ',' or ';'. For "no-cache,
                // max-age=60", pass one gives directive "no-cache" with no parameter. Pass two
                // gives "max-age" after trimming, with parameter "60".
                var pos = 0
                while (pos < value.length) {
                    val tokenStart = pos
                    var tokenEnd = tokenStart
                    while (tokenEnd < value.length && value[tokenEnd] !in "=,;") {
                        tokenEnd++
                    }
                    val directive = value.substring(tokenStart, tokenEnd).trim()
                    // Set only when the directive ended at '='; a directive ending at ',', ';' or
                    // the end of the value gets null.
                    val parameter: String?

                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        // Skip spaces and tabs after '='
                        var parameterStart = tokenEnd + 1
                        while (parameterStart < value.length
                            && (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                        ) {
                            parameterStart++
                        }
                        // A quoted parameter runs to the next '"', or to the end when none
                        // follows. pos lands just past that quote, on the separator. The next pass
                        // then reads an empty directive that matches no case before moving on.
                        if (parameterStart < value.length && value[parameterStart] == '"') {
                            val quotedStart = parameterStart + 1
                            val quotedEnd = value.indexOf('"', quotedStart).let { if (it < 0) value.length else it }
                            parameter = value.substring(quotedStart, quotedEnd)
                            pos = quotedEnd + 1
                        } else {
                            // An unquoted parameter runs to the next ',' or ';' and is trimmed.
                            // pos stops on that separator, which the next pass steps over as an
                            // empty directive.
                            pos = parameterStart
                            while (pos < value.length && value[pos] !in ",;") {
                                pos++
                            }
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    } else {
                        // Steps past the separator. At the end of the value, pos becomes length +
                        // 1, which ends the inner loop.
                        pos = tokenEnd + 1
                        parameter = null
                    }

                    when {
                        "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                        "no-store".equals(directive, ignoreCase = true) -> noStore = true
                        "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds = Eu.b_2.y(-1, parameter)
                        "s-maxage".equals(directive, ignoreCase = true) -> sMaxAgeSeconds = Eu.b_2.y(-1, parameter)
                        "private".equals(directive, ignoreCase = true) -> isPrivate = true
                        "public".equals(directive, ignoreCase = true) -> isPublic = true
                        "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                        "max-stale".equals(directive, ignoreCase = true) ->
                            maxStaleSeconds = Eu.b_2.y(Integer.MAX_VALUE, parameter)
                        "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds = Eu.b_2.y(-1, parameter)
                        "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                        "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                        "immutable".equals(directive, ignoreCase = true) -> immutable = true
                    }
                }
            }

            // Directives match ignoring case, and unknown ones are dropped. A repeated numeric
            // directive keeps its last value. max-stale passes Integer.MAX_VALUE where the other
            // numeric directives pass -1.
            return Du.c_2(
                noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable,
                if (canUseHeaderValue) headerValue else null
            )
        }

        @JvmStatic
        fun applySchedulers(completable: Ss.b_2): ct.d_2 {
            // The same io scheduler instance goes both to g and to the ct.d_2 wrapper.
            val scheduler = Schedulers.io()
            val scheduled = completable.g(scheduler)
            return ct.d_2(scheduled, scheduler, 0)
        }

        @JvmStatic
        fun applySchedulersWithLoading(completable: Ss.b_2, viewModel: BaseViewModel): ct.a_2 {
            val scheduler = Schedulers.io()
            val scheduled = completable.g(scheduler)
            val observed = ct.d_2(scheduled, scheduler, 0)
            // LoadingStateHandler gets the view model. The result is the scheduled chain wrapped
            // in order by ct.j_2, then dt.y_2 with that handler, then ct.a_2.
            val loadingHandler = LoadingStateHandler(true, viewModel, 1)
            val converted = ct.j_2(observed)
            val withLoading = dt.y_2(converted, loadingHandler)
            return ct.a_2(withLoading, 1)
        }

        @JvmStatic
        fun getMacAddress(): String {
            // Any Throwable gives "exception". When no usable value is found, the result is
            // "empty"; otherwise it is the string built from the hardware address.
            return try {
                var macSerial: String? = null
                for (networkInterface in NetworkInterface.getNetworkInterfaces().toList()) {
                    // Skips null interfaces, interfaces with an empty name, and interfaces whose
                    // name, lowercased in the default locale, differs from the converted constant.
                    if (networkInterface == null || !TextChecks.isNotEmpty(networkInterface.name)
                        || networkInterface.name.lowercase(java.util.Locale.getDefault()) != crypto.convert("")
                    ) {
                        continue
                    }
                    val hardwareAddress = networkInterface.getHardwareAddress()
                    if (hardwareAddress != null) {
                        val buf = StringBuilder()
                        for (b in hardwareAddress) {
                            buf.append(String.format("", b.toInt() and 0xff))
                        }
                        if (buf.length > 0) {
                            buf.deleteCharAt(buf.length - 1)
                        }
                        macSerial = buf.toString()
                    }
                    // The first matching interface ends the search even when it has no hardware
                    // address, in which case macSerial stays null.
                    break
                }
                if (!TextChecks.isEmpty(macSerial) && macSerial != "" && macSerial != "")
                    macSerial!!
                else "empty"
            } catch (e: Throwable) { "exception" }
        }

        @JvmStatic
        fun getWifiGatewayAddress(applicationContext: Context): String {
            return try {
                val conn = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Only an available active network of Wi-Fi type gets past this check; anything
                // else gives "empty", and any Throwable, including a failed service cast, gives
                // "exception".
                if (conn.activeNetworkInfo?.isAvailable == true && conn.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI) {
                    val gw = intToIpAddress((applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).dhcpInfo.gateway)
                    // The gateway text is written to global storage before it is returned, so each
                    // successful call overwrites the stored value.
                    storage.globalSet(crypto.convert(""), gw, 0)
                    gw
                } else "empty"
            } catch (e: Throwable) { "exception" }
        }

        /***
         * Encrypts the value and stores it in shared preferences.
         * @param key name of the key.
         * @param value Text to be encrypted
         */
        @JvmStatic
        fun saveEncryptedPreference(context: Context?, key: String?, value: String?) {
            // A null context, or a key or value that TextChecks reports empty, returns at once and
            // leaves the preference untouched.
            if (context == null || TextChecks.isEmpty(key) || TextChecks.isEmpty(value)) {
                return
            }
            try {
                val path = context.getFilesDir().getAbsolutePath()
                val path2 = "${context.getFilesDir().getParentFile().getAbsolutePath()}${crypto.convert("")}"
                // toByteArray uses UTF-8, matching String(it) in getDecryptedPreference. The
                // Base64 is NO_WRAP, giving one line that the reader decodes with the same flag.
                // Any failure is swallowed and nothing is stored.
                val enc = crypto.encryptL(value!!.toByteArray(), path, path2)
                putStringPreference(context, key, Base64.encodeToString(enc, Base64.NO_WRAP))
            }
            catch (e: Throwable) { }
        }

        /***
         * Reads a value stored by [saveEncryptedPreference] and decrypts it.
         * @param key name of the key.
         */
        @JvmStatic
        fun getDecryptedPreference(context: Context?, key: String?): String? {
            try {
                // Gives null when the stored text is empty, when decryptL returns null, or on any
                // Throwable, including a null context reaching context!!.
                val enc = getStringPreference(context, key)
                if (!TextChecks.isEmpty(enc)) {
                    val path = context!!.getFilesDir().getAbsolutePath()
                    val path2 = "${context.getFilesDir().getParentFile().getAbsolutePath()}${crypto.convert("")}"
                    crypto.decryptL(Base64.decode(enc, Base64.NO_WRAP), path, path2)?.let {
                        return String(it)
                    }
                }
            }
            catch (e: Throwable) { }
            return null
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun initFcmNotificationDelegation(context: Context) {
            // Once the flag read through Nq.b_2.l is true, the function returns at once and does
            // nothing more.
            val initialized = Nq.b_2.l(context).getBoolean("proxy_notification_initialized", false)
            if (initialized) return

            var delegationEnabled: Boolean
            try {
                val ctx = context.applicationContext
                val packageManager = ctx.packageManager
                // Delegation defaults to true when there is no package manager, no application
                // info, no metadata key, or a NameNotFoundException. Any other exception
                // propagates to the caller.
                delegationEnabled = if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        } else true
                    } else true
                } else true
            } catch (e: PackageManager.NameNotFoundException) {
                delegationEnabled = true
            }

            // On API 29 and above, NotificationSetupTask.run is called directly on the calling
            // thread. Below 29 no setup runs, and in both branches the resulting task value is
            // discarded.
            if (Build.VERSION.SDK_INT >= 29) {
                val notificationSetupTaskSource = TaskCompletionSource<Void>()
                NotificationSetupTask(context, delegationEnabled, notificationSetupTaskSource).run()
                notificationSetupTaskSource.task
            } else {
                Tasks.forResult<Void>(null)
            }
        }

        /**
         * default is only invoked when awaitFirstResult gives null, so building the fallback costs
         * nothing otherwise.
         */
        @JvmStatic
        suspend fun <T> firstOrDefaultSuspend(observable: io.reactivex.Observable<T>, default: () -> T): T {
            return awaitFirstResult(observable, du.a_2.FIRST_OR_DEFAULT) ?: default()
        }

        /**
         * The continuation is handed to the subscriber built from it and the type. The call
         * returns only when that continuation is resumed, and it can be cancelled while waiting.
         */
        @JvmStatic
        suspend fun <T> awaitFirstResult(result: Ss.p_2<T>, type: du.a_2): T? =
            suspendCancellableCoroutine { continuation ->
                result.subscribe(du.c_2(continuation, type, null))
            }
}
