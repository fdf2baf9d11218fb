/*
 * Holds one value of any type plus an integer kind, and implements many unrelated callback,
 * listener and factory interfaces over that pair. Most methods cast value to the type their role
 * expects, so calling a method that does not match the kind the object was built with fails on the
 * cast. The secondary constructors and createDefault pick the value for a kind. fromEncrypted
 * decrypts a keyset into a kind-13 object, whose buildPrimitive validates the keys, groups them by
 * output prefix and wraps them. The other roles cover App Check token refresh, cached Crashlytics
 * settings, JSON encoding, Glide content-URI fetching, menu routing, credential results,
 * preference writes and task continuations.
 */
package app.wrapper

// Library copies that stood in app.wrapper.TaggedWrapper with its project role (one name for unrelated classes), moved here
// unchanged: Tink keyset validation and encrypted-keyset reading, the realtime database's App Check token
// refresh, Crashlytics' cached settings, a JSON encoder, Glide's content-URI fetcher and connection factory,
// ActionMenuView / action-bar menu callbacks, the credential manager's result sink, MoEngage's RTT handle and
// preferences, measurement event logging, Play services task continuations. Nothing in the program calls them;
// TaggedWrapper keeps the biometric flag and the order search. The file stays out (README, "stays out").

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.credentials.exceptions.GetCredentialException
import app.aead.Decrypter
import app.actionbar.ActionBarAdapter
import app.binding.ViewBinding
import com.google.android.gms.common.internal.Preconditions
import app.config.SdkConfig
import app.config2.BiometricPrefs
import app.connection.FutureTask
import app.coroutines.scope.EventSink
import app.corelog.CoreLogger
import app.crashfiles.CrashFiles
import app.credentials.CredentialResult
import app.credentials.DefaultLambda
import app.device.GmsOaidSource
import app.device.RepositoryHolder
import app.events.EventLogger
import app.fbcore.SdkState
import app.jsonenc.EncoderConfig
import app.jsonenc.JsonEncoderContext
import app.keysetproto.KeyStatus
import app.keysetproto.Keyset
import app.keysetproto.KeysetContents
import app.keysetproto.KeysetKey
import app.keysetproto.MaterialType
import app.keysetproto.PrefixType
import app.keysets.EncryptedKeysetSource
import app.keysets.PrimitiveGroup
import app.inapp.AppContext
import app.measurement.EventLogListener
import app.measurement.MeasurementCache
import app.menu.MenuBuilder
import app.menu.MenuCallback
import app.modelloader.Connection
import app.modelloader.ConnectionCache
import app.modelloader.ConnectionFactory
import app.modelloader.ConnectionPool
import app.fetcher.ConnectionRequest
import app.modelloader.FetcherFactory
import app.modelloader.PooledConnection
import app.modelloader.UriConnection
import app.moerepo.ConfigRepository
import app.prefs.PrefsEditor
import app.primitives.KeysetInfoUtil
import app.primitives.OutputPrefixes
import app.primitives.PrefixKey
import app.primitives.PrimitiveEntry
import app.primitives.PrimitiveRegistry
import app.primitives.PrimitiveWrapper
import app.query.BaseFragment
import app.query.QuerySource
import app.remoteconfig.RemoteConfigCache
import app.repo.JsLoadedRunnable
import app.repo.MessageProcessor
import app.serial.Descriptor
import app.serialkeys.Cell2
import app.storage.StorageProvider
import app.streams.StreamUtils
import app.tags.Tagged
import app.textview.TextViewController
import app.toolbar.ToolbarMenuListener
import app.widget.MenuItemClickListener
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.moengage.rtt.internal.RttHandleImpl
import java.io.CharConversionException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.StringWriter
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * The library roles of TaggedWrapper; each interface method expects the value type that belongs to its kind.
 */
class TaggedWrapperLibraryCopy(@JvmField val value: Any?, @JvmField val kind: Int) : Continuation<Any?, Any?>, Tagged, FutureTask, JsLoadedRunnable, ViewBinding, EventLogListener, ConnectionFactory, FetcherFactory, MenuItemClickListener, QuerySource, MenuCallback, DefaultLambda<Any?, Any?> {

    /**
     * Runs the Callable held in value and returns its result; the finished task passed in is not
     * read, so the continuation's output never depends on the previous task's outcome.
     */
    override fun then(task: Task<Any?>): Any? {
        return (value as Callable<*>).call()
    }

    override fun onEmpty(callback: BaseFragment) {
    }

    override fun getText(): String {
        return value as String
    }

    /**
     * The credential request failed: the exception resumes the sink as a failure, but only while
     * the sink reports itself active, so a finished sink is not resumed a second time.
     */
    override fun onFailure(o: Any?) {
        val e = o as GetCredentialException
        val sink = value as EventSink<Any?>
        if (sink.isActive) {
            sink.resumeWith(Result.failure(e))
        }
    }

