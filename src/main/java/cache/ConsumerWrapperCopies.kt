/*
 * One class whose behaviour is chosen by a kind number and two untyped slots, first and second,
 * that each constructor fills differently. Every method casts the slots to the types its kind
 * stored, so a method only works on an object built for a matching kind. The kinds cover a
 * two-level bitmap memory cache, adjustment of image-decode options for hardware bitmaps, a linked
 * queue with atomic producer and consumer ends, a ZIP standard encrypter, serializer caches,
 * word-boundary navigation, single-result observer relays, a depth-sorted layout-node set, and
 * product loading and preview saving. The companion holds standalone helpers: global-position
 * dispatch through a layout tree, image error results, a text-view binding inflater, and category
 * conversion.
 */
package cache

/*
 * The library copies (Glide/Coil memory cache, RxJava single observers and queue, Compose layout-node helpers, zip4j
 * encrypter, Facebook dialog parameters, word iterator, serializer caches) and the unused product-preview kinds 26/27, moved
 * unchanged out of cache.ConsumerWrapper, which keeps the trunk toggle store (kind 9) that the program builds. Nothing of the
 * program builds these kinds; this file stays out of the build (copies of library internals that no registry serves).
 */

import accessibility.WordSegmentIterator
import actionmode.ActionModeBase
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import binding.RootBinding
import callbacks.CallbackWrapper
import catalog.CatalogMapper
import io.reactivex.internal.functions.ObjectHelper as ObjectChecks
import codec.TypeSerializer
import coil.request.NullRequestDataException
import collection.ArrayMapStore
import com.facebook.FacebookException
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView
import com.midarix.blibli.mta.lib.model.exception.FileErrorException
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.shared.product.model.CategorySuggestionUiModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewUiModel
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.firebase.auth.internal.zzbr
import compat.ActionModeAnimatorListener
import compat.CompatDelegate
import compat.LegacyDialogParameters
import composition.HostController
import counters.Counter
import crypto.DataEncrypter
import decode.BufferedStream
import decode.DecodeCallbacks
import dialog.AppCall
import dialog.DialogCompleteListener
import dialog.ParameterProvider
import disposables.DisposableToken
import errors.Failures
import failures.FatalErrors
import io.AppInstance
import io.reactivex.exceptions.CompositeException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.security.SecureRandom
import java.text.BreakIterator
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import layout.MeasurePolicy
import linked.QueueNode
import loader.LoaderEngine
import login.LoginRequest
import login.WebViewLoginHandler
import logs.Logger
import lookup.SerializerCache
import lru.BitmapLruCache
import mappers.ProductMappingFunction
import mapping.ValueMapper
import menu.MenuBuilder
import menu.MenuWrapper
import modifier.ModifierNode
import net.lingala.zip4j.exception.ZipException
import nodes.DelegatingNode
import nodes.GlobalPositionAwareNode
import nodes.LayoutNode
import nodes.NodeComparator
import nodes.NodeSortedSet
import nodes.NodeUtils
import pairs.ValuePair
import params.NativeParameters
import pools.BitmapPool
import preferences.EditorProvider
import preview.PreviewHost
import app.productedit.FunctionAdapter
import product.ProductMappers
import providers.LoggerProvider
import queue.SimpleQueue
import recaptcha.SiteKeyHandler
import registry.Registry
import repository.ProductPreviewRepository
import repository.ProductRepository
import request.CachePolicy
import request.ErrorResult
import app.request.ImageRequest
import request.Options
import rx.ResultObserver
import rx.SingleResult
import serializers.ClassValueCache
import serializers.MutableSoftReference
import serializers.SerializerEntry
import share.ShareContent
import singles.DoOnErrorSingle
import size.Scale
import size.Size
import size.UndefinedDimension
import snapshots.StateFactory
import state.MutableValueState
import state.StructuralPolicy
import streams.ExceptionCatchingStream
import support.ImmutableHardwareBitmapService
import support.WordBoundaries
import toggle.ToggleStore
import util.Bitmaps
import util.HardwareBitmapService
import util.HardwareBitmapState
import util.LimitedHardwareBitmapService
import util.Requests
import util.SystemCallbacks
import vectors.MutableVector
import viewcompat.ViewAnimations
import viewcompat.ViewInsets
import weak.WeakMemoryCache
import zipcrypto.ZipCryptoEngine

