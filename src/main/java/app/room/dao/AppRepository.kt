/*
 * Keeps a set of unrelated helpers in one class whose three untyped slots, first, second and
 * third, hold different objects depending on which constructor built the instance or what a caller
 * later assigned. Each method casts the slots to the types it expects, so it works only on an
 * instance prepared for it; otherwise a cast fails. The preference setters write a value only when
 * it changes and then bump a counter flow, while the other methods look up Room rows, guard a
 * token with a mutex, fetch or create ViewModels, sync in-app campaign metadata and clean up its
 * files, and build or check WebSocket handshakes.
 */
package app.room.dao

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.preference.PreferenceManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil

import appinfo.AppData
import callback.LockHolder
import callback.ResultCallback
import contract.Marker
import data.EntryPointResolver
import device.DeviceUtils
import device.RequestUtils
import entry.AppEntryPoint
import files.FileManager
import helper.InAppHelper
import inapp.InAppRepository
import logging.Logger
import model.InAppCampaign
import network.MetaRequest
import prefs.PreferenceStore
import priority.PriorityLevel
import provider.PreferenceProvider
import schema.InAppContract
import time.TimeUtils
import tracking.Tracker
import transport.TransportInfo
import profile.HostActivity

import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl
import com.midarix.blibli.mta.base.root.core.model.entity.ProductDraftEntity
import com.google.firebase.database.tubesock.WebSocketException
import com.moengage.inapp.internal.InAppController