    /**
     * The new token is stored on the connection before anything is sent, and while disconnected
     * nothing more happens. When connected, a non-null token is sent; a null one sends the
     * unappcheck action, whose two preconditions hold because the token was just set to null.
     */
    override fun onAppCheckTokenChanged(str: String?) {
        val processor = value as MessageProcessor
        processor.logger.debug("App check token changed, triggering app check token refresh", arrayOf<Any>(), null)
        val connection = processor.connection
        connection.logger.debug("App check token refreshed.", arrayOf<Any>(), null)
        connection.appCheckToken = str
        if (connection.isConnected()) {
            if (str != null) {
                connection.sendAppCheckToken(false)
            } else {
                Preconditions.checkState(connection.isConnected(), "Must be connected to send unauth.")
                Preconditions.checkState(connection.appCheckToken == null, "App check token must not be set.")
                connection.sendAction("unappcheck", false, Collections.emptyMap<String, Any>(), null)
            }
        }
    }

    /**
     * Glide fetcher factory: the given content URI is streamed through the ContentResolver held in
     * value.
     */
    override fun createDataFetcher(uri: Uri): DataFetcher<*> {
        return StreamLocalUriFetcher(value as ContentResolver, uri)
    }

    override fun getView(): View {
        return value as ShimmerFrameLayout
    }

    /**
     * Completes the held TaskCompletionSource with the string; setError further down fails the
     * same kind of source instead.
     */
    override fun setResult2(str: String) {
        val taskCompletionSource = value as TaskCompletionSource<String>
        taskCompletionSource.setResult(str)
    }

