/*
 * Wraps one untyped target object and, depending on the constructor or caller that built it, acts
 * as a preference store writer, RecyclerView position bookkeeper, suspend API client, push inbox
 * sync client, image and GIF cache, menu and credential callback, realtime auth listener or data
 * loader factory. Most methods begin by casting target to the type they need, so a method works
 * only on an instance whose target has that type; any other pairing fails with ClassCastException.
 * Within methods, kind is read only by createFetcher; elsewhere the cast alone decides what a call
 * does. State shared between instances lives in statics: the KeyValueStore on
 * SupportBase.instance, the WatcherEditableFactory singleton and the class-level lock used by
 * nextId.
 */
package app.push

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.credentials.exceptions.CreateCredentialException
import androidx.datastore.core.CorruptionException
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase
import assembly.AssemblyInputs
import auth.AuthTokenListener
import bars.BarStyle
import bars.BarStyleDefaults
import bars.EdgeToEdgeApi26
import bars.EdgeToEdgeApi28
import bars.EdgeToEdgeApi29
import bars.EdgeToEdgeApi30
import bars.EdgeToEdgeLegacy
import bars.ScrimColors
import call.ResponseCall
import checks.Assertions
import client.NetworkClient
import com.midarix.blibli.kmp.network.model.BaseApiListResponse
import com.midarix.blibli.kmp.network.model.BaseApiResponse
import com.midarix.blibli.mta.kmp.dashboard.model.BliklanBalanceResponse
import com.midarix.blibli.mta.kmp.dashboard.model.BpStoreResponse
import com.midarix.blibli.mta.kmp.dashboard.model.ChatReviewReminderQuotaResponse
import com.midarix.blibli.mta.kmp.dashboard.model.FbbProductPerformanceResponse
import com.midarix.blibli.mta.kmp.dashboard.model.OrdersCountResponse
import com.midarix.blibli.mta.kmp.dashboard.model.ProductL3CountsResponse
import com.midarix.blibli.mta.kmp.dashboard.model.StoreRatingHistoryResponse
import com.midarix.blibli.mta.kmp.dashboard.model.TwoHdEligibilityResponse
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import common.ValueHolder
import compat.CompatActivity
import components.AssembledComponent
import components.ComponentLink
import config.SdkConfig
import connection.RealtimeConnection
import coroutines.PendingContinuation
import credential.CredentialCallback
import credential.CredentialCreationResult
import database.JsLoadedRunnable
import database.ListenerTree
import database.Repository
import database.TreePath
import database.ViewPoint
import datastore.CorruptionRecovery
import edit.EditTextBinding
import emoji.EmojiWatcher
import emoji.WatcherEditableFactory
import enums.Ordinals
import app.resource.ResourceFactory
import files.FileManager
import handlers.Handlers
import http.RequestBuilder
import inbox.SyncRequest
import inbox.SyncResponse
import insets.InsetsHandler
import keys.KeyTemplateMessage
import keys.OutputPrefix
import loader.AssetFetcherSource
import loader.ConnectionFactory
import loader.DataLoader
import loader.DefaultUriLoader
import loader.LoaderRegistry
import loader.SourceDataLoader
import loader.UriDataLoader
import loader.UriFetcherSource
import logging.SdkLog
import measurement.MeasurementHost
import media.MediaUtils
import menu.MenuCallback
import menu.MenuItemModel
import menu.MenuModel
import menu.SubMenuModel
import methods.RequestMethods
import params.RequestParameters
import parser.CampaignParser
import payload.RequestPayload
import platform.SupportBase
import prefs.PreferenceStore
import providers.ComponentProvider
import query.QueryView
import recycler.ItemHolder
import recycler.ItemLayoutParams
import recycler.UpdateOp
import remote.RemoteConfigCache
import repository.PreferenceRepository
import request.RequestSpec
import response.RestResponse
import rest.RestCall
import rx.BiMapper
import rx.Mapper
import sdk.SdkContext
import sdk.SdkOptions
import state.SdkState
import statement.PreparedRequest
import storage.KeyValueStore
import types.JavaTypes
import url.RequestUrls
import util.ApiEndpoints
import util.TypeInfos
import validation.ResponseChecks
import viewcompat.ApiLevel30Controller
import viewcompat.ViewSupport
import widgets.ActionMenuController
import widgets.IndexedSlot
import windows.WindowTweaks
import blocks.UrlBlock
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import kotlin.reflect.typeOf

/**
 * Multi-purpose adapter: [kind] selects the role that [target] plays.
 */
