/*
 * Bundles several unrelated roles into one class: each constructor fixes kind and fills the
 * untyped first, second and third slots, and each method casts those slots to the types its role
 * needs, so calling a method on an instance built for another role fails with a
 * ClassCastException. The roles shown are a device-id wait callback, biometric and fingerprint
 * availability checks, a GET request with query encoding, dashboard fetches that wrap results in
 * Success or Error, a tree of option nodes addressed by paths, SystemIdInfo reads and writes, an
 * uncaught-error reporter that stops its executor, and page-load trace gating for a web view
 * fragment. Tree walks create short-lived kind 5 nodes holding a key, a parent node and a child
 * handler.
 */
package app.room.dao

import android.content.Context
import android.database.Cursor
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Handler
import android.util.Log

import androidx.work.impl.WorkDatabase_Impl

import app.push.MultiTypeHandler
import app.filter.ui.FilterScreens
import biometric.BiometricApi30
import biometric.BiometricLegacy
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl
import com.midarix.blibli.mta.kmp.dashboard.model.BliklanBalanceResponse
import com.midarix.blibli.mta.kmp.dashboard.model.BpStoreResponse
import com.midarix.blibli.mta.kmp.dashboard.model.ChatReviewReminderQuotaResponse
import com.midarix.blibli.mta.kmp.dashboard.model.FbbProductPerformanceResponse
import com.midarix.blibli.mta.kmp.dashboard.model.OrdersCountResponse
import com.midarix.blibli.mta.kmp.dashboard.model.ProductL3CountsResponse
import com.midarix.blibli.mta.kmp.dashboard.model.StoreRatingHistoryResponse
import com.midarix.blibli.mta.kmp.dashboard.model.TwoHdEligibilityModel
import com.midarix.blibli.mta.shared.webview.model.VeltaZaWebState
import com.midarix.blibli.mta.shared.webview.model.performance.PageLoadPerformanceModel
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import com.google.firebase.database.DatabaseException
import common.AppUtils
import app.device.CursorUtils
import common.DeviceWaitHandle
import app.device.GmsOaidSource
import app.device.IdListener
import app.device.VivoVendorHelper
import app.util6.AppUtilsKt
import app.delegate.SdkRegistry
import app.order.cancel.OrderCancelHelper
import http.IoBound
import key.OptionsBuilder
import app.ui.compose6.FontResources
import app.ui.compose6.Resources2
import loader.LoaderConfig
import loader.LoaderHandle
import path.MessageProcessor
import path.OptionPath
import app.config2.WebViewPageLoadTrackerPrefs
import app.remoteconfig2.RemoteConfigStore
import request.RequestOptions
import app.result.Error
import app.result.Success
import roomdb.RequestManager
import roomdb.SqliteConnection
import statement.SharedStatement
import app.dispatch2.TaskRunnable
import app.seller.dispatch.PerformanceTrackerHolder
import app.seller.dispatch.TrackerCallback
import tree.Assertions
import tree.CloneHandler
import tree.RunLoopThreadFactory
import tree.TaskExecutor
import utils.BooleanUtils
import visitor.Dec
import workdb.SystemIdInfo
import workdb.SystemIdInfoDeleteAdapter
import workdb.SystemIdInfoInsertAdapter

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection

/**
 * Shared implementation whose role is selected by [kind]; the three slots hold the state of that role.
 */
class SettingsDao : IdListener, TrackerCallback {
    /**
     * Set once by the constructor and never changed; toString only tells kind 5 apart, the value
     * subTree and notifyChildren give to the tree nodes they create.
     */
    @JvmField
    val kind: Int
    /**
     * Meaning depends on kind: for example the result array for onResult, the database for the
     * SystemIdInfo methods, the key for tree nodes, the handler for the dashboard fetches.
     */
    @JvmField
    var first: Any? = null
    /**
     * For tree nodes this holds the parent node and is null at the root, which is where
     * resolveTrackerConfig stops recursing.
     */
    @JvmField
    var second: Any? = null
    /**
     * For tree nodes this holds the CloneHandler whose children map subTree and notifyChildren
     * walk.
     */
    @JvmField
    var third: Any? = null