    /**
     * A fresh encoder context is built from the EncoderConfig in value on every call; flushing the
     * JSON writer before toString moves any buffered output into the StringWriter.
     */
    fun encode(o: Any?): String {
        val writer = StringWriter()
        try {
            val config = value as EncoderConfig
            val context = JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls)
            context.add(o)
            context.close()
            context.jsonWriter.flush()
        } catch (e: IOException) {
            // on failure the text written so far is returned
        }
        return writer.toString()
    }

    /**
     * A two-level lookup: value maps a Descriptor to an inner map keyed by Cell2, and a descriptor
     * with no entry gives null rather than an exception.
     */
    fun getPrimitive(descriptor: Descriptor, key: Cell2?): Any? {
        val map = (value as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        return if (map != null) map[key] else null
    }

    /**
     * Only an empty or null origin is accepted, and any other origin throws. The bundle is then
     * forwarded as an auto-origin _err event stamped with the current time.
     */
    override fun logEvent(str: String?, str2: String?, bundle: Bundle?) {
        val appContext = value as AppContext
        if (!TextUtils.isEmpty(str)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        appContext.onMessageSent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * Routes a click from the ActionMenuView to its Toolbar: the toolbar's menu host helper gets
     * the first chance and the toolbar's own click listener the second. The result is false when
     * the menu view has no listener or when neither handler takes the item.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = (value as ActionMenuView).mOnMenuItemClickListener
        var handled = false
        if (listener != null) {
            val toolbar = (listener as ToolbarMenuListener).toolbar as Toolbar
            val clicked: Boolean
            if (toolbar.mMenuHostHelper.onMenuItemSelected(item)) {
                clicked = true
            } else {
                val toolbarListener = toolbar.mOnMenuItemClickListener
                clicked = toolbarListener?.onMenuItemClick(item) ?: false
            }
            if (clicked) {
                handled = true
            }
        }
        return handled
    }

    /** Validates the keyset held in [value] and wraps its enabled keys as primitives of [cls]. */
    fun buildPrimitive(cls: Class<*>): Any? {
        // The wrapper registered for cls fixes the primitive class, and without one the keyset is
        // not read at all.
        val wrapper = PrimitiveRegistry.wrappers.get(cls) as PrimitiveWrapper?
        val primitiveClass: Class<*>? = wrapper?.primitiveClass()
        if (primitiveClass == null) {
            throw GeneralSecurityException("No wrapper found for " + cls.name)
        }
        val keyset = value as KeysetContents
        val primaryKeyId = keyset.getPrimaryKeyId()
        // The first pass validates only ENABLED keys; other keys are skipped here and in the
        // second pass, so they never become primitives.
        var allPublic = true
        var enabledCount = 0
        var hasPrimary = false
        for (key in keyset.getKeyList()) {
            key as KeysetKey
            if (key.getStatus() != KeyStatus.ENABLED) {
                continue
            }
            if (!key.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.getKeyId()))
            }
            if (key.getOutputPrefixType() == PrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.getKeyId()))
            }
            if (key.getStatus() == KeyStatus.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.getKeyId()))
            }
            if (key.getKeyId() == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            if (key.getKeyData().getKeyMaterialType() != MaterialType.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        // A keyset whose primary is not among its enabled keys passes only when every enabled key
        // holds public asymmetric material, for example two enabled public keys whose ids both
        // differ from primaryKeyId.
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        val group = PrimitiveGroup(0)
        group.entries = ConcurrentHashMap<Any?, Any?>()
        group.primitiveClass = primitiveClass
        for (key in keyset.getKeyList()) {
            key as KeysetKey
            if (key.getStatus() == KeyStatus.ENABLED) {
                val primitive = PrimitiveRegistry.getPrimitive(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(), primitiveClass)
                if (key.getStatus() != KeyStatus.ENABLED) {
                    throw GeneralSecurityException("only ENABLED key is allowed")
                }
                // Each prefix is five bytes, a marker byte followed by the big-endian key id. Key
                // id 42 under ordinal 1 gives 01 00 00 00 2A, and under ordinal 2 or 4 gives 00 00
                // 00 00 2A; ordinal 3 uses the empty prefix.
                val prefix: ByteArray = when (key.getOutputPrefixType().ordinal) {
                    1 -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.getKeyId()).array()
                    2 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId()).array()
                    3 -> OutputPrefixes.EMPTY_PREFIX
                    4 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId()).array()
                    else -> throw GeneralSecurityException("unknown output prefix type")
                }
                val entry = PrimitiveEntry(primitive, prefix, key.getStatus(), key.getOutputPrefixType())
                val list = ArrayList<Any?>()
                list.add(entry)
                val identifier = PrefixKey(entry.getIdentifier())
                val entries = group.entries as ConcurrentHashMap<Any?, Any?>
                // Entries are indexed by their prefix identifier. When two keys share one, the put
                // replaces the list and the previous entries are re-added ahead of the new one, so
                // each list keeps insertion order.
                val previous = entries.put(identifier, Collections.unmodifiableList(list)) as List<*>?
                if (previous != null) {
                    val merged = ArrayList<Any?>()
                    merged.addAll(previous)
                    merged.add(entry)
                    entries.put(identifier, Collections.unmodifiableList(merged))
                }
                // The primary must be enabled and already held by the group under its identifier,
                // which the put above ensures for this entry.
                if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                    if (entry.status != KeyStatus.ENABLED) {
                        throw IllegalArgumentException("the primary entry has to be ENABLED")
                    }
                    if (group.getEntries(entry.getIdentifier()).isEmpty()) {
                        throw IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set")
                    }
                    group.primary = entry
                }
            }
        }
        // The wrapper is looked up again, and its primitive class must equal the group's before
        // the group is wrapped into the returned primitive.
        val groupWrapper = PrimitiveRegistry.wrappers.get(cls) as PrimitiveWrapper?
        val groupClass = group.primitiveClass as Class<*>
        if (groupWrapper == null) {
            throw GeneralSecurityException("No wrapper found for " + groupClass.name)
        }
        if (groupWrapper.primitiveClass() != groupClass) {
            throw GeneralSecurityException("Wrong input primitive class, expected " + groupWrapper.primitiveClass() + ", got " + groupClass)
        }
        return groupWrapper.wrap(group)
    }

    /**
     * The handle in value is handed out only when remote config enables RTT, tracking is not opted
     * out and the SDK status is enabled; otherwise the result is null.
     */
    fun getRttHandle(context: Context?): RttHandleImpl? {
        val config = SdkConfig.getConfig()
        val holder: RepositoryHolder = StorageProvider.getRepositoryHolder(context, config)
        if (RemoteConfigCache.config.isRttEnabled) {
            val repository = holder.repository as ConfigRepository
            if (!repository.getTrackingPreferences().isOptedOut && repository.getSdkStatus().isEnabled) {
                return value as RttHandleImpl?
            }
        }
        return null
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val callback = (value as ActionMenuView).mMenuBuilderCallback
        callback?.onMenuModeChange(menu)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return (value as ActionBarAdapter).callbackWrapper.callback.onMenuItemSelected(0, item)
    }

    override fun onResult(o: Any?) {
        val result = o as CredentialResult
        val sink = value as EventSink<Any?>
        if (sink.isActive) {
            sink.resumeWith(Result.success(result))
        }
    }

    /**
     * Kind 19, whose value createDefault makes a ConnectionPool, yields a pooled connection; every
     * other kind gets a UriConnection wrapping this object.
     */
    override fun createFactory(request: ConnectionRequest): Connection {
        return when (kind) {
            19 -> PooledConnection(value as ConnectionPool, 0)
            else -> UriConnection(this)
        }
    }

    /**
     * Until the SDK state reports initialization, the event is dropped without any error.
     */
    fun logAnalyticsEvent(str: String?, bundle: Bundle?) {
        if (SdkState.isInitialized()) {
            (value as EventLogger).logEvent(str, bundle)
        }
    }

    fun putBoolean(str: String, z: Boolean) {
        PrefsEditor.putBoolean(value as SharedPreferences, str, z)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so the
     * caller does not wait on storage.
     */
    fun putInt2(str: String, value: Int) {
        val sharedPreferences = this.value as SharedPreferences
        sharedPreferences.edit().putInt(str, value).apply()
    }

    fun putLong2(str: String, value: Long) {
        val sharedPreferences = this.value as SharedPreferences
        sharedPreferences.edit().putLong(str, value).apply()
    }

    /**
     * Kind 13, as built by fromEncrypted, prints a description of its keyset; every other kind
     * falls back to the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> KeysetInfoUtil.describe(value as KeysetContents).toString()
            else -> super.toString()
        }
    }

    override fun setError(str: String) {
        val source = value as TaskCompletionSource<*>
        source.setException(Exception(str))
    }

    fun setPreference(str: String, value: String) {
        PrefsEditor.putString(this.value as SharedPreferences, str, value)
    }

    /**
     * Returns null when the settings file is absent or cannot be read or parsed, and logs the
     * error instead of throwing. Levels 3 and 2 are Log.DEBUG and Log.VERBOSE.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var result: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            val file = value as File
            if (file.exists()) {
                stream = FileInputStream(file)
                result = JSONObject(StreamUtils.readToString(stream))
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // This runs on every path, including when the file was never opened and stream is
            // still null.
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
        return result
    }

    fun removePreference(str: String) {
        val p = value as SharedPreferences
        p.edit().remove(str).apply()
    }


    /**
     * Wraps the pref_moe preferences file, opened in private mode, as a kind-10 object.
     */
    constructor(context: Context, config: SdkConfig) : this(context.getSharedPreferences("pref_moe", 0), 10)

    /**
     * Kind 18 holds a GmsOaidSource; any other kind passed here holds an EventLogger created
     * without a name.
     */
    constructor(context: Context, kind: Int) : this(when (kind) {
        18 -> GmsOaidSource(context, false)
        else -> EventLogger(context, null)
    }, kind)

    constructor(query: String) : this(query, 24)

    /**
     * The value comes from createDefault, so the kind chooses both the value's type and which
     * roles can work.
     */
    constructor(kind: Int) : this(createDefault(kind), kind)

    constructor(context: Context, s: String) : this(EventLogger(context, s), 8)

    constructor(crashFiles: CrashFiles) : this(File(crashFiles.filesDir as File, "com.crashlytics.settings.json"), 3)

    constructor(view: TextView) : this(TextViewController(view), 5)

    companion object {

        @JvmField
        var instance: TaggedWrapperLibraryCopy? = null

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class, CharConversionException::class, FileNotFoundException::class, GeneralSecurityException::class)
        fun fromEncrypted(reader: EncryptedKeysetSource, decrypter: Decrypter): TaggedWrapperLibraryCopy {
            // Parses the outer keyset and rejects an empty encrypted payload before any decryption
            // is tried.
            val encrypted = Keyset.parseFrom(reader.readEncrypted(), ExtensionRegistryLite.getEmptyRegistry())
            if (encrypted.getEncryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset = try {
                // Decrypts with empty associated data. A payload that decrypts but does not parse
                // surfaces as a GeneralSecurityException, as does a parsed keyset with no keys.
                val parsed = KeysetContents.parseFrom(decrypter.decrypt(encrypted.getEncryptedKeyset().toByteArray(), ByteArray(0)), ExtensionRegistryLite.getEmptyRegistry())
                if (parsed.getKeyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
                parsed
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return TaggedWrapperLibraryCopy(keyset, 13)
        }

        @JvmStatic
        private fun createDefault(kind: Int): Any? {
            return when (kind) {
                // Kind 17 yields a new empty HashMap.
                17 -> {
                    val map = HashMap<Any?, Any?>()
                    HashMap<Any?, Any?>()
                    map
                }
                19 -> ConnectionPool(5)
                20 -> ConnectionCache(500L)
                25 -> MeasurementCache(13)
                26 -> ConcurrentHashMap<Any?, Any?>(16)
                else -> {
                    // Any unlisted kind tries to create the RTT handle by reflection. If that
                    // fails, the failure is logged and the value is null, which getRttHandle can
                    // then return.
                    try {
                        RttHandleImpl::class.java.newInstance()
                    } catch (e: Exception) {
                        CoreLogger.log("Core_RttManager loadHandler() : Rtt module not found")
                        null
                    }
                }
            }
        }
    }
}