class ConsumerWrapperLibraryRoles : MemoryCacheStore, ResultObserver<Any?>, SimpleQueue<Any?>,
    DialogCompleteListener, DecodeCallbacks, ParameterProvider, SerializerCache, WordSegmentIterator,
    Continuation<Any, Any>, RootBinding, DataEncrypter {
    /**
     * Read only by equals, hashCode, toString, onError, onSuccess and getSerializer; every other
     * method depends on what the slots hold.
     */
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    /**
     * The arguments arrive as second before first.
     */
    constructor(
        kind: Int,
        second: Any?,
        first: Any?
    ) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * The flag is ignored and both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 27: the logger sits behind a lazy, so it is built only when a preview save first fails.
     */
    constructor(productPreviewRepository: ProductPreviewRepository) {
        kind = 27
        first = productPreviewRepository
        second = lazy(LoggerProvider(28))
    }

    /**
     * Kind 26: the repository feeds loadProduct.
     */
    constructor(mapper: CatalogMapper, productRepository: ProductRepository) {
        kind = 26
        first = productRepository
        second = mapper
    }

    /**
     * Kind 6: the hardware-bitmap service is chosen by SDK level. Below 26, or when
     * HardwareBitmapState is blocked, it is ImmutableHardwareBitmapService(false, 7). SDK 26 and
     * 27 get the limited service, and 28 or later gets ImmutableHardwareBitmapService(true, 7).
     * For example, SDK 27 with no block gives the limited service.
     */
    constructor(loader: LoaderEngine, callbacks: SystemCallbacks) {
        kind = 6
        first = callbacks
        val sdk = Build.VERSION.SDK_INT
        second = if (sdk >= 26 && !HardwareBitmapState.isBlocked) {
            if (sdk != 26 && sdk != 27) ImmutableHardwareBitmapService(true, 7) else LimitedHardwareBitmapService()
        } else {
            ImmutableHardwareBitmapService(false, 7)
        }
    }

    /**
     * Kind 4: the measure policy is held in structurally compared mutable state, and getSetting
     * reads it back.
     */
    constructor(node: LayoutNode, measurePolicy: MeasurePolicy) {
        kind = 4
        first = node
        second = StateFactory.mutableState(measurePolicy, StructuralPolicy.INSTANCE)
    }

    /**
     * Kind 5 gets a 16-slot node vector, kind 8 a reference vector with its queue, and kind 29 a
     * counter with a registry. Every other kind gets a lazily built map and a NodeSortedSet
     * ordered by NodeComparator(1), which add, remove and toString (kind 3) use.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> first = MutableVector(arrayOfNulls<LayoutNode>(16))
            7 -> {
                // Producer and consumer both start on one empty sentinel node, so isEmpty is true
                // and poll returns null until offer links a node.
                val producer = AtomicReference<QueueNode>()
                first = producer
                val consumer = AtomicReference<QueueNode>()
                second = consumer
                val node = QueueNode()
                consumer.lazySet(node)
                producer.getAndSet(node)
            }
            8 -> {
                first = MutableVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
            29 -> {
                first = Counter(1)
                second = Registry()
            }
            else -> {
                first = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<LayoutNode, Int>() }
                second = NodeSortedSet(NodeComparator(1))
            }
        }
    }

    /**
     * Kind 20 needs a non-empty password; a null or empty one throws before any key setup.
     */
    @Throws(ZipException::class)
    constructor(password: CharArray?, crc: Long, useUtf8: Boolean) {
        kind = 20
        val engine = ZipCryptoEngine()
        first = engine
        if (password == null || password.size <= 0) {
            throw ZipException("input password is null or empty, cannot initialize standard encrypter")
        }
        engine.initKeys(password, useUtf8)
        // The 12-byte header begins as random bytes, each run through encryptByte, which advances
        // the key state.
        val header = ByteArray(12)
        val random: Random = SecureRandom()
        for (i in 0 until 12) {
            header[i] = encryptByte(random.nextInt(256).toByte())
        }
        second = header
        // The keys are reset from the password, so the header is encrypted below from a fresh key
        // state.
        engine.initKeys(password, useUtf8)
        val headerBytes = second as ByteArray
        // The top two CRC bytes replace the last two header bytes. For crc 0x12345678, header[11]
        // becomes 0x12 and header[10] becomes 0x34.
        headerBytes[11] = (crc ushr 24).toByte()
        headerBytes[10] = (crc ushr 16).toByte()
        encryptData(headerBytes, 0, headerBytes.size)
    }

    /**
     * Kind 14 keeps serializers in a concurrent map; any other kind uses ClassValueCache, which
     * getSerializer reads for kind 13.
     */
    constructor(kind: Int, factory: (KClass<*>) -> TypeSerializer?) {
        this.kind = kind
        when (kind) {
            14 -> {
                first = factory
                second = ConcurrentHashMap<Class<*>, Any>()
            }
            else -> {
                first = factory
                second = ClassValueCache()
            }
        }
    }

    /**
     * Kind 0: the LRU holds bitmaps up to its maximum size, and the weak cache receives the larger
     * ones (see set).
     */
    constructor(maxSize: Int, weakCache: WeakMemoryCache) {
        kind = 0
        first = weakCache
        second = BitmapLruCache(maxSize, this)
    }

    constructor(host: PreviewHost) {
        kind = 18
        second = host
        first = HostController(host)
    }

    fun onActionItemClicked(
        actionMode: ActionModeBase,
        menu: MenuBuilder?
    ): Boolean {
        return (first as CallbackWrapper).onCreateActionMode(
            actionMode,
            menu
        )
    }

    /**
     * First the wrapped callback is told, through the wrapper for this mode. Then any pending
     * popup show is removed, and any running fade is cancelled before a new fade to alpha 0 is
     * stored, so only one fade runs at a time. The mode is cleared last, and insets and the back
     * callback are refreshed.
     */
    fun onDestroyActionMode(mode: ActionModeBase) {
        val xa = first as CallbackWrapper
        val g = xa.getActionModeWrapper(mode)
        (xa.callback as ActionMode.Callback).onDestroyActionMode(g)
        val compat = second as CompatDelegate
        if (compat.actionModePopup != null) {
            compat.window.getDecorView().removeCallbacks(compat.showActionModePopup)
        }
        if (compat.actionModeView != null) {
            val previous = compat.fadeAnimation
            previous?.cancel()
            val move = ViewAnimations.animate(compat.actionModeView)
            move.alpha(0f)
            compat.fadeAnimation = move
            move.setListener(ActionModeAnimatorListener(this, 2))
        }
        compat.actionMode = null

        ViewInsets.requestApplyInsets(compat.subDecor)
        compat.updateBackCallback()
    }

    /**
     * Each MenuBuilder gets one MenuWrapper, cached in the menus map, so repeated prepares pass
     * the callback the same wrapper.
     */
    fun onPrepareActionMode(mode: ActionModeBase, menuBuilder: MenuBuilder): Boolean {
        ViewInsets.requestApplyInsets((second as CompatDelegate).subDecor)
        val xa = first as CallbackWrapper
        val g = xa.getActionModeWrapper(mode)
        val menus = xa.menus as ArrayMapStore
        var menu = menus.get(menuBuilder) as Menu?
        if (menu == null) {
            menu = MenuWrapper(xa.context as Context, menuBuilder)
            menus.put(menuBuilder, menu)
        }
        return (xa.callback as ActionMode.Callback).onPrepareActionMode(g, menu)
    }

    /**
     * A hardware config falls back to ARGB_8888 when the request forbids hardware or the service
     * refuses hardware on the main thread for this size.
     */
    fun getDrawableConfig(
        request: ImageRequest,
        size: Size
    ): Options {
        var config: Bitmap.Config? = request.bitmapConfig
        if (Bitmaps.isHardware(config) &&
            (Bitmaps.isHardware(config) && !request.allowHardware ||
                    !(second as HardwareBitmapService).allowHardwareMainThread(size))
        ) config = Bitmap.Config.ARGB_8888
        val bVar = UndefinedDimension.INSTANCE
        // without a fully defined size the image is always fitted
        val force = if (size.width != bVar && size.height != bVar) request.scale else Scale.FIT
        var captureBitmap = false
        // RGB565 stays allowed only when the request allows it and the config is not ALPHA_8.
        if (request.allowRgb565) {
            captureBitmap = config != Bitmap.Config.ALPHA_8
        }
        val clipTransformation = Requests.allowInexactSize(request)
        val keeper = request.tags
        val clipZoomFactor = request.parameters
        val x = request.diskCachePolicy
        val y = request.networkCachePolicy
        val z = request.premultipliedAlpha
        val captureRatio = request.headers
        val captureParentZoomFactor = request.memoryCachePolicy
        return Options(
            request.context,
            config,
            null,
            size,
            force,
            clipTransformation,
            captureBitmap,
            z,
            null,
            captureRatio,
            keeper,
            clipZoomFactor,
            captureParentZoomFactor,
            x,
            y,
        )
    }

    /**
     * The node must be attached; an unattached node fails before the set is touched.
     */
    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            Failures.throwIllegalState("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (second as NodeSortedSet).remove(node)
    }

    /**
     * Returns source itself unless something changes. The config is downgraded when hardware is
     * refused on worker threads, and network reads are disabled when the device is offline.
     */
    fun copyWithConfig(source: Options): Options {
        var config: Bitmap.Config = source.config
        var mpo: CachePolicy = source.networkCachePolicy
        var mem = false
        if (Bitmaps.isHardware(config) && !(second as HardwareBitmapService).allowHardwareWorkerThread()) {
            config = Bitmap.Config.ARGB_8888
            mem = true
        }
        if (source.networkCachePolicy.readEnabled) {
            val dispatcher = first as SystemCallbacks
            var enabled: Boolean
            // Registering the observer and reading isOnline happen under the dispatcher's lock, so
            // the state read is the one the registration set up.
            synchronized(dispatcher) {
                dispatcher.registerNetworkObserverIfNeeded()
                enabled = dispatcher.isOnline
            }
            if (!enabled) {
                mpo = CachePolicy.DISABLED
                mem = true
            }
        }
        return if (mem) {
            Options(
                source.context,
                config,
                source.colorSpace,
                source.size,
                source.scale,
                source.allowInexactSize,
                source.allowRgb565,
                source.premultipliedAlpha,
                source.diskCacheKey,
                source.headers,
                source.tags,
                source.parameters,
                source.memoryCachePolicy,
                source.diskCachePolicy,
                mpo
            )
        } else {
            source
        }
    }

    /**
     * Level 40 and above empties the cache, and 10 to 19 halves it (a size of 800 is trimmed to
     * 400). Every other level leaves it untouched.
     */
    override fun trimMemory(level: Int) {
        val cache = second as BitmapLruCache
        if (level >= 40) {
            cache.evictAll()
        } else if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    /**
     * Forwards the dialog outcome together with the login request stored in second.
     */
    override fun onComplete(values: Bundle?, error: FacebookException?) {
        val handler = first as WebViewLoginHandler
        handler.onWebDialogComplete(second as LoginRequest, values, error)
    }

    /**
     * A bitmap larger than the LRU's maximum is removed from the LRU first, so no older entry
     * under the key is left behind, and is then handed to the weak cache with its size.
     */
    override fun set(key: MemoryCacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = Bitmaps.allocationByteCount(bitmap)
        val cache = second as BitmapLruCache
        if (size <= cache.maxSize()) {
            cache.put(key, CacheEntry(bitmap, extras, size))
        } else {
            cache.remove(key)
            (first as WeakMemoryCache).set(key, bitmap, extras, size)
        }
    }

    override fun clear() {
        while (poll() != null && !isEmpty()) {
        }
    }

    /**
     * Reads only the LRU level; the weak cache is not consulted here.
     */
    override fun get(key: MemoryCacheKey): CacheValue? {
        val entry = (second as BitmapLruCache).get(key) as CacheEntry?
        return if (entry != null) CacheValue(entry.bitmap, entry.extras) else null
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            21 -> {
                var result = false
                if (other is ValuePair) {
                    if (first != null) {
                        throw NullPointerException()
                    }
                    if (second != null) {
                        throw NullPointerException()
                    }
                    result = true
                }
                result
            }
            else -> super.equals(other)
        }
    }

    override fun getRoot(): View {
        return first as SpannableTextView
    }

    /**
     * Encrypts in place over [start, start + length). Each byte advances the key state, so bytes
     * must be passed in stream order. A negative length throws, and the return value is length.
     */
    @Throws(ZipException::class)
    override fun encryptData(buffer: ByteArray, start: Int, length: Int): Int {
        if (length < 0) {
            throw ZipException("invalid length specified to decrpyt data")
        }
        for (i in start until start + length) {
            buffer[i] = encryptByte(buffer[i])
        }
        return length
    }

    /**
     * Built from the call's id and the share content stored in second; getLegacyParameters uses
     * the same two values.
     */
    override fun getParameters(): Bundle? {
        return NativeParameters.create((first as AppCall).getCallId(), second as ShareContent)
    }

    /**
     * Steps forward through boundaries until one lands on a non-whitespace character. For "ab  cd"
     * from offset 0, the boundary 2 is a space and 4 is 'c', so the result is 4. Reaching the text
     * end or the iterator's end gives -1.
     */
    override fun nextWordStart(offset: Int): Int {
        var current = offset
        while (true) {
            val boundaries = second as WordBoundaries
            boundaries.checkOffset(current)
            current = (boundaries.iterator as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
            val text = first as CharSequence
            if (current == text.length) {
                break
            }
            if (!Character.isWhitespace(text[current])) {
                return current
            }
        }
        return -1
    }

    /**
     * Kind 21 combines both slot hashes by xor, with null counting as 0. Other kinds keep identity
     * hashing.
     */
    override fun hashCode(): Int {
        return when (kind) {
            21 -> {
                val firstHash = first?.hashCode() ?: 0
                firstHash xor (second?.hashCode() ?: 0)
            }
            else -> super.hashCode()
        }
    }

    /**
     * Steps back until the character before the boundary is not whitespace. For "ab  cd" from 6,
     * the boundary 4 follows a space and 2 follows 'b', so the result is 2. Reaching 0 gives -1.
     */
    override fun previousWordEnd(offset: Int): Int {
        var current = offset
        do {
            val boundaries = second as WordBoundaries
            boundaries.checkOffset(current)
            current = (boundaries.iterator as BreakIterator).preceding(current)
            if (current == -1 || current == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current - 1]))
        return current
    }

    /**
     * The queue is empty when the consumer has caught up to the node the producer last swapped in.
     */
    override fun isEmpty(): Boolean {
        return (second as AtomicReference<*>).get() === (first as AtomicReference<*>).get()
    }

    /**
     * Under the stream's lock, the mark limit is widened to the whole buffer.
     */
    override fun onObtainBounds() {
        val stream = first as BufferedStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * A failure caught by the stream is rethrown. Any decoded bitmap is first returned to the
     * pool, so it is not lost.
     */
    override fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapPool) {
        val exception = (second as ExceptionCatchingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    override fun getLegacyParameters(): Bundle? {
        return LegacyDialogParameters.create((first as AppCall).getCallId(), second as ShareContent)
    }

    /**
     * For "ab  cd" from 6, the boundary 4 starts on 'c' and is returned; boundaries on whitespace
     * are skipped.
     */
    override fun previousWordStart(offset: Int): Int {
        var current = offset
        do {
            val boundaries = second as WordBoundaries
            boundaries.checkOffset(current)
            current = (boundaries.iterator as BreakIterator).preceding(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current]))
        return current
    }

    /**
     * Checks the character before each boundary. For "ab  cd" from 0, the boundary 2 follows 'b'
     * and is returned.
     */
    override fun nextWordEnd(offset: Int): Int {
        var current = offset
        do {
            val boundaries = second as WordBoundaries
            boundaries.checkOffset(current)
            current = (boundaries.iterator as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current - 1]))
        return current
    }

    /**
     * getAndSet claims the producer end in one atomic step, so concurrent offers each link after a
     * distinct predecessor. The predecessor's link is published with lazySet.
     */
    override fun offer(value: Any?): Boolean {
        if (value == null) {
            throw NullPointerException("Null is not a valid element")
        }
        val node = QueueNode()
        node.value = value
        (first as AtomicReference<QueueNode>).getAndSet(node).lazySet(node)
        return true
    }

    /**
     * Kind 1 runs the error consumer first. If that consumer throws, the throwable goes to
     * FatalErrors.throwIfFatal, and otherwise both errors travel downstream together in a
     * CompositeException.
     */
    override fun onError(e: Throwable) {
        var error = e
        when (kind) {
            1 -> {
                try {
                    (second as DoOnErrorSingle).onErrorConsumer.accept(error)
                } catch (ex: Throwable) {
                    FatalErrors.throwIfFatal(ex)
                    error = CompositeException(error, ex)
                }
                (first as ResultObserver<Any?>).onError(error)
            }
            else -> (first as ResultObserver<Any?>).onError(error)
        }
    }

    override fun onSubscribe(d: DisposableToken) {
        when (kind) {
            1 -> (first as ResultObserver<Any?>).onSubscribe(d)
            else -> (first as ResultObserver<Any?>).onSubscribe(d)
        }
    }

    /**
     * Kinds other than 1 map the value, and a null result is rejected. Any failure goes to
     * onError, so downstream gets either one success or one error.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            1 -> (first as ResultObserver<Any?>).onSuccess(value)
            else -> {
                val mapped = try {
                    val result = (second as ValueMapper<Any?, Any?>).apply(value)
                    ObjectChecks.requireNonNull(result, "The mapper function returned a null value.")
                    result
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    onError(e)
                    return
                }
                (first as ResultObserver<Any?>).onSuccess(mapped)
            }
        }
    }

    /**
     * Same attachment rule as remove.
     */
    fun add(node: LayoutNode) {
        if (!node.isAttached()) {
            Failures.throwIllegalState("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (second as NodeSortedSet).add(node)
    }

    /**
     * The value is cleared from the taken node so the queue does not keep it alive, and the
     * consumer end moves on with a plain lazySet, so only one thread may poll.
     */
    override fun poll(): Any? {
        val consumer = second as AtomicReference<QueueNode>
        val current = consumer.get()
        val next = current.get()
        if (next != null) {
            val value = next.value
            next.value = null
            consumer.lazySet(next)
            return value
        }
        // A producer differing from the consumer means an offer has swapped in its node but not
        // yet linked it; the loop spins until the link appears.
        if (current !== (first as AtomicReference<*>).get()) {
            var node: QueueNode?
            // the producer has linked a node that is not visible yet
            do {
                node = current.get()
            } while (node == null)
            val value = node.value
            node.value = null
            consumer.lazySet(node)
            return value
        }
        return null
    }

    /**
     * The keystream byte comes from keys[2] before updateKeys runs with the plain byte, so this
     * order must stay. If keys[2] is 0, temp is 2, 2*3 = 6 and 6 >>> 8 = 0, so the byte passes
     * through unchanged.
     */
    fun encryptByte(value: Byte): Byte {
        val engine = first as ZipCryptoEngine
        val temp = engine.keys[2] or 2
        engine.updateKeys(value)
        return ((temp * (temp xor 1) ushr 8).toByte().toInt() and 0xff xor value.toInt()).toByte()
    }

    /**
     * A failed task becomes a failed task carrying its message. On success, the site-key config
     * must split on '/' into exactly four parts, and the fourth is the key: "a/b/c/KEY" gives
     * "KEY", while three parts give the invalid-format failure. Rejection by zzah.zzc yields the
     * tenant failure.
     */
    override fun then(task: Task<Any>): Any {
        if (!task.isSuccessful) {
            val exception = task.exception
            Preconditions.checkNotNull(exception)
            val message = exception?.message
            Preconditions.checkNotNull(message)
            return Tasks.forException<Any>(zzbr(message))
        }
        val result = task.result as zzafn
        val siteKeyConfig = result.zza()
        val tenant = first as String
        if (zzah.zzc(siteKeyConfig)) {
            return Tasks.forException<Any>(
                zzbr("No Recaptcha Enterprise siteKey configured for tenant/project $tenant")
            )
        }
        val parts: List<String> = zzac.zza('/').zza(siteKeyConfig as CharSequence)
        val siteKey = if (parts.size != 4) null else parts[3]
        if (TextUtils.isEmpty(siteKey)) {
            return Tasks.forException<Any>(Exception("Invalid siteKey format $siteKeyConfig"))
        }
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant $tenant")
        }
        // After the config is stored on the handler and the app is confirmed not deleted, the new
        // tasks client is cached under the tenant and returned.
        val handler = second as SiteKeyHandler
        handler.config = result
        val app = handler.app as AppInstance
        app.checkNotDeleted()
        val application = app.application as Application
        val tasksClient = Recaptcha.getTasksClient(application, siteKey!!)
        (handler.clients as HashMap<String, Any>).put(tenant, tasksClient)
        return tasksClient
    }

    override fun toString(): String {
        return when (kind) {
            3 -> (second as NodeSortedSet).toString()
            21 -> "Pair{$first $second}"
            else -> super.toString()
        }
    }

    /**
     * Kind 13 keeps a soft reference per class. The re-read inside the holder's lock lets only one
     * thread run the factory, and a collected entry is rebuilt on the next call.
     */
    fun getSerializer(key: KClass<*>): TypeSerializer? {
        return when (kind) {
            13 -> {
                val holder = (second as ClassValueCache).get(key.java) as MutableSoftReference
                var entry: Any? = holder.reference.get()
                if (entry == null) {
                    synchronized(holder) {
                        entry = holder.reference.get()
                        if (entry == null) {
                            entry = SerializerEntry((first as (KClass<*>) -> Any?).invoke(key) as TypeSerializer?)
                            holder.reference = SoftReference(entry)
                        }
                    }
                }
                (entry as SerializerEntry).serializer
            }
            else -> {
                // Racing threads may both run the factory, but putIfAbsent keeps the first stored
                // entry, so every caller gets the same one. A null serializer is cached too,
                // wrapped in an entry.
                val cache = second as ConcurrentHashMap<Class<*>, Any>
                val type = key.java
                var entry: Any? = cache[type]
                if (entry == null) {
                    entry = SerializerEntry((first as (KClass<*>) -> Any?).invoke(key) as TypeSerializer?)
                    val existing = cache.putIfAbsent(type, entry)
                    if (existing != null) {
                        entry = existing
                    }
                }
                (entry as SerializerEntry).serializer
            }
        }
    }

    fun getSetting(): MeasurePolicy {
        return (this.second as MutableValueState).value as MeasurePolicy
    }

    /**
     * A null SKU is fetched as an empty string. The result passes through three mapping steps, and
     * the last one receives this object and the level-3 response.
     */
    fun loadProduct(productSku: String?, productLevel3Response: ProductLevel3Response): SingleResult<*> {
        val sku = productSku ?: ""
        val source = (first as ProductRepository).fetchProduct(sku)
        val mapped = source.map(FunctionAdapter(21, ProductMappers(11)))
        val remapped = mapped.map(FunctionAdapter(22, ProductMappers(12)))
        return remapped.map(FunctionAdapter(23, ProductMappingFunction(18, this, productLevel3Response)))
    }

    /**
     * Returns an empty string on success. A FileErrorException is logged and its code returned;
     * other exceptions propagate.
     */
    suspend fun saveProductPreview(model: ProductPreviewUiModel): Any? {
        try {
            (first as ProductPreviewRepository).savePreview(model)
        } catch (e: FileErrorException) {
            ((second as Lazy<*>).value as Logger).error("Failed to save product preview", e)
            return e.code
        }
        return ""
    }

    companion object {
        /**
         * Global-position callbacks run only for a placed, active node whose layout state is 5
         * with no pending measure or layout.
         */
        @JvmStatic
        fun dispatchHierarchy(layoutNode: LayoutNode) {
            val delegate = layoutNode.layoutDelegate
            if (delegate.layoutState == 5 && !delegate.layoutPending && !delegate.measurePending &&
                !layoutNode.isDeactivated && layoutNode.isPlaced()
            ) {
                var current: ModifierNode? = layoutNode.nodes.head as ModifierNode
                // 0x100 marks nodes that receive global position callbacks
                if (current!!.aggregateChildKindSet and 0x100 != 0) {
                    // Walks the modifier chain from the head while some node further down still
                    // carries the 0x100 bit.
                    while (current != null) {
                        if (current.kindSet and 0x100 != 0) {
                            var node: ModifierNode? = current
                            var stack: MutableVector<ModifierNode>? = null
                            while (node != null) {
                                if (node is GlobalPositionAwareNode) {
                                    node.onGloballyPositioned(NodeUtils.requireCoordinator(node, 256))
                                } else if (node.kindSet and 0x100 != 0 && node is DelegatingNode) {
                                    var delegateNode: ModifierNode? = node.delegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if (delegateNode.kindSet and 0x100 != 0) {
                                            // A single matching delegate is followed in place
                                            // through continue. When there are more, they all go
                                            // onto a stack that pop drains.
                                            if (++count == 1) {
                                                node = delegateNode
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Pop yields the next stacked node, or null, which ends this
                                // node's walk.
                                node = NodeUtils.pop(stack)
                            }
                        }
                        if (current.aggregateChildKindSet and 0x100 == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            // The flag is cleared and children are visited even when this node's own callbacks
            // were skipped.
            layoutNode.needsOnPositionedDispatch = false
            val children = layoutNode.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var i = 0
                do {
                    dispatchHierarchy(content[i] as LayoutNode)
                } while (++i < size)
            }
        }

        /**
         * A NullRequestDataException prefers the fallback drawable and then the error drawable;
         * every other failure uses the error drawable only.
         */
        @JvmStatic
        fun errorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            val drawable: Drawable?
            if (throwable is NullRequestDataException) {
                val drawables = request.drawables
                drawable = drawables.fallback ?: drawables.error
            } else {
                drawable = request.drawables.error
            }
            return ErrorResult(drawable, request, throwable)
        }

        /**
         * The inflated root must be a SpannableTextView. It is passed as both binding arguments
         * with kind 24.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, group: ViewGroup?): ConsumerWrapper {
            val view = inflater.inflate(2131558866, group, false) ?: throw NullPointerException("rootView")
            val textView = view as SpannableTextView
            return ConsumerWrapper(textView, textView, false, 24)
        }

        /**
         * Converts recursively and keeps the input order, so the output tree has the same shape;
         * an empty list gives an empty list. The name also serves as the display name.
         */
        @JvmStatic
        fun toFilterCategories(categorySuggestionUiModels: List<CategorySuggestionUiModel>): ArrayList<FilterCategoryUiModel> {
            val list = ArrayList<FilterCategoryUiModel>(categorySuggestionUiModels.size)
            for (model in categorySuggestionUiModels) {
                val id = model.id
                val parentCategoryId = model.parentCategoryId
                val name = model.name
                val categoryCode = model.categoryCode
                val children = toFilterCategories(model.childCategories)
                list.add(
                    FilterCategoryUiModel(
                        id,
                        name,
                        categoryCode,
                        parentCategoryId = parentCategoryId,
                        displayName = name,
                        children = children
                    )
                )
            }
            return list
        }
    }
}