    /**
     * Leaves every slot null, so only calls that read no slot, such as toString, work on this
     * instance.
     */
    constructor() {
        kind = 9
    }

    /**
     * Slot order differs from parameter order: the result array goes to first, the done flag to
     * second and the wait handle to third, which is where onResult reads them.
     */
    constructor(signalHandle: DeviceWaitHandle?, ret: Array<String>?, taskComplete: BooleanArray?) {
        kind = 4
        third = signalHandle
        first = ret
        second = taskComplete
    }

    /**
     * subTree and notifyChildren call this with kind 5 to make tree nodes of (key, parent node,
     * child handler).
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Creates the insert and delete adapters once against the same database, so insertSystemIdInfo
     * and removeSystemIdInfo reuse them on each call.
     */
    constructor(db: WorkDatabase_Impl) {
        kind = 2
        first = db
        second = SystemIdInfoInsertAdapter(db, 2)
        third = SystemIdInfoDeleteAdapter(db, 0)
    }

    constructor(db: AppDatabase_Impl) {
        kind = 0
        first = db
        second = DaoInsertionAdapter(db, 3)
        third = DaoSharedStatement(db, 2)
    }

    /**
     * first keeps the web state value read here; later assignments to holder.webState are not
     * reflected in it.
     */
    constructor(holder: PerformanceTrackerHolder, fragment: BaseVeltaZaWebViewFragment?) {
        kind = 7
        second = holder
        third = fragment
        first = holder.webState.value as VeltaZaWebState
    }

    /**
     * third starts as an empty header map; performGetRequest sends every entry it holds at call
     * time.
     */
    constructor(url: String?, params: HashMap<String?, String?>?) {
        kind = 1
        first = url
        second = params
        third = HashMap<String, String>()
    }

    /**
     * The executor and its thread factory receive this instance before the constructor returns;
     * reportUncaughtError later shuts the executor down.
     */
    constructor(host: ConsumerAdapter?, listener: ConsumerAdapter?) {
        kind = 3
        third = host
        second = listener
        val threadFactory = RunLoopThreadFactory(this)
        val exe: ThreadPoolExecutor = TaskExecutor(this, threadFactory)
        first = exe
        exe.setKeepAliveTime(3L, TimeUnit.SECONDS)
    }

    /**
     * Slots are filled in reverse parameter order: the handle in first, the request options in
     * second, the config in third.
     */
    constructor(loaderConfig: LoaderConfig?, requestOptions: RequestOptions?, loaderHandle: LoaderHandle?) {
        kind = 8
        third = loaderConfig
        second = requestOptions
        first = loaderHandle
    }

    /**
     * At API 29 both helpers are created; from 30 up only second is set and below 29 only third.
     * canAuthenticate2 reads second on the newer paths and canAuthenticateWithFingerprint reads
     * third.
     */
    constructor(source: GmsOaidSource) {
        kind = 11
        first = source
        val sdkInt = Build.VERSION.SDK_INT
        val context = source.context
        second = if (sdkInt >= 29) BiometricLegacy.createManager(context) else null
        third = if (sdkInt <= 29) VivoVendorHelper.from(context) else null
    }

    /**
     * The id is written before the flag and both writes come before the monitor is released, so a
     * thread waiting on the same lock that wakes and sees the flag true also sees the id in slot
     * 0.
     */
    override fun onResult(deviceId: String?) {
        (this.first as Array<String?>)[0] = deviceId
        synchronized((this.third as DeviceWaitHandle).lock) {
            (this.second as BooleanArray)[0] = true
            // Any throwable from notifyAll is swallowed, so this callback never throws back into
            // its caller.
            try {
                ((this.third as DeviceWaitHandle).lock as java.lang.Object).notifyAll()
            } catch (throwable: Throwable) {
            }
        }
    }