import java.net.MalformedURLException
import java.net.URI
import java.net.URL
import java.nio.charset.Charset

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AppRepository : Marker, ResultCallback {
    /**
     * Reads the balance, which is stored as the raw bit pattern of a double in a long, so 12.5
     * comes back exactly as 12.5. An absent key returns null instead of 0.0. This needs first to
     * be the PreferenceStore that the PreferenceProvider constructor sets.
     */
    fun getWalletBalance(): Double? {
        val preferences = (first as PreferenceStore).holder.sharedPreferences
        return if (preferences.contains("walletBalance")) {
            java.lang.Double.longBitsToDouble(
                preferences
            .getLong(
                "walletBalance",
                java.lang.Double.doubleToRawLongBits(0.0)
            )
            )
        } else {
            null
        }
    }

    /**
     * A write happens only when the code differs from the current value, which reads as "guest"
     * when the key is unset, so passing "guest" to a fresh store changes nothing. Each real change
     * raises the counter in second, for example from 0 to 1, and readers of the flow in third see
     * the new count.
     */
    fun setBusinessPartnerCode(partnerCode: String) {
        if (partnerCode != getBusinessPartnerCode()) {
            (first as PreferenceStore).saveString("businessPartnerCode", partnerCode)
            val versionFlow = second as MutableStateFlow<Int>
            versionFlow.value = versionFlow.value.inc()
        }
    }

    /**
     * The unset value reads as "", so setting an empty signature on a fresh store neither writes
     * nor bumps the counter.
     */
    fun setPartnerSignature(signature: String) {
        if (signature != getPartnerSignature()) {
            (first as PreferenceStore).saveString("partnerSignature", signature)
            val versionFlow = second as MutableStateFlow<Int>
            versionFlow.value = versionFlow.value.inc()
        }
    }

    /**
     * An absent key reads as false, so storing false then is not treated as a change and the
     * counter stays as it was.
     */
    fun setEverBeFbb(bf: Boolean) {
        val taskManager = first as PreferenceStore
        if (bf != taskManager.holder.sharedPreferences.getBoolean("everBeFbb", false)) {
            taskManager.saveBoolean("everBeFbb", bf)
            val versionFlow = second as MutableStateFlow<Int>
            versionFlow.value = versionFlow.value.inc()
        }
    }



    /**
     * The comparison uses "" as the unset value, so an empty type is written only after a
     * non-empty one has been stored.
     */
    fun setCommissionType(commissionType: String) {
        val taskManager = first as PreferenceStore
        if (commissionType != taskManager.getString("commissionType", "")) {
            taskManager.saveString("commissionType", commissionType)
            val versionFlow = second as MutableStateFlow<Int>
            versionFlow.value = versionFlow.value.inc()
        }
    }

    /**
     * This follows the same rule as setEverBeFbb: a missing key counts as false, and only a real
     * change bumps the counter.
     */
    fun setCncActivated(bf: Boolean) {
        val taskManager = first as PreferenceStore
        if (bf != taskManager.holder.sharedPreferences.getBoolean("cncActivated", false)) {
            taskManager.saveBoolean("cncActivated", bf)
            val versionFlow = second as MutableStateFlow<Int>
            versionFlow.value = versionFlow.value.inc()
        }
    }

    /**
     * Returns "guest" until a code has been stored.
     */
    fun getBusinessPartnerCode(): String =
        (first as PreferenceStore).getString("businessPartnerCode", "guest")

    fun getPartnerSignature(): String =
        (first as PreferenceStore).getString("partnerSignature", "")

    /**
     * No constructor fills the slots this way, so a caller assigns first (a one-element String
     * array), second (a one-element BooleanArray) and third (a LockHolder) through the public
     * fields. The result is stored before the lock is taken. The flag is set and notifyAll is
     * called inside the synchronized block because notifyAll needs the monitor. Any exception from
     * notifyAll is swallowed.
     */
    override fun setResult(result: String) {
        (first as Array<String?>)[0] = result
        synchronized((third as LockHolder).lock) {
            (second as BooleanArray)[0] = true
            try {
                ((third as LockHolder).lock as java.lang.Object).notifyAll()
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Builds a TransportInfo from first (backend name), second (an optional ByteArray) and third
     * (a PriorityLevel). The names of all missing required values are gathered before throwing, so
     * with both missing the message ends with " backendName priority". second may stay null.
     */
    fun build(): TransportInfo {
        var missing = if ((first as String?) == null) " backendName" else ""
        if ((third as PriorityLevel?) == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportInfo(first as String?, second as ByteArray?, third as PriorityLevel?)
    }

    /**
     * A null name is rejected here at once, so the check in build only trips when this setter was
     * never called.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    /**
     * Binds pCode to the single placeholder and runs the query on the Room database in first.
     * assertNotSuspendingTransaction makes this blocking call fail inside a suspending
     * transaction. Columns are found by name and throw if one is absent. Only the first matching
     * row becomes the entity, and no match returns null. The finally block closes the cursor and
     * returns the statement to Room's pool even when reading throws.
     */
    fun getProductDraft(pCode: String): ProductDraftEntity? {
        val sql = "SELECT * FROM product_draft WHERE ? == product_draft.product_code"
        val _statement = RoomSQLiteQuery.acquire(sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, pCode)
        val __db: RoomDatabase = first as AppDatabase_Impl
        __db.assertNotSuspendingTransaction()
        val _cursor = DBUtil.query(__db, _statement, false)
        try {
            val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code")
            val _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name")
            val _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code")
            val _cursorIndexOfProductDraftFileName =
                CursorUtil.getColumnIndexOrThrow(_cursor, "product_draft_file_name")
            val _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date")
            val _cursorIndexOfModifiedDate =
                CursorUtil.getColumnIndexOrThrow(_cursor, "modified_date")
            val _result: ProductDraftEntity?
            if (_cursor.moveToFirst()) {
                val _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode)
                val _tmpProductName = _cursor.getString(_cursorIndexOfProductName)
                val _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode)
                val _tmpProductDraftFileName = _cursor.getString(_cursorIndexOfProductDraftFileName)
                // Cursor.getLong reads a NULL date as 0.
                val _tmpCreatedDate: Long
                _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate)
                val _tmpModifiedDate: Long
                _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate)
                _result = ProductDraftEntity(_tmpId,_tmpStoreCode,_tmpProductName,_tmpProductCode,_tmpProductDraftFileName,_tmpCreatedDate,_tmpModifiedDate)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The mutex in third is shared with setGalbeNiaToken, so a read never overlaps a write on this
     * instance. The default SharedPreferences behind the lazy in second are loaded on first use.
     * Returns null when no token has been stored.
     */
    suspend fun getGalbeNiaToken(): String? =
        (third as Mutex).withLock {
            (second as Lazy<SharedPreferences>).value.getString("galbeNiaToken", null)
        }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background. The
     * lock only orders callers that share this instance's mutex.
     */
    suspend fun setGalbeNiaToken(token: String) {
        (third as Mutex).withLock {
            (second as Lazy<SharedPreferences>).value.edit().putString("galbeNiaToken", token).apply()
        }
    }

    // Shared slots; what each one holds depends on the constructor that was used.
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /**
     * third is a read-only view of the same flow kept in second, so other code can observe each
     * counter bump but cannot set the value.
     */
    constructor(provider: PreferenceProvider) {
        first = provider.getPreferences("user-storage")
        val versionFlow = MutableStateFlow(0)
        second = versionFlow
        third = versionFlow.asStateFlow()
    }

    /**
     * Outside mode 10, the lazy in second reads first as the Context only when a token method
     * first touches it. The Mutex in third then serializes those token methods.
     */
    constructor(context: Context, mode: Int) {
        when (mode) {
            // Mode 10 only keeps the context for the in-app sync job.
            10 -> third = context
            else -> {
                first = context
                second = lazy { PreferenceManager.getDefaultSharedPreferences(first as Context) }
                third = Mutex()
            }
        }
    }

    /**
     * These are the slots that initialize expects. The Tracker and the main-thread scope are both
     * created lazily, on the first call to initialize.
     */
    constructor(activity: HostActivity) {
        first = activity
        second = lazy { Tracker() }
        third = lazy { CoroutineScope(Dispatchers.Main) }
    }

    /**
     * These are the slots getViewModel expects: the store to search, the factory to create with,
     * and the base extras.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        first = store
        second = factory
        third = extras
    }

    /**
     * Leaves all three slots null for callers that assign the fields themselves.
     */
    constructor()

    /**
     * When the store already holds an instance of modelClass under key, that instance is returned,
     * after onRequery if the factory supports it. Otherwise a new model is created and put under
     * key, which replaces any model of another type. AbstractMethodError means the factory lacks
     * that create overload at runtime, so the call falls back to the Class-with-extras form and
     * then the plain Class form.
     */
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String
    ): T {
        val store = first as ViewModelStore
        val viewModel: ViewModel? = store[key]
        val factory = second as ViewModelProvider.Factory
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }
        // The extras are copied so that adding VIEW_MODEL_KEY does not change the shared extras in
        // third.
        val creationExtras =
            MutableCreationExtras(third as CreationExtras)

        creationExtras[ViewModelProvider.VIEW_MODEL_KEY] = key
        val newViewModel: T = try {
            factory.create(modelClass, creationExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, creationExtras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        store.put(key, newViewModel)
        return newViewModel
    }
    /**
     * Expects an InAppRepository in first, an InAppController in second and a Context in third,
     * and throws when either of the first two is null. The campaign metadata is fetched only if
     * sync is allowed. Any exception is logged and marks the sync as failed. After a success,
     * expired campaign folders and rows are removed, the repository and controller are told, and
     * pending work is replayed. The controller's g collection is cleared at the end whatever the
     * outcome.
     */
    fun syncMeta2() {
        Logger.info("InApp_5.2.2_AppOpenJob syncMeta() : fetching camapign meta ...")
        val controllerNull = first as InAppRepository?
            ?: throw UninitializedPropertyAccessException("lateinit property repository has not been initialized")
        val context = third as Context
        val drDeviceUtils = DeviceUtils.getDeviceType(context)

        var syncSucceeded = false
        try {
            Logger.info(
                "InApp_5.2.2_InAppRepository fetchCampaignMeta() : Fetching in-app campaign meta"
            )
            if (controllerNull.isSyncAllowed()) {
                val r = controllerNull.fetchCampaignMeta(
                    MetaRequest(
                        RequestUtils.baseRequest(controllerNull.localRepository.context),
                        drDeviceUtils
                    )
                )

                val isSyncSuccess = r.isSuccessful
                var cd = r.syncInterval
                val cms = r.globalDelay
                Logger.info(
                    "InApp_5.2.2_InAppRepository fetchInAppCampaignMeta() : Sync Success: $isSyncSuccess"
                )
                Logger.info(
                    "InApp_5.2.2_InAppRepository fetchInAppCampaignMeta() : Sync Interval: $cd"
                )
                Logger.info(
                    "InApp_5.2.2_InAppRepository fetchInAppCampaignMeta() : Global Delay: $cms"
                )
                val metaSyncTime: Long = TimeUtils.currentSeconds()

                if (isSyncSuccess) {
                    controllerNull.storeLastSyncTime(metaSyncTime)
                    controllerNull.saveCampaigns(r.campaigns ?: emptyList())
                    // A sync interval of 0 or less is ignored, so the stored interval stays. A
                    // global delay is kept only when it is zero or more, so 0 is stored but -1 is
                    // not.
                    if (cd > 0) {
                        controllerNull.storeSyncInterval(cd)
                    }
                    if (cms >= 0) {
                        controllerNull.storeGlobalDelay(cms)
                    }
                    syncSucceeded = true
                }
            }
        } catch (e: Exception) {
            Logger.error("InApp_5.2.2_InAppRepository fetchCampaignMeta():  ", e)
        }

        if (syncSucceeded) {
            val a = first as InAppRepository?
                ?: throw UninitializedPropertyAccessException("lateinit property repository has not been initialized")
            val localRepository = a.localRepository
            val dbAdapter = localRepository.dbAdapter
            val assetManager = FileManager(localRepository.context, 1)
            val timeInSecs = TimeUtils.currentSeconds().toString()
            var cursor: Cursor? = null
            // If the query fails, the error is logged and the cursor stays null, which yields an
            // empty set. The finally block closes the cursor whether or not reading threw.
            val eligibleForDeletion: Set<String> = try {
                try {
                    cursor = dbAdapter.dao.helper.readableDatabase.query(
                        "INAPP_V3", arrayOf("campaign_id"), "deletion_time < ? ",
                        arrayOf(timeInSecs), null, null, null, null
                    )
                } catch (e: Exception) {
                    Logger.error("Core_BaseDao query() : ", e)
                }
                val campaignIds = HashSet<String>()
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        campaignIds.add(cursor.getString(0))
                    } while (cursor.moveToNext())
                }
                campaignIds
            } catch (e: Exception) {
                Logger.error("InApp_5.2.2_LocalRepositoryImpl campaignsEligibleForDeletion() : ", e)
                emptySet()
            } finally {
                cursor?.close()
            }
            // Folders are deleted before the rows, while their ids can still be read from the
            // table.
            for (expiredCampaignId in eligibleForDeletion) {
                assetManager.deleteFolder(expiredCampaignId)
            }
            // deleteExpiredCampaignsFromDb
            run {
                // The row deletion uses its own, later timestamp as the cutoff, with the same
                // "deletion_time < ?" rule. Errors are logged and not rethrown.
                val _array = arrayOfNulls<String>(1)
                val now = TimeUtils.currentSeconds()
                try {
                    _array[0] = now.toString()
                    try {
                        dbAdapter.dao.helper.writableDatabase.delete("INAPP_V3", "deletion_time < ? ", _array)
                    } catch (e: Exception) {
                        Logger.error("Core_BaseDao delete() : ", e)
                    }
                } catch (e: java.lang.Exception) {
                    Logger.error("InApp_5.2.2_LocalRepositoryImpl deleteExpiredCampaignsFromDb() : ", e)
                }
            }
            val repository = first as InAppRepository?
                ?: throw UninitializedPropertyAccessException("lateinit property repository has not been initialized")

            repository.finishSync()
            val controllerDEX_0005 = second as InAppController?
                ?: throw UninitializedPropertyAccessException("lateinit property controller has not been initialized")
            // Notify controller on sync success.
            Logger.info(
                "InApp_5.2.3_InAppController onSyncSuccess() :" +
                        " Sync successful will try to process pending showInApp" +
                        " if required."
            )
            controllerDEX_0005.b = true
            controllerDEX_0005.h.onSyncSuccess()
            Logger.info(
                "InApp_5.2.3_InAppController onSyncSuccess() :" +
                        " Lifecycle callbacks is opted out, will check if" +
                        " explicit calls are pending."
            )
            // Each of the two checks below makes its show call only when its flag is set, and then
            // resets that flag to false.
            if (controllerDEX_0005.c) {
                InAppHelper.getInstance()
                InAppHelper.showInApp(context)
                controllerDEX_0005.c = false
            }
            if (controllerDEX_0005.d) {
                InAppHelper.getInstance()
                InAppHelper.showNudges(context)
                controllerDEX_0005.d = false
            }

            val controller2 = second as InAppController?
                ?: throw UninitializedPropertyAccessException("lateinit property controller has not been initialized")
            // Each entry in g is passed to l with the context, in iteration order.
            for (inAppTaskEntity in controller2.g) {
                val controller = second as InAppController?
                    ?: throw UninitializedPropertyAccessException("lateinit property controller has not been initialized")
                controller.l(context, inAppTaskEntity)
            }
        }

        val controller = second as InAppController?
            ?: throw UninitializedPropertyAccessException("lateinit property controller has not been initialized")
        Logger.info("InApp_5.2.3_InAppController clearPendingEvents() : Will clear pending events.")

        // This runs on failed syncs too, so entries left in g are dropped without being replayed.
        controller.g.clear()
    }
    /**
     * Needs first to be an InAppRepository and third a Context. Any error while reading campaigns
     * gives an empty list, and then nothing is deleted. The ids are collected into a set, so each
     * folder is deleted once.
     */
    fun clearHtmlAssetsCache2() {
        Logger.info(
            "InApp_5.2.2_AppOpenJob clearHtmlAssetsCache() : clearing html assets folder ..."
        )
        val controllerNull = first as InAppRepository?
            ?: throw UninitializedPropertyAccessException("lateinit property repository has not been initialized")
        val localRepository = controllerNull.localRepository
        var cursor: Cursor? = null
        val list: List<InAppCampaign> = try {
            cursor = try {
                localRepository.dbAdapter.dao.helper.readableDatabase.query(
                    "INAPP_V3", InAppContract.PROJECTION, null, null, null, null,
                    "priority DESC, last_updated_time DESC", null
                )
            } catch (e: Exception) {
                Logger.error("Core_BaseDao query() : ", e)
                null
            }
            localRepository.marshaller.campaignsFromCursor(cursor)
        } catch (e: Exception) {
            Logger.error("InApp_5.2.2_LocalRepositoryImpl getAllCampaigns() : ", e)
            emptyList()
        } finally {
            cursor?.close()
        }

        // Only HTML campaigns keep assets on disk.
        val htmlCampaigns = list.filter { it.campaignMeta.templateType == 1 }
        val campaignIds = htmlCampaigns.map { it.campaignMeta.campaignId }.toSet()

        val fileManager = FileManager(third as Context, 1)
        for (campaignId in campaignIds) {
            Logger.debug(
                "InApp_5.2.3_InAppImageManager deleteHtmlAssetsForCampaignIds() : campaignId: $campaignId"
            )
            // Deletes only the html subfolder of each campaign, so for campaign "abc" the folder
            // "abc/html" goes and the rest of "abc" stays.
            fileManager.deleteFolder("$campaignId/html")
        }
    }

    /**
     * Resolves the entry point from the HostActivity in first and records "initialize" through the
     * lazy Tracker. The entry point's initialize then runs in a coroutine on the main dispatcher,
     * so it runs after this method returns.
     */
    fun initialize() {

        val result = EntryPointResolver.get(AppEntryPoint::class.java, first as HostActivity) as AppEntryPoint
        (second as Lazy<Tracker>).value.record("initialize")

        (third as Lazy<CoroutineScope>).value.launch {
            result.initialize()
        }
    }

    /**
     * Uses first as the target URI, second as the Sec-WebSocket-Key value and third as a map of
     * extra headers. For a path of /chat, query x=1, host h and port 8080, the request line is
     * "GET /chat?x=1 HTTP/1.1" and Host is "h:8080". A port of -1 gives just "h". The
     * LinkedHashMap keeps the five standard headers first and in order. An extra header never
     * replaces a standard one.
     */
    fun buildHandshakeRequest(): ByteArray {
        val uri = first as URI
        val path = uri.path
        val query = uri.query
        val resource =
            path + if (query == null) "" else "?$query"
        val host = uri.host
        val headerHost =
            if (uri.port != -1) host + ":" + uri.port else host
        val comma =
            "GET $resource HTTP/1.1\r\n"
        val fields: MutableMap<String, String?> =
            LinkedHashMap<String,String?>()
        fields["Host"] = headerHost
        fields["Upgrade"] = "websocket"
        fields["Connection"] = "Upgrade"
        fields["Sec-WebSocket-Version"] = "13"
        fields["Sec-WebSocket-Key"] = second as String?
        var key: String

        val extraHeaders = third as HashMap<String, String?>
        for (key in extraHeaders.keys) {
            if (!fields.containsKey(key)) {
                fields[key] = extraHeaders[key]
            }
        }

        // key is reused to collect the header lines, each ending in CRLF. The empty CRLF appended
        // next ends the header block.
        key = String()

        for (field in fields.keys) {
            key = "$key$field: ${fields[field]}\r\n"
        }

        val request: String = comma
            .plus(key)
            .plus("\r\n")

        // The request is encoded with the platform default charset and then copied into a new
        // array of the same length.
        val rawRequestBytes  =  request.toByteArray(
            Charset.defaultCharset()
        )
        val requestBytes =
            ByteArray(rawRequestBytes.size)
        System.arraycopy(
            rawRequestBytes,
            0,
            requestBytes,
            0,
            rawRequestBytes.size
        )
        return requestBytes
    }


    companion object {

        /**
         * Reads the host from fi.third and the app data from fi.first. The path is the fixed
         * segments spi, v2, platforms, android and gmp, then the Google app id, then settings.
         * Build and display versions go in as query parameters, which Uri.Builder encodes.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(fi: AppRepository): URL {
            val settings = Uri.Builder()
                .scheme("https")
                .authority(fi.third as String?)
                .appendPath("spi")
                .appendPath("v2")
                .appendPath("platforms")
                .appendPath("android")
                .appendPath("gmp")
                .appendPath((fi.first as AppData).googleAppId)
                .appendPath("settings")

            val settingsBuilder = settings
                .appendQueryParameter(
                    "build_version",
                    (fi.first as AppData).versionInfo.buildVersion
                )
                .appendQueryParameter(
                    "display_version",
                    (fi.first as AppData).versionInfo.displayVersion
                )

            return URL(settingsBuilder.build().toString())
        }
        /**
         * Looks up header names in lowercase, and the values must equal "websocket" and "upgrade"
         * exactly. A missing header reads as null and fails. Upgrade is checked first, so only
         * that failure is reported when both are wrong.
         */
        @JvmStatic
        @Throws(WebSocketException::class)
        fun validateUpgradeHeaders(fields: HashMap<String,String>) {
            if (!"websocket".equals(fields["upgrade"])) {
                throw WebSocketException("connection failed: missing header field in server handshake: Upgrade")
            } else if (!"upgrade".equals(fields["connection"])) {
                throw WebSocketException("connection failed: missing header field in server handshake: Connection")
            }
        }

        @JvmStatic
        @Throws(WebSocketException::class)
        fun checkHandshakeStatus(handshake: String) {
            // Characters 9 to 11 of a status line such as "HTTP/1.1 101 Switching Protocols" give
            // "101". A string shorter than 12 characters makes substring throw, and non-digits
            // make toInt throw.
            val status = handshake.substring(9, 12)
            val returnCode = status.toInt()

            // 407 and 404 get their own messages. Every other code except 101 fails with the code
            // in the message.
            if (returnCode == 407) {
                throw WebSocketException("connection failed: proxy authentication not supported")
            } else if (returnCode == 404) {
                throw WebSocketException("connection failed: 404 not found")
            } else if (returnCode != 101) {
                throw WebSocketException("connection failed: unknown status code $returnCode")
            }
        }
    }

}