class BaseActivity(@JvmField var target: Any?, @JvmField val kind: Int) : CorruptionRecovery, JsLoadedRunnable,
    AuthTokenListener, Mapper, ResourceFactory, ConnectionFactory, AssetFetcherSource, UriFetcherSource,
    IndexedSlot, MenuCallback, CredentialCallback {

    /**
     * Holds the activity only through a WeakReference, so this object does not keep it alive;
     * applyEdgeToEdge reads it back and does nothing once it has been collected.
     */
    constructor(activity: CompatActivity) : this(WeakReference(activity), 12)

    /**
     * Copies the holder's map into a fresh HashMap and wraps it read-only, so later changes to
     * holder.values are not seen here and the copy cannot be modified through this object. The
     * cast requires holder.values to actually be a HashMap.
     */
    constructor(holder: ValueHolder) : this(Collections.unmodifiableMap(HashMap(holder.values as HashMap<Any?, Any?>)), 11)

    /**
     * Only sdk is kept as target; state and config are accepted but not stored, and the methods
     * that need a config read it back from sdk.config.
     */
    constructor(sdk: SdkContext, state: SdkState, config: SdkConfig) : this(sdk, 25)

    /**
     * The function becomes the target that handleCorruption invokes.
     */
    constructor(fallback: (CorruptionException) -> Any?) : this(fallback, 2)

    /**
     * Kind 21 leaves target null; every other kind gets the result of Handlers.forLooper for the
     * main looper.
     */
    constructor(kind: Int) : this(if (kind == 21) null else Handlers.forLooper(Looper.getMainLooper()), kind)

    /**
     * On API 30 and above the view goes into an ApiLevel30Controller, otherwise into a
     * ValueHolder; both wrappers are built with 19 while this object gets kind 20.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            ApiLevel30Controller(view, 19).also { it.view = view }
        } else {
            ValueHolder(view, 19)
        },
        20
    )

    constructor(context: Context) : this(FileManager(context, 1), 18)

    /**
     * target starts null and is replaced by the binding on the last line, so nothing in this body
     * may read target before that assignment.
     */
    constructor(editText: EditText) : this(null, 5) {
        val binding = EditTextBinding()
        binding.editText = editText
        val watcher = EmojiWatcher(editText)
        binding.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the unsynchronized null test skips the lock once the shared
        // factory exists, and the second test inside the lock keeps two threads from each
        // installing their own factory.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    // If the class lookup throws, watcherClass keeps its previous value and the
                    // factory is still installed below.
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every EditText wrapped through this constructor shares the same editable factory
        // instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
        target = binding
    }

    companion object {
        /**
         * Sets the type URL, the whole value array (offset 0 through its length) and an output
         * prefix on one builder, then wraps the built message in an instance of kind 9.
         * builder.c() is called before each setter, and each setter writes into builder.b.
         */
        @JvmStatic
        fun createKeyTemplate(typeUrl: String, value: ByteArray): BaseActivity {
            val builder: com.google.crypto.tink.shaded.protobuf.x_2 = KeyTemplateMessage.newBuilder()
            builder.c()
            KeyTemplateMessage.setTypeUrl(builder.b as KeyTemplateMessage, typeUrl)
            val bytes = com.google.crypto.tink.shaded.protobuf.j_2.j(value, 0, value.size)
            builder.c()
            KeyTemplateMessage.setValue(builder.b as KeyTemplateMessage, bytes)
            // The ordinal returned for 1 selects the prefix: 0 gives TINK, 1 LEGACY, 2 RAW and 3
            // CRUNCHY; any other value throws IllegalArgumentException and no instance is
            // returned.
            val prefix = when (Ordinals.ordinalOf(1)) {
                0 -> OutputPrefix.TINK
                1 -> OutputPrefix.LEGACY
                2 -> OutputPrefix.RAW
                3 -> OutputPrefix.CRUNCHY
                else -> throw IllegalArgumentException("Unknown output prefix type")
            }
            builder.c()
            KeyTemplateMessage.setOutputPrefixType(builder.b as KeyTemplateMessage, prefix)
            return BaseActivity(builder.a() as KeyTemplateMessage, 9)
        }
    }

    /**
     * Issues a GET through the NetworkClient target and suspends until the response arrives;
     * typeOf keeps the generic argument, so the body is decoded as BaseApiResponse<Long?> rather
     * than a raw BaseApiResponse. The other suspend request methods follow the same builder,
     * execute and receiveBody steps and differ in path, parameters and response type.
     */
    suspend fun getActiveReturnCount(): BaseApiResponse<Long?> {
        val builder = RequestBuilder()
        RequestUrls.url(builder, "/backend/analytics/dashboard/return/active/count")
        builder.setMethod(RequestMethods.get())
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call()
        val type = typeOf<BaseApiResponse<Long?>>()
        return call.receiveBody(TypeInfos.create(JavaTypes.of(type), BaseApiResponse::class, type)) as BaseApiResponse<Long?>
    }

    suspend fun getStoreRatingHistory(): BaseApiResponse<StoreRatingHistoryResponse> {
        val builder = RequestBuilder()
        RequestUrls.url(builder, "/backend/analytics/store/rating/rating-history")
        builder.setMethod(RequestMethods.get())
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call()
        val type = typeOf<BaseApiResponse<StoreRatingHistoryResponse>>()
        return call.receiveBody(TypeInfos.create(JavaTypes.of(type), BaseApiResponse::class, type)) as BaseApiResponse<StoreRatingHistoryResponse>
    }

    /**
     * Returns defaultValue when the key is absent. When it is present the stored string is
     * returned, and a null from getString also falls back to defaultValue through the elvis
     * operator.
     */
    fun getPreferenceString(key: String?, defaultValue: String?): String? {
        val preferences = (target as PreferenceStore).preferences as SharedPreferences
        val string: String? = if (preferences.contains(key)) {
            preferences.getString(key, "")
        } else {
            null
        }
        return string ?: defaultValue
    }

    /**
     * Returns true only when all of these hold: the module status is enabled, the cached remote
     * config is enabled and has its feature enabled, and the sync status is not blocked. The
     * components are looked up a second time for the sync status check.
     */
    fun shouldSync(): Boolean {
        val sdk = target as SdkContext
        if ((SupportBase.componentsFor(sdk.context as Context, sdk.config as SdkConfig).repository as PreferenceRepository).moduleStatus().enabled) {
            val config = RemoteConfigCache.config
            if (config.isEnabled && config.isFeatureEnabled &&
                !(SupportBase.componentsFor(sdk.context as Context, sdk.config as SdkConfig).repository as PreferenceRepository).syncStatus().isBlocked
            ) {
                return true
            }
        }
        return false
    }

    /**
     * positionEnd is exclusive: positionStart 3 with itemCount 2 touches positions 3 and 4 only.
     * Both attached children and cached views are visited.
     */
    fun notifyItemRangeChanged(positionStart: Int, itemCount: Int, payload: Int?) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.e.unfilteredChildCount()
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val childView = recyclerView.e.unfilteredChildAt(i)
            val holder: ItemHolder? = RecyclerView.K(childView)
            if (holder != null && !holder.shouldIgnore()) {
                val position = holder.position
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    // A null payload adds flag 1024; a non-null payload is stored only while bit
                    // 0x400, the same bit, is unset, so once a null-payload call has marked a
                    // holder, later payloads for it are dropped.
                    if (payload == null) {
                        holder.addFlags(1024)
                    } else if ((0x400 and holder.flags) == 0) {
                        // The payload list is created lazily together with its read-only view, so
                        // unmodifiablePayloads always wraps the same list that payloads appends
                        // to.
                        if (holder.payloads == null) {
                            holder.payloads = ArrayList<Any?>()
                            holder.unmodifiablePayloads = Collections.unmodifiableList(holder.payloads)
                        }
                        holder.payloads.add(payload)
                    }
                    (childView.layoutParams as ItemLayoutParams).insetsDirty = true
                }
            }
        }
        val recycler = recyclerView.b
        val cachedViews: ArrayList<*> = recycler.cachedViews
        // Walks the cache from the end so that, if recycleCachedViewAt removes entry i, the
        // entries still to be visited keep their indices.
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null) {
                val position = holder.position
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    recycler.recycleCachedViewAt(i)
                }
            }
        }
        recyclerView.T0 = true
    }

    /**
     * Hands out IDs from a counter stored under next_job_scheduler_id. The stored value is
     * returned and current + 1 is written back, wrapping from Int.MAX_VALUE to 0; a missing value
     * counts as 0. The class-level lock serializes callers within this process.
     */
    fun nextId(maxId: Int): Int {
        var id = 0
        synchronized(BaseActivity::class.java) {
            val database = target as WorkDatabase
            database.c()
            val current: Int
            try {
                val stored: Long? = database.q().getLongValue("next_job_scheduler_id")
                id = 0
                current = stored?.toInt() ?: 0
                val next = if (current == Int.MAX_VALUE) 0 else current + 1
                database.q().insertPreference(PreferenceEntry("next_job_scheduler_id", next))
                database.n()
            } finally {
                database.j()
            }
            // A value outside 0..maxId is not returned: this call returns 0 and 1 is stored, so
            // the next call returns 1. Example with maxId 100 and stored 101: 102 is written
            // inside the try block, then overwritten with 1, and 0 is returned.
            if (current >= 0 && current <= maxId) {
                id = current
            } else {
                (target as WorkDatabase).q().insertPreference(PreferenceEntry("next_job_scheduler_id", 1))
            }
        }
        return id
    }

    /**
     * Shifts every holder at or after positionStart by itemCount; inserting 3 items at 4 moves a
     * holder at 4 to 7 and leaves one at 3 unchanged. Only attached children set structureChanged
     * on P0; cached views are shifted without it.
     */
    fun offsetPositionsForInsert(positionStart: Int, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.e.unfilteredChildCount()
        for (i in 0 until childCount) {
            val holder: ItemHolder? = RecyclerView.K(recyclerView.e.unfilteredChildAt(i))
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false)
                recyclerView.P0.structureChanged = true
            }
        }
        val cachedViews: ArrayList<*> = recyclerView.b.cachedViews
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false)
            }
        }
        recyclerView.requestLayout()
        recyclerView.S0 = true
    }

    /**
     * In a forward move the moved holder jumps by to - from and the rest of the span shifts by -1.
     * From 2 to 5, the holder at 2 goes to 5 and those at 3, 4 and 5 go to 2, 3 and 4. A backward
     * move from 5 to 2 sends 5 to 2 and shifts 2, 3 and 4 up by 1.
     */
    fun offsetPositionsForMove(fromPosition: Int, toPosition: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.e.unfilteredChildCount()
        // Stays -1 for a forward move and becomes 1 only in the backward branch below, matching
        // inBetweenOffset for the cached views.
        var cachedOffset = -1
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        // When fromPosition equals toPosition the else branch applies, start, end and the moved
        // position coincide, and the holder there is offset by 0.
        if (fromPosition < toPosition) {
            start = fromPosition
            end = toPosition
            inBetweenOffset = -1
        } else {
            end = fromPosition
            start = toPosition
            inBetweenOffset = 1
        }
        for (i in 0 until childCount) {
            val holder: ItemHolder? = RecyclerView.K(recyclerView.e.unfilteredChildAt(i))
            if (holder != null) {
                val position = holder.position
                if (position >= start && position <= end) {
                    if (position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    recyclerView.P0.structureChanged = true
                }
            }
        }
        val recycler = recyclerView.b
        val cachedStart: Int
        val cachedEnd: Int
        if (fromPosition < toPosition) {
            cachedStart = fromPosition
            cachedEnd = toPosition
        } else {
            cachedEnd = fromPosition
            cachedStart = toPosition
            cachedOffset = 1
        }
        val cachedViews: ArrayList<*> = recycler.cachedViews
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null) {
                val position = holder.position
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false)
                    } else {
                        holder.offsetPosition(cachedOffset, false)
                    }
                }
            }
        }
        recyclerView.requestLayout()
        recyclerView.S0 = true
    }

    /**
     * useCommit chooses between commit, which writes synchronously, and apply, which queues the
     * write; every PreferenceStore writer in this class makes the same choice.
     */
    fun putBoolean2(key: String, value: Boolean) {
        val store = target as PreferenceStore
        val editor = (store.preferences as SharedPreferences).edit().putBoolean(key, value)
        if (store.useCommit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    /**
     * A null result fails at the !! with NullPointerException before the store is touched.
     */
    fun saveAccessMappingResult(result: Int?) {
        val value = result!!
        val store = target as PreferenceStore
        val editor = (store.preferences as SharedPreferences).edit().putInt("accessMappingResult", value)
        if (store.useCommit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    fun putString2(key: String?, value: String?) {
        val store = target as PreferenceStore
        val editor = (store.preferences as SharedPreferences).edit().putString(key, value)
        if (store.useCommit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    /**
     * Sets up the bars with the implementation for the highest API tier the device meets, checked
     * from 30 down, and falls back to EdgeToEdgeLegacy below 26. The status bar style uses 0 for
     * both colors and the navigation bar style uses the light and dark scrim colors.
     */
    fun applyEdgeToEdge() {
        val activity: Activity? = (target as WeakReference<*>).get() as CompatActivity?
        if (activity != null) {
            com.bumptech.glide.b_2.F(activity.window, false)
            val detectDarkMode: (Resources) -> Boolean = BarStyleDefaults.detectDarkMode
            val statusBarStyle = BarStyle(0, 0, detectDarkMode)
            val navigationBarStyle = BarStyle(ScrimColors.light, ScrimColors.dark, detectDarkMode)
            val decorView = activity.window.decorView
            // Both flags come from the same detector applied to the same resources, so they are
            // always equal.
            val statusBarIsDark = detectDarkMode.invoke(decorView.resources)
            val navigationBarIsDark = detectDarkMode.invoke(decorView.resources)
            val sdkInt = Build.VERSION.SDK_INT
            val edgeToEdge: SupportBase = if (sdkInt >= 30) {
                EdgeToEdgeApi30()
            } else if (sdkInt >= 29) {
                EdgeToEdgeApi29()
            } else if (sdkInt >= 28) {
                EdgeToEdgeApi28()
            } else if (sdkInt >= 26) {
                EdgeToEdgeApi26()
            } else {
                EdgeToEdgeLegacy()
            }
            edgeToEdge.setUp(statusBarStyle, navigationBarStyle, activity.window, decorView, statusBarIsDark, navigationBarIsDark)
            edgeToEdge.adjustLayout(activity.window)
            // The API 29 tweak runs after adjustLayout, on API 29 and every later level.
            if (sdkInt >= 29) {
                WindowTweaks.adjustForApi29(activity.window)
            }
            val rootView = activity.window.decorView.rootView
            ViewSupport.setInsetsListener(rootView, InsetsHandler(10))
        }
    }

    /**
     * Lazily creates the KeyValueStore kept on SupportBase.instance, with the same double-checked
     * locking as clearLastMessageSync, so both methods use one store per process. The second null
     * check inside the lock keeps two threads from creating separate stores.
     */
    fun saveLastMessageSync(time: Long) {
        val sdk = target as SdkContext
        val context = sdk.context as Context
        val config = sdk.config as SdkConfig
        var store: KeyValueStore? = SupportBase.instance
        if (store == null) {
            synchronized(SupportBase::class.java) {
                store = SupportBase.instance
                if (store == null) {
                    store = KeyValueStore(context, config)
                }
                SupportBase.instance = store
            }
        }
        store!!.putLong("last_message_sync", time)
    }

    /**
     * Returns true only when the identifier is null or empty and the log accepts level 3;
     * checkInitialized is called before the log is queried.
     */
    fun shouldLogMissingIdentifier(): Boolean {
        val host = target as MeasurementHost
        if (TextUtils.isEmpty(host.identifier)) {
            val log = host.log
            MeasurementHost.checkInitialized(log)
            if (log.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    /**
     * target must be the function passed to the kind-2 constructor; its return value and any
     * exception it throws pass straight through.
     */
    override fun handleCorruption(e: CorruptionException): Any? {
        return (target as (CorruptionException) -> Any?).invoke(e)
    }

    /**
     * Expects exactly two elements and passes them in order to the BiMapper; an array of three
     * throws with the message "Array of size 2 expected but got 3".
     */
    override fun apply(value: Any?): Any? {
        val values = value as Array<Any?>
        if (values.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
        }
        val first = values[0]
        val second = values[1]
        return (target as BiMapper).combine(first, second)
    }

    /**
     * A submenu first closes its root menu with false; then the controller's callback, if set, is
     * told about the original menu.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.rootMenu().close(false)
        }
        val callback = (target as ActionMenuController).callback
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * Resumes only an active continuation, passing the exception as a failure, so an error that
     * arrives after the continuation is no longer active is dropped.
     */
    override fun onError(error: Any?) {
        val exception = error as CreateCredentialException
        val continuation = target as PendingContinuation<Any?>
        if (continuation.isActive()) {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * Unpacks seven inputs and passes them in the order the AssembledComponent constructor takes:
     * the four providers first, then the two links, then the options. Each cast fails if an input
     * has another type.
     */
    override fun create(): Any? {
        val inputs = target as AssemblyInputs
        val firstProvider = inputs.firstProvider as ComponentProvider
        val firstLink = inputs.firstLink as ComponentLink
        val secondLink = inputs.secondLink as ComponentLink
        val secondProvider = inputs.secondProvider as ComponentProvider
        val thirdProvider = inputs.thirdProvider as ComponentProvider
        val fourthProvider = inputs.fourthProvider as ComponentProvider
        val options = inputs.options as SdkOptions
        return AssembledComponent(firstProvider, secondProvider, thirdProvider, fourthProvider, firstLink, secondLink, options)
    }

    /**
     * The token is stored on the connection before anything is sent, so it is kept even while
     * disconnected. While connected, a non-null token leads to sendAuth, and a null one sends an
     * unauth request with an empty map.
     */
    override fun onAuthTokenChanged(token: String?) {
        val repository = target as Repository
        repository.logger.debug("Auth token changed, triggering auth token refresh", emptyArray<Any>(), null)
        val connection: RealtimeConnection = repository.connection
        connection.logger.debug("Auth token refreshed.", emptyArray<Any>(), null)
        connection.authToken = token
        if (connection.isConnected()) {
            if (token != null) {
                connection.sendAuth(false)
            } else {
                // These asserts restate the preconditions of unauth: the connection is still up
                // and the token just stored is null.
                Assertions.hardAssert(connection.isConnected(), "Must be connected to send unauth.")
                Assertions.hardAssert(connection.authToken == null, "Auth token must not be set.")
                connection.sendRequest("unauth", false, Collections.emptyMap<String, Any>(), null)
            }
        }
    }

    override fun openUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    /**
     * Returns false for the controller's own menu. Otherwise the submenu's item id is recorded as
     * openSubMenuId before the callback is asked, and the result is false when there is no
     * callback.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val controller = target as ActionMenuController
        val currentMenu = controller.menu
        if (menu === currentMenu) {
            return false
        }
        // menu must be a SubMenuModel whose item is a MenuItemModel, or the casts throw.
        controller.openSubMenuId = ((menu as SubMenuModel).item as MenuItemModel).itemId
        val callback = controller.callback
        return callback?.onOpenSubMenu(menu) ?: false
    }

    override fun openAssetFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k_2(manager, path, 1)
    }

    /**
     * Removes every key currently present, one by one, in a single editor, then writes with commit
     * or apply as useCommit says.
     */
    fun clearPreferences() {
        val store = target as PreferenceStore
        val preferences = store.preferences as SharedPreferences
        val editor = preferences.edit()
        for (key in preferences.all.keys) {
            editor.remove(key)
        }
        if (store.useCommit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    /**
     * Uses the same lazily created store as saveLastMessageSync and removes only the
     * last_message_sync key.
     */
    fun clearLastMessageSync() {
        val sdk = target as SdkContext
        val context = sdk.context as Context
        val config = sdk.config as SdkConfig
        var store: KeyValueStore? = SupportBase.instance
        if (store == null) {
            synchronized(SupportBase::class.java) {
                store = SupportBase.instance
                if (store == null) {
                    store = KeyValueStore(context, config)
                }
                SupportBase.instance = store
            }
        }
        store!!.remove("last_message_sync")
    }

    /**
     * Stops listening for the queries under a ViewPoint. For a non-empty path with a complete
     * view, only that view's query is stopped; for the empty path, or when there is no complete
     * view, every view's query is stopped. The result of tagFor is not used, and the method always
     * returns null.
     */
    override fun applyUpdates(path: TreePath, value: Any?, accumulator: Any?): Any? {
        val point = value as ViewPoint
        accumulator as Void?
        val empty = path.isEmpty()
        val tree = target as ListenerTree
        if (!empty && point.hasCompleteView()) {
            val query = point.completeView().query
            val provider = tree.listenProvider
            val listenKey = ListenerTree.listenKeyFor(query)
            tree.tagFor(query)
            provider.stopListening(listenKey)
        } else {
            for (view in point.views() as ArrayList<QueryView>) {
                val query = view.query
                val provider = tree.listenProvider
                val listenKey = ListenerTree.listenKeyFor(query)
                tree.tagFor(query)
                provider.stopListening(listenKey)
            }
        }
        return null
    }

    /**
     * Routes by command: 1 to itemsAdded, 2 to itemsRemoved, 4 to itemsUpdated and 8 to
     * itemsMoved; any other command is ignored.
     */
    fun dispatchUpdate(op: UpdateOp) {
        val command = op.command
        val recyclerView = target as RecyclerView
        when (command) {
            1 -> recyclerView.V.itemsAdded(op.positionStart, op.itemCount)
            2 -> recyclerView.V.itemsRemoved(op.positionStart, op.itemCount)
            4 -> recyclerView.V.itemsUpdated(recyclerView, op.positionStart, op.itemCount)
            8 -> recyclerView.V.itemsMoved(op.positionStart, op.itemCount)
        }
    }

    /**
     * Runs in two phases. If building or executing the request throws, the error is logged and
     * response stays null for the second phase. That phase maps the response to a SyncResponse: a
     * failed check gives false, a null body or no messagesInfo gives success with no campaigns,
     * and otherwise each message is parsed.
     */
    fun fetchCampaigns(request: SyncRequest): SyncResponse {
        SdkLog.info("PushAmp_3.2.00_RemoteRepository fetchCampaignsFromServer() : Will fetch campaigns from server.")
        var response: RestResponse?
        try {
            val spec: RequestSpec = ApiEndpoints.requestFor(
                ApiEndpoints.baseUri().appendEncodedPath("v1/getAndroidInboxMessages").build(), 2, request.appId as String
            )
            val payload = request.payload as RequestPayload
            val onAppOpen = request.onAppOpen
            // The query parameters are written into the payload's own JSONObject, which is then
            // nested under query_params in the request body.
            val queryParams = payload.json as JSONObject
            queryParams.put("on_app_open", onAppOpen)
            queryParams.put("model", Build.MODEL)
            payload.putString("last_updated", request.lastUpdated.toString())
            val body = JSONObject()
            body.put("query_params", queryParams)
            spec.body = body
            response = RestCall(spec.build()).execute()
        } catch (e: Exception) {
            SdkLog.error("PushAmp_3.2.00_ApiManager fetchCampaignsFromServer() : Exception ", e)
            response = null
        }
        var result: SyncResponse
        try {
            if (!ResponseChecks.isSuccessful(response)) {
                SdkLog.info("PushAmp_3.2.00_ResponseParser parseSyncResponse() : Sync Failed.")
                result = SyncResponse(false)
            } else if ((response!!.body as String?) == null) {
                SdkLog.info("PushAmp_3.2.00_ResponseParser parseSyncResponse() :  No response campaigns to show.")
                result = SyncResponse(true)
            } else {
                val json = JSONObject(response.body as String)
                val onAppOpen = json.optBoolean("on_app_open", false)
                if (!json.has("messagesInfo")) {
                    result = SyncResponse(true)
                } else {
                    val messages: JSONArray = json.getJSONArray("messagesInfo")
                    val campaigns = ArrayList<Any>()
                    for (i in 0 until messages.length()) {
                        // Messages for which the parser returns null are skipped, so the result
                        // can hold fewer campaigns than messagesInfo has entries.
                        val campaign = CampaignParser.parse(messages.getJSONObject(i), onAppOpen)
                        if (campaign != null) {
                            campaigns.add(campaign)
                        }
                    }
                    result = SyncResponse(campaigns, true)
                }
            }
        } catch (e: Exception) {
            SdkLog.error("PushAmp_3.2.00_ResponseParser parseSyncResponse() : Exception ", e)
            result = SyncResponse(false)
        }
        return result
    }

    /**
     * Returns the attached, non-removed holder at position that is not among the hidden views. A
     * visible match ends the loop at once. A hidden match is kept only until a visible one turns
     * up, and if only hidden matches exist, the check after the loop returns null.
     */
    fun findViewHolderForPosition(position: Int): ItemHolder? {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.e.unfilteredChildCount()
        var found: ItemHolder? = null
        for (i in 0 until childCount) {
            val holder: ItemHolder? = RecyclerView.K(recyclerView.e.unfilteredChildAt(i))
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                if (!(recyclerView.e.hiddenViews as ArrayList<*>).contains(holder.itemView)) {
                    found = holder
                    break
                }
                found = holder
            }
        }
        if (found == null) {
            return null
        }
        if ((recyclerView.e.hiddenViews as ArrayList<*>).contains(found.itemView)) {
            return null
        }
        return found
    }

    suspend fun getBpStore(): BaseApiResponse<BpStoreResponse> {
        val builder = RequestBuilder()
        RequestUrls.url(builder, "/backend/bp/store")
        builder.setMethod(RequestMethods.get())
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call()
        val type = typeOf<BaseApiResponse<BpStoreResponse>>()
        return call.receiveBody(TypeInfos.create(JavaTypes.of(type), BaseApiResponse::class, type)) as BaseApiResponse<BpStoreResponse>
    }

    /**
     * Passes the creation result to an active continuation as a success; an inactive continuation
     * is left untouched.
     */
    override fun onResult(result: Any?) {
        val creationResult = result as CredentialCreationResult
        val continuation = target as PendingContinuation<Any?>
        if (continuation.isActive()) {
            continuation.resumeWith(Result.success(creationResult))
        }
    }

    /**
     * Kind 15 reads through the AssetManager target, and kind 16 through the Resources target with
     * the shared DefaultUriLoader; every other kind yields a UriDataLoader backed by this object.
     */
    override fun createFetcher(registry: LoaderRegistry): DataLoader {
        return when (kind) {
            15 -> {
                val assets = target as AssetManager
                SourceDataLoader(0, assets, this)
            }
            16 -> {
                val uriLoader = DefaultUriLoader.instance
                val resources = target as Resources
                SourceDataLoader(resources, uriLoader)
            }
            else -> UriDataLoader(this)
        }
    }

    suspend fun getBliklanBalance(): BaseApiResponse<BliklanBalanceResponse> {
        val builder = RequestBuilder()
        RequestUrls.url(builder, "/backend/analytics/bliklan/balance")
        builder.setMethod(RequestMethods.get())
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call()
        val type = typeOf<BaseApiResponse<BliklanBalanceResponse>>()
        return call.receiveBody(TypeInfos.create(JavaTypes.of(type), BaseApiResponse::class, type)) as BaseApiResponse<BliklanBalanceResponse>
    }

    suspend fun getChatReviewReminderQuota(): BaseApiResponse<ChatReviewReminderQuotaResponse> {
        val builder = RequestBuilder()
        RequestUrls.url(builder, "/backend/chat/review-reminder/quota")
        builder.setMethod(RequestMethods.get())
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call()
        val type = typeOf<BaseApiResponse<ChatReviewReminderQuotaResponse>>()
        return call.receiveBody(TypeInfos.create(JavaTypes.of(type), BaseApiResponse::class, type)) as BaseApiResponse<ChatReviewReminderQuotaResponse>
    }

    suspend fun getFbbProductPerformance(): BaseApiResponse<FbbProductPerformanceResponse> {
        val builder = RequestBuilder()
        RequestUrls.url(builder, "/backend/fbb/analytics/fbb/analytics-summary")
        builder.setMethod(RequestMethods.get())
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call()
        val type = typeOf<BaseApiResponse<FbbProductPerformanceResponse>>()
        return call.receiveBody(TypeInfos.create(JavaTypes.of(type), BaseApiResponse::class, type)) as BaseApiResponse<FbbProductPerformanceResponse>
    }

    /**
     * Caches by the MD5 hex of the URL plus .gif, so one URL always maps to one file, and an
     * existing file is returned without network access. Otherwise the URL is opened through
     * FirebasePerfUrlConnection and the stream is saved. Any exception is logged and gives null.
     */
    fun getGif(url: String, directory: String): File? {
        val fileManager = target as FileManager
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(url.toByteArray(Charset.defaultCharset()))
            val fileName = MediaUtils.toHex(digest.digest()) + ".gif"
            if (fileManager.fileExists(directory, fileName)) {
                return File(fileManager.basePath() + "/" + directory, fileName)
            }
            return fileManager.saveFile(directory, fileName, FirebasePerfUrlConnection.openStream(URL(url)))
        } catch (e: Exception) {
            SdkLog.error("InApp_5.2.3_InAppImageManager getGifFromUrl() : ", e)
            return null
        }
    }

    fun getImage(context: Context, source: String, directory: String): Bitmap? {
        val bitmap: Bitmap? = null
        try {
            if (!source.startsWith("https://") && !source.startsWith("http://")) {
                val identifier = context.resources.getIdentifier(source, "drawable", context.packageName)
                return if (identifier != 0) BitmapFactory.decodeResource(context.resources, identifier) else bitmap
            }
            return loadBitmap(source, directory)
        } catch (e: Exception) {
            SdkLog.error("InApp_5.2.3_InAppImageManager getImageFromUrl() : ", e)
            return null
        }
    }

    /**
     * Same flow as the other count requests, with the query parameter type=Active added before the
     * method is set.
     */
    suspend fun getActiveProductL3Counts(): BaseApiResponse<ProductL3CountsResponse> {
        val builder = RequestBuilder()
        RequestUrls.url(builder, "/backend/product-external/api/products/getL3ProductCounts")
        RequestParameters.parameter(builder, "type", "Active")
        builder.setMethod(RequestMethods.get())
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call()
        val type = typeOf<BaseApiResponse<ProductL3CountsResponse>>()
        return call.receiveBody(TypeInfos.create(JavaTypes.of(type), BaseApiResponse::class, type)) as BaseApiResponse<ProductL3CountsResponse>
    }

    /**
     * The body is decoded as a BaseApiListResponse rather than a BaseApiResponse.
     */
    suspend fun getTwoHdEligibility(): BaseApiListResponse<TwoHdEligibilityResponse> {
        val builder = RequestBuilder()
        RequestUrls.url(builder, "/backend/analytics/logistic/two-hd-eligibility")
        builder.setMethod(RequestMethods.get())
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call()
        val type = typeOf<BaseApiListResponse<TwoHdEligibilityResponse>>()
        return call.receiveBody(TypeInfos.create(JavaTypes.of(type), BaseApiListResponse::class, type)) as BaseApiListResponse<TwoHdEligibilityResponse>
    }

    /**
     * The URL is set up by a UrlBlock that receives useFilter, instead of a fixed path.
     */
    suspend fun getOrdersCount(useFilter: Boolean): BaseApiResponse<OrdersCountResponse> {
        val builder = RequestBuilder()
        builder.configureUrl(UrlBlock(builder, useFilter, 2))
        builder.setMethod(RequestMethods.get())
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call()
        val type = typeOf<BaseApiResponse<OrdersCountResponse>>()
        return call.receiveBody(TypeInfos.create(JavaTypes.of(type), BaseApiResponse::class, type)) as BaseApiResponse<OrdersCountResponse>
    }

    /**
     * Same flow as getActiveReturnCount, differing only in the path.
     */
    suspend fun getSyviLiaCount(): BaseApiResponse<Long?> {
        val builder = RequestBuilder()
        RequestUrls.url(builder, "/backend/analytics/dashboard/product-discussions/count")
        builder.setMethod(RequestMethods.get())
        val response = PreparedRequest(builder, target as NetworkClient).execute()
        val call: ResponseCall = response.call()
        val type = typeOf<BaseApiResponse<Long?>>()
        return call.receiveBody(TypeInfos.create(JavaTypes.of(type), BaseApiResponse::class, type)) as BaseApiResponse<Long?>
    }

    /**
     * The cache file name is the MD5 hex of the URL with no extension, so it differs from getGif's
     * name for the same URL. A cached file is decoded directly; otherwise the image is downloaded,
     * a null download gives null, and the bitmap is written as PNG at quality 100.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun loadBitmap(url: String, directory: String): Bitmap? {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(url.toByteArray(Charset.defaultCharset()))
        val fileName = MediaUtils.toHex(digest.digest())
        val fileManager = target as FileManager
        if (fileManager.fileExists(directory, fileName)) {
            return BitmapFactory.decodeFile(fileManager.filePath(directory, fileName))
        }
        val bitmap = MediaUtils.downloadImage(url)
        var stream: FileOutputStream? = null
        if (bitmap == null) {
            return null
        }
        fileManager.createDirectory(directory)
        try {
            stream = FileOutputStream(fileManager.basePath() + "/" + directory + "/" + fileName)
            // A write failure is logged, but the downloaded bitmap is still returned, so the
            // caller gets the image even when caching fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        } catch (e: Exception) {
            SdkLog.error("Core_MoEFileManager saveImageFile() : ", e)
        } finally {
            // The stream is closed in finally whether or not compress succeeded; an error while
            // closing is only logged.
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                    SdkLog.error("Core_MoEFileManager saveImageFile() : ", e)
                }
            }
        }
        return bitmap
    }
}