    /**
     * Picks a status code by API level: 30 and up delegates fully to BiometricApi30; 29 tries the
     * legacy manager, a reflective crypto check and fingerprint; 28 and below fall back to
     * fingerprint checks; anything not handled ends at 12. Example: API 29, flags accepted,
     * keyguard manager present, no extended flag, not full alpha, no crypto method, legacy status
     * 0, model not listed, keyguard locked and fingerprint returning 11 gives -1.
     */
    fun canAuthenticate2(authenticators: Int): Int {
        val sdkInt = Build.VERSION.SDK_INT
        var legacyStatus = 1
        if (sdkInt >= 30) {
            // On API 30 and above second was set by the GmsOaidSource constructor; a null manager
            // yields 1 without calling the helper.
            val biometricManager = this.second as BiometricManager?
            if (biometricManager == null) {
                Log.e("BiometricManager",
                    "Failure in canAuthenticate(). BiometricManager was null.")
                return 1
            }
            return BiometricApi30.canAuthenticate(biometricManager, authenticators)
        }
        // Flag combinations the legacy path cannot express are rejected with -2 before any manager
        // is touched.
        if (!FilterScreens.isLegacyFlagSupported(authenticators)) {
            return -2
        }
        // Zero authenticators skips every check and reaches the final return of 12.
        if (authenticators != 0) {
            val handler = this.first as GmsOaidSource
            val ctx = handler.context
            // Without a keyguard manager all branches are skipped and the result is 12.
            if (FontResources.getKeyguardManager(ctx) != null) {
                // With the extended flag only the keyguard state decides: not locked gives 11,
                // locked gives 0.
                if (FilterScreens.hasExtendedFlag(authenticators)) {
                    if (!FontResources.isKeyguardLocked(ctx)) {
                        return 11
                    }
                    return 0
                }
                if (sdkInt == 29) {
                    // For the full-alpha case the legacy manager result is returned directly; if
                    // the manager is null legacyStatus keeps its initial 1.
                    if (FilterScreens.isFullAlpha(authenticators)) {
                        val biometricManager = this.second as BiometricManager?
                        if (biometricManager == null) {
                            Log.e("BiometricManager",
                                "Failure in canAuthenticate(). BiometricManager was null.")
                        } else {
                            legacyStatus = BiometricLegacy.canAuthenticate(biometricManager)
                        }
                        return legacyStatus
                    }
                    // Only an Int returned by the reflective call is used; a null method, null
                    // crypto object, non-Int result or any of the three caught exceptions falls
                    // through to the legacy check below.
                    val method = BiometricLegacy.findCanAuthenticateCryptoMethod()
                    if (method != null) {
                        val cryptoObject = AppUtilsKt.toCryptoObject(AppUtilsKt.createFakeCryptoWrapper())
                        if (cryptoObject != null) {
                            try {
                                val result = if (sdkInt == 29) {
                                    method.invoke(this.second as BiometricManager?, cryptoObject)
                                } else {
                                    null
                                }
                                if (result is Int) {
                                    return result
                                }
                                Log.w(
                                    "BiometricManager",
                                    "Invalid return type for canAuthenticate(CryptoObject).")
                            } catch (e: IllegalAccessException) {
                                Log.w("BiometricManager",
                                    "Failed to invoke canAuthenticate(CryptoObject).",
                                    e)
                            } catch (e: IllegalArgumentException) {
                                Log.w("BiometricManager",
                                    "Failed to invoke canAuthenticate(CryptoObject).",
                                    e)
                            } catch (e: InvocationTargetException) {
                                Log.w("BiometricManager",
                                    "Failed to invoke canAuthenticate(CryptoObject).",
                                    e)
                            }
                        }
                    }
                    val biometricManager = this.second as BiometricManager?
                    if (biometricManager == null) {
                        Log.e("BiometricManager",
                            "Failure in canAuthenticate(). BiometricManager was null.")
                    } else {
                        legacyStatus = BiometricLegacy.canAuthenticate(biometricManager)
                    }
                    // A model listed in the context's string array, or any non-zero legacy status,
                    // returns the legacy status without consulting fingerprint.
                    if (OrderCancelHelper.isInStringArray(ctx, Build.MODEL) || legacyStatus != 0) {
                        return legacyStatus
                    }
                    // With the keyguard not locked the fingerprint status is returned as is; with
                    // it locked only a fingerprint 0 survives, anything else becomes -1.
                    if (!FontResources.isKeyguardLocked(handler.context)) {
                        return canAuthenticateWithFingerprint()
                    }
                    // -1: the status is unknown when fingerprint cannot authenticate
                    return if (canAuthenticateWithFingerprint() == 0) 0 else -1
                }
                // Reached only below API 29 here, since 29 and 30 and up returned above;
                // everything except 28 uses the fingerprint status alone.
                if (sdkInt != 28) {
                    return canAuthenticateWithFingerprint()
                }
                // On 28 the fingerprint path mirrors the API 29 tail; without the package manager
                // check passing, control falls to 12.
                if (Resources2.hasPackageManager(ctx)) {
                    if (!FontResources.isKeyguardLocked(handler.context)) {
                        return canAuthenticateWithFingerprint()
                    }
                    return if (canAuthenticateWithFingerprint() == 0) 0 else -1
                }
            }
        }
        return 12
    }

    /**
     * Checks in a fixed order, so a missing helper reports 1 before hardware (12) or token (11) is
     * tested; only when all pass is 0 returned.
     */
    fun canAuthenticateWithFingerprint(): Int {
        val fingerprintManager = this.third as VivoVendorHelper?
        if (fingerprintManager == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return 1
        }
        if (!fingerprintManager.isHardwareDetected()) {
            return 12
        }
        if (!fingerprintManager.isTokenValid()) {
            return 11
        }
        return 0
    }

    /**
     * Issues one GET to the URL in first with query params from second and headers from third,
     * reads the whole body as UTF-8, and returns the status code with the body; the body is null
     * only when the stream is null.
     */
    @Throws(IOException::class)
    fun performGetRequest(): IoBound {
        var returnStr: String? = null
        var inputStream: InputStream? = null
        var conn: HttpsURLConnection? = null
        try {
            val requestUrl = buildQueryUrl(this.first as String, this.second as HashMap<String?, String?>)
            val requestMessage = "GET Request URL: $requestUrl"
            // The full URL, query included, is logged only when verbose logging is enabled for
            // that tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", requestMessage, null)
            }
            val connection = URL(requestUrl).openConnection() as HttpsURLConnection
            conn = connection
            // Both timeouts are in milliseconds, so connecting and each read may each wait up to
            // 10 seconds.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for ((headerField, headerVal) in this.third as HashMap<String, String>) {
                connection.addRequestProperty(headerField, headerVal)
            }
            connection.connect()
            val returnInt = connection.responseCode
            // HttpsURLConnection throws IOException from getInputStream for error statuses such as
            // 404, so those reach the caller as exceptions rather than as an IoBound.
            val stream = connection.inputStream
            inputStream = stream
            if (stream != null) {
                val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // Reads in chunks of DEFAULT_BUFFER_SIZE chars and appends only the count actually
                // read, so a short final chunk adds no stale characters.
                val buffer = CharArray(DEFAULT_BUFFER_SIZE)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.appendRange(buffer, 0, read)
                }
                returnStr = builder.toString()
            }
            return IoBound(returnInt, returnStr)
        } finally {
            if (inputStream != null) {
                inputStream.close()
            }
            if (conn != null) {
                conn.disconnect()
            }
        }
    }

    /**
     * Visits the subtree in depth-first pre-order: this node is passed to the processor only when
     * useShared is true, while every descendant is wrapped in a new kind 5 node whose parent is
     * this and processed with useShared true.
     */
    fun notifyChildren(visitor: Dec, useShared: Boolean) {
        if (useShared) {
            (visitor.processor as MessageProcessor).process(this)
        }
        val processor = this.third as CloneHandler
        // The loop runs over an array copied from the entry set rather than over the live set.
        val keySet = processor.children.entries.toTypedArray()
        for (entry in keySet) {
            val child = SettingsDao(entry.key as OptionsBuilder, this, entry.value as CloneHandler, 5)
            child.notifyChildren(visitor, true)
        }
    }

    /**
     * Same shape as the other dashboard fetches: a non-null value becomes Success, a
     * NullPointerException anywhere in the call (including the !! on a null value) becomes Success
     * with an empty default response, and any other exception becomes Error.
     */
    suspend fun fetchBliklanBalance(): Any {
        var activity_ret: Any
        try {
            val resp = (this.first as MultiTypeHandler).fetchBliklanBalance()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(BliklanBalanceResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchBpStore(): Any {
        var activity_ret: Any
        try {
            // A null value from the handler yields Success(BpStoreResponse()) through the
            // NullPointerException branch.
            val resp = (this.first as MultiTypeHandler).fetchBpStore()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(BpStoreResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchProductL3Counts(): Any {
        var activity_ret: Any
        try {
            // The handler method called differs in name from this method; a null value yields an
            // empty ProductL3CountsResponse.
            val resp = (this.first as MultiTypeHandler).fetchL3ProductCounts()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(ProductL3CountsResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchOrdersCount(useCache: Boolean): Any {
        var activity_ret: Any
        try {
            // useCache is passed through unchanged to the handler; a null value yields an empty
            // OrdersCountResponse.
            val resp = (this.first as MultiTypeHandler).fetchOrdersCount(useCache)
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(OrdersCountResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    /**
     * Returns the page field parsed from the JSON report; a null report, a parse failure, a null
     * fragment or a null page all give an empty string, and only failures are logged as errors.
     */
    fun getPageLoadPage(reportData: String?): String {
        var res: String? = null
        if (reportData != null) {
            val fragmentInstance = this.third as BaseVeltaZaWebViewFragment?
            val holder = this.second as PerformanceTrackerHolder
            try {
                // The !! on the fragment throws inside the try, so a null fragment is logged and
                // handled like malformed JSON.
                val page = fragmentInstance!!.gson.fromJson(reportData, PageLoadPerformanceModel::class.java).page
                PerformanceTrackerHolder.loggerOf(holder).info(
                    "getPageLoadPerformanceTrackerName: $page")
                res = page
            } catch (throwable: Throwable) {
                val logger = PerformanceTrackerHolder.loggerOf(holder)
                logger.error("failed to parse page load performance model", throwable)
            }
        }
        return res ?: ""
    }

    /**
     * Builds the path by recursing to the root and appending each node's key on the way back.
     * Example: root with null key, child a, grandchild b: the grandchild returns (EMPTY append a)
     * append b, that is the path a then b.
     */
    fun resolveTrackerConfig(): OptionPath {
        val lastComponent = this.first as OptionsBuilder?
        val prevChunkCreator = this.second as SettingsDao?
        if (prevChunkCreator != null) {
            // Only the root may lack a key; any other node without one fails the assertion.
            Assertions.hardAssert(lastComponent != null)
            return prevChunkCreator.resolveTrackerConfig().append(lastComponent)
        }
        return if (lastComponent != null) OptionPath(lastComponent) else OptionPath.EMPTY
    }

    suspend fun fetchSectionTrace(): Any {
        var activity_ret: Any
        try {
            // Unlike most fetches here, a null value becomes Success(null) rather than a default
            // response object.
            val resp = (this.first as MultiTypeHandler).fetchSyviLiaCount()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(null)
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchFbbProductPerformance(): Any {
        var activity_ret: Any
        try {
            // A null value yields an empty FbbProductPerformanceResponse.
            val resp = (this.first as MultiTypeHandler).fetchFbbProductPerformance()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(FbbProductPerformanceResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchPageTrace(): Any {
        var activity_ret: Any
        try {
            // A null value becomes Success(null), as in fetchSectionTrace.
            val resp = (this.first as MultiTypeHandler).fetchActiveReturnCount()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(null)
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchChatReviewReminderQuota(): Any {
        var activity_ret: Any
        try {
            // A null value yields an empty ChatReviewReminderQuotaResponse.
            val resp = (this.first as MultiTypeHandler).fetchChatReviewQuota()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(ChatReviewReminderQuotaResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    suspend fun fetchStoreRatingHistory(): Any {
        var activity_ret: Any
        try {
            // A null value yields an empty StoreRatingHistoryResponse.
            val resp = (this.first as MultiTypeHandler).fetchStoreRatingHistory()
            activity_ret = Success(resp.value!!)
        } catch (ex: NullPointerException) {
            activity_ret = Success(StoreRatingHistoryResponse())
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    /**
     * Returns the first row matching the work spec id, or null when none matches. A null id binds
     * SQL NULL, and work_spec_id=NULL is never true in SQL, so that call always returns null.
     */
    fun findSystemIdInfo(id: String?): SystemIdInfo? {
        val _lock: RequestManager = RequestManager.acquireTranslation(1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?")
        if (id == null) {
            _lock.bindNull(1)
        } else {
            _lock.bindString(1, id)
        }
        val _connection: SqliteConnection = this.first as WorkDatabase_Impl
        _connection.assertNotSuspendingTransaction()
        // The cursor and the pooled statement are both released in the finally block, even when a
        // column lookup throws.
        val _cursor: Cursor = SdkRegistry.query(_connection, _lock, false)
        val _result: SystemIdInfo?
        try {
            val __workSpecIdId: Int = CursorUtils.getColumnIndexOrThrow(_cursor, "work_spec_id")
            val __systemIdId: Int = CursorUtils.getColumnIndexOrThrow(_cursor, "system_id")
            // Only the first row is read; further rows are ignored.
            if (_cursor.moveToFirst()) {
                val _tmpWorkSpecId: String? = _cursor.getString(__workSpecIdId)
                val _tmpSystemId: Int = _cursor.getInt(__systemIdId)
                _result = SystemIdInfo(_tmpWorkSpecId, _tmpSystemId)
            } else {
                _result = null
            }
        } finally {
            _cursor.close()
            _lock.release()
        }
        return _result
    }

    /**
     * Has no NullPointerException branch: null content gives a default model, otherwise only the
     * first element's hourDel decides, true only when it is exactly true. An empty content list
     * makes result[0] throw, which the catch turns into Error.
     */
    suspend fun fetchTwoHdEligibility(): Any {
        val activity_ret: Any
        try {
            val result = (this.first as MultiTypeHandler).fetchTwoHdEligibility().content
            activity_ret = if (result != null) {
                Success(TwoHdEligibilityModel(result[0].eligibility?.hourDel == true))
            } else {
                Success(TwoHdEligibilityModel())
            }
        } catch (ex: Exception) {
            activity_ret = Error(AppUtils.getModuleResultError(ex))
        }
        return activity_ret
    }

    /**
     * Chooses a message by throwable type (a DatabaseException gets an empty one), reports it
     * through second, posts a TaskRunnable carrying the message and throwable to the main looper
     * of third's context, and only then calls shutdownNow on the executor in first.
     */
    fun reportUncaughtError(t: Throwable?) {
        val msg = when (t) {
            is OutOfMemoryError -> "Firebase Database encountered an OutOfMemoryError. You may need to reduce the amount of data you are " +
                    "syncing to the client (e.g. by using queries or syncing a deeper path). See " +
                    "https://firebase.google.com/docs/database/ios/structure-data#best_practices_for_data_structure and " +
                    "https://firebase.google.com/docs/database/android/retrieve-data#filtering_data"
            is NoClassDefFoundError -> "A symbol that the Firebase Database SDK depends on failed to load. This usually indicates that " +
                    "your project includes an incompatible version of another Firebase dependency. If updating your dependencies to " +
                    "the latest version does not resolve this issue, please file a report at " +
                    "https://github.com/firebase/firebase-android-sdk"
            is DatabaseException -> ""
            else -> "Uncaught exception in Firebase Database runloop (21.0.0). " +
                    "If you are not already on the latest version of the Firebase SDKs, try " +
                    "updating your dependencies. Should this problem persist, please file a " +
                    "report at https://github.com/firebase/firebase-android-sdk"
        }
        (this.second as ConsumerAdapter).report(msg, t)

        Handler(((this.third as ConsumerAdapter).context as Context).mainLooper).post(TaskRunnable(9, msg, t))
        (this.first as TaskExecutor).shutdownNow()
    }

    /**
     * Kind 5 nodes print their key name, or <anon> for a null key, followed by the child handler's
     * dump indented with a tab; every other kind uses the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            5 -> {
                val childKey = this.first as OptionsBuilder?
                return (if (childKey == null) "<anon>" else childKey.name) +
                        "\n" +
                        (this.third as CloneHandler).dump("\t")
            }
            else -> return super.toString()
        }
    }

    /**
     * The insert runs inside a transaction; setTransactionSuccessful is reached only if insert
     * returns, so an exception ends the transaction without marking it successful and the write is
     * not committed.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo) {
        val database: SqliteConnection = this.first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (this.second as SystemIdInfoInsertAdapter).insert(systemIdInfo)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes rows by work spec id using the shared delete statement; as in findSystemIdInfo, a
     * null id binds SQL NULL and matches no row.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        val database: SqliteConnection = this.first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val deleteStatement: SharedStatement = this.third as SystemIdInfoDeleteAdapter
        val statement = deleteStatement.acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        // The statement is bound before the transaction starts and executed inside it, so the
        // delete commits only if executeUpdateDelete returns.
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            // The transaction is ended before the statement goes back to its pool, on both success
            // and failure.
            database.endTransaction()
            deleteStatement.release(statement)
        }
    }

    /**
     * Walks the path front to back, making one kind 5 node per segment whose parent is the
     * previous node, and returns the last one; an empty path returns this. Example: path a then b
     * gives node b whose parent is node a whose parent is this.
     */
    fun subTree(path: OptionPath): SettingsDao {
        var currentPath = path
        var childKey = currentPath.getFront()
        var node = this
        while (childKey != null) {
            val childNodes = node.third as CloneHandler
            val child = if (childNodes.children.containsKey(childKey)) {
                childNodes.children[childKey] as CloneHandler
            } else {
                // A missing child gets a new empty CloneHandler that is not put into the parent's
                // children map, so the nodes below it are not reachable from this tree.
                CloneHandler()
            }
            node = SettingsDao(childKey, node, child, 5)
            currentPath = currentPath.popFront()
            childKey = currentPath.getFront()
        }
        return node
    }

    /**
     * Runs both tracers, in order, only when the first-section config maps the fragment's tracker
     * name to a value BooleanUtils.isTrue accepts; otherwise it only logs that the flag is off.
     */
    fun validateFirstSectionPageLoadTrace(executeTracer: () -> Unit, afterExecuteTracer: () -> Unit) {
        val holder = this.second as PerformanceTrackerHolder
        val logger = PerformanceTrackerHolder.loggerOf(holder)
        val fragment = this.third as BaseVeltaZaWebViewFragment
        logger.info("validate first section page load trace for " + fragment.webViewEngineTrackerName)
        val webViewPageLoadTrackerConfigRepository = fragment.webViewPageLoadTrackerConfigRepository
        val webViewEngineTrackerName = fragment.webViewEngineTrackerName
        val configStore = webViewPageLoadTrackerConfigRepository as RemoteConfigStore
        // the flag map is loaded from the preferences only while the cache is empty
        val cachedConfig = configStore.firstSectionPageLoadTraceConfig as Map<*, *>?
        if (cachedConfig == null || cachedConfig.isEmpty()) {
            val prefs = configStore.prefs as WebViewPageLoadTrackerPrefs
            configStore.firstSectionPageLoadTraceConfig = prefs.firstSectionPageLoadTraceConfig
        }
        // Re-read after the possible refill, so a cache that was empty now reflects the
        // preferences; if those are empty too, the refill repeats on the next call.
        val config = configStore.firstSectionPageLoadTraceConfig as Map<*, *>?
        val enabled = BooleanUtils.isTrue(if (config != null) config[webViewEngineTrackerName] as Boolean? else null)
        val loggerLazy = holder.logger
        if (!enabled) {
            loggerLazy.value
                .info("flag off for first section page load trace: " + fragment.webViewEngineTrackerName)
            return
        }
        loggerLazy.value
            .info("start execute first section page load trace for " + fragment.webViewEngineTrackerName)
        executeTracer()
        afterExecuteTracer()
    }

    /**
     * Same gating as validateFirstSectionPageLoadTrace but reads pageLoadTraceConfig and runs a
     * single tracer.
     */
    fun validatePageLoadTrace(executeTracer: () -> Unit) {
        val holder = this.second as PerformanceTrackerHolder
        val logger = PerformanceTrackerHolder.loggerOf(holder)
        val fragment = this.third as BaseVeltaZaWebViewFragment
        logger.info("validate page load trace for " + fragment.webViewEngineTrackerName)
        val webViewPageLoadTrackerConfigRepository = fragment.webViewPageLoadTrackerConfigRepository
        val webViewEngineTrackerName = fragment.webViewEngineTrackerName
        val configStore = webViewPageLoadTrackerConfigRepository as RemoteConfigStore
        val cachedConfig = configStore.pageLoadTraceConfig as Map<*, *>?
        if (cachedConfig == null || cachedConfig.isEmpty()) {
            val prefs = configStore.prefs as WebViewPageLoadTrackerPrefs
            configStore.pageLoadTraceConfig = prefs.pageLoadTraceConfig
        }
        val config = configStore.pageLoadTraceConfig as Map<*, *>?
        val enabled = BooleanUtils.isTrue(if (config != null) config[webViewEngineTrackerName] as Boolean? else null)
        val loggerLazy = holder.logger
        if (!enabled) {
            loggerLazy.value.info("flag off for page load trace: " + fragment.webViewEngineTrackerName)
            return
        }
        loggerLazy.value.info("start execute page load trace for " + fragment.webViewEngineTrackerName)
        executeTracer()
    }

    /**
     * Runs the tracer at most once, as soon as traceKey contains any key of the page-load config,
     * matched case-sensitively; the map's values are not checked. Example: keys {home}, traceKey
     * home_page_load matches and runs; traceKey Home_page does not.
     */
    fun validateTrackerPageNameTrace(traceKey: String, executeTracer: () -> Unit) {
        val holder = this.second as PerformanceTrackerHolder
        PerformanceTrackerHolder.loggerOf(holder).info("validate tracker page name trace for " + traceKey)
        val webViewPageLoadTrackerConfigRepository =
            (this.third as BaseVeltaZaWebViewFragment).webViewPageLoadTrackerConfigRepository as RemoteConfigStore
        val cachedConfig = webViewPageLoadTrackerConfigRepository.pageLoadTraceConfig as Map<*, *>?
        if (cachedConfig == null || cachedConfig.isEmpty()) {
            val prefs = webViewPageLoadTrackerConfigRepository.prefs as WebViewPageLoadTrackerPrefs
            webViewPageLoadTrackerConfigRepository.pageLoadTraceConfig = prefs.pageLoadTraceConfig
        }
        val config = webViewPageLoadTrackerConfigRepository.pageLoadTraceConfig as Map<*, *>?
        val loggerLazy = holder.logger
        if (config != null) {
            val pageNames = config.keys
            if (pageNames != null) {
                for (pageName in pageNames as Set<String>) {
                    if (traceKey.contains(pageName, false)) {
                        loggerLazy.value.info("tracker page name exist on contract: " + traceKey)
                        executeTracer()
                        return
                    }
                }
            }
        }
        // Reached when the config is null or no key occurs in traceKey.
        loggerLazy.value.info("no page name on contract: " + traceKey)
    }

    companion object {
        /**
         * Appends params as key=value pairs joined by &, URL-encoding values only; a null value
         * leaves nothing after =. Params must hold at least one entry, since the first next() is
         * called unchecked. Pair order follows HashMap iteration and is not fixed.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildQueryUrl(url: String, params: HashMap<String?, String?>): String {
            val queryBuilder = StringBuilder()
            val entries = params.entries.iterator()

            var entry = entries.next()
            queryBuilder.append(entry.key).append("=")
                .append(entry.value?.let { value ->
                    URLEncoder.encode(value, "UTF-8")
                } ?: "")
            while (entries.hasNext()) {
                entry = entries.next()
                queryBuilder.append("&").append(entry.key).append("=")
                    .append(entry.value?.let { value ->
                        URLEncoder.encode(value, "UTF-8")
                    } ?: "")
            }

            val query = queryBuilder.toString()

            if (query.isEmpty()) {
                return url
            }

            // Example: url /p?x=1 with {q: a b} gives /p?x=1&q=a+b; a url ending in & gets the
            // query appended directly, and a url without ? gets ? before the query.
            return if (url.contains("?")) {
                url + (if (!url.endsWith("&")) "&$query" else query)
            } else url + "?" + query
        }
    }
}
