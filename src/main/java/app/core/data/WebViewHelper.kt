/*
 * Bundles several unrelated helpers into one class, and the role of each instance is fixed by
 * `kind`. Each constructor fills the shared `payload`, `aux` and `count` slots for one role, and
 * every method casts those slots to the types its role stores, so a method only works on an
 * instance built for its role. The roles are a transport-stream timestamp seeker, a token builder,
 * a WebView redirect guard, a complex color, a pointer interop filter, an interval key map, a
 * sparse-array cursor, a chunked notification list, an interval list, an HMAC accumulator and a
 * descriptor path. Some roles need a set order of calls: `setKey` before `updateMac`, and
 * `registerBridge` before the injected script calls its interface.
 */
package app.core.data

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.SparseArray
import android.util.Xml
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.annotation.XmlRes
import bridge.RedirectionBridge
import collection.IntValueMap
import collection.ObjectIntMaps
import colors.ColorStateLists
import colors.ColorStops
import colors.TypedArrays
import consumer.RemoveCallback
import content.IntervalContentHolder
import delegate.LazyFactory
import extractor.InputReader
import extractor.SearchResult
import extractor.TimestampSeeker
import geometry.Coordinates
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import json.Tombstone
import kotlin.math.min
import layout.Interval
import layout.IntervalContent
import layout.KeyCollector
import layout.KeyIndexMap
import media.ParsableBytes
import media.ResultCodes
import media.TimeAdjuster
import notification.DisposableNotification
import notification.ErrorNotification
import notification.Notifications
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import otp.OtpFragment
import owner.OwnerState
import pointer.InteropFilter
import pointer.MotionEventDispatcher
import pointer.PointerChange
import pointer.PointerEvent
import pointer.TouchEventForwarder
import ranges.IndexRange
import rx.Disposable
import rx.EventObserver
import app.onboarding.EvaluationCallback
import search.IntervalSearch
import app.order.ui3.SerialElementDescriptor
import serial.StructureKinds
import styleable.Styleables
import subject.SubjectObserver
import supplier.ValueSupplier
import app.fenralia.StepScreen
import vector.NodeStack
import webview.BackPressHandler

class WebViewHelper : TimestampSeeker, KeyIndexMap {
    /**
     * Role tag fixed at construction; `toString` reads it, and only the value 10 changes its
     * output.
     */
    @JvmField
    val kind: Int

    /**
     * Role-specific main object: a `TimeAdjuster`, a token string, a weak reference, a `Shader`,
     * an `IntValueMap`, a `SparseArray`, the head chunk, a `NodeStack`, a `Mac` or an
     * `OwnerState`, depending on the constructor used.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Role-specific second object: the packet buffer, expiry value, lazy factory,
     * `ColorStateList`, `InteropFilter`, slot array, remove callback, tail chunk, last found
     * interval or byte buffer.
     */
    @JvmField
    var aux: Any? = null

    /**
     * Role-specific integer: the PCR PID, the token count, a redirect skip counter, the default
     * color, the filter state, the first index, the cursor, the tail fill level, the total
     * interval size or the MAC length.
     */
    @JvmField
    var count: Int = 0

    /**
     * Sets only `kind`; all slots stay null or 0 until the setters or callers fill them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Token-builder role; `build` still needs `aux` set through `setAux` before it succeeds.
     */
    constructor(token: String?, count: Int) {
        kind = 1
        payload = token
        this.count = count
    }

    /**
     * Redirect-guard role: `count` is how many `goBack` calls pass before the router script is
     * injected, and `navigateTo` reloads only while it is above 0.
     */
    constructor(owner: WeakReference<*>?, count: Int) {
        kind = 2
        payload = owner
        this.count = count
        aux = LazyFactory.create(ValueSupplier(18))
    }

    /**
     * Pointer-filter role starting in state 1; `dispatchLayout` acts differently in state 2 and
     * moves to state 3 once a change was consumed.
     */
    constructor(filter: InteropFilter?) {
        kind = 4
        aux = filter
        count = 1
    }

    /**
     * Cursor role; a `count` of -1 marks the cursor as unset, and `valueAt` turns it into 0 on
     * first use.
     */
    constructor(removeCallback: RemoveCallback?) {
        kind = 7
        payload = SparseArray<Any?>()
        aux = removeCallback
        count = -1
    }

    /**
     * Builds a key-to-index map for the items in `nearestRange`, clamped to the items that exist.
     */
    constructor(nearestRange: IndexRange, content: IntervalContentHolder) {
        kind = 6
        val intervals = content.intervals()
        val first = nearestRange.first
        if (first < 0) {
            throw IllegalStateException("negative nearestRange.first")
        }
        val lastIndex = intervals.count - 1
        // Clamps the range end to the last item, for example a range of 3..10 over 8 items gives
        // 3..7; with no items `lastIndex` is -1 and the empty branch runs.
        val last = min(nearestRange.last, lastIndex)
        if (last < first) {
            payload = ObjectIntMaps.EMPTY as IntValueMap
            aux = arrayOfNulls<Any?>(0)
            count = 0
        } else {
            // For 3..7, size is 5 and `count` is 3, so `getElement` maps item 3 to slot 0.
            val size = last - first + 1
            aux = arrayOfNulls<Any?>(size)
            count = first
            val keyMap = IntValueMap(size)
            val collector = KeyCollector(first, last, keyMap, this)
            intervals.checkIndex(first)
            intervals.checkIndex(last)
            if (last < first) {
                throw IllegalArgumentException("toIndex ($last) should be not smaller than fromIndex ($first)")
            }
            val vector = intervals.payload as NodeStack
            // Starts at the interval that holds `first`, then moves interval by interval, adding
            // each size, until the next start passes `last`; every visited interval goes through
            // the collector.
            var index = IntervalSearch.findKeyIndex(first, vector)
            var start = (vector.content[index] as Interval).startIndex
            while (start <= last) {
                val interval = vector.content[index] as Interval
                collector.invoke(interval)
                start += interval.size
                index++
            }
            payload = keyMap
        }
    }

    /**
     * Complex-color role: either a shader or a color state list, with `count` as the default
     * color.
     */
    constructor(shader: Shader?, colors: ColorStateList?, defaultColor: Int) {
        kind = 3
        payload = shader
        aux = colors
        count = defaultColor
    }

    /**
     * Seeker role: `count` is the PID whose PCR is read, and `aux` is the reusable packet buffer.
     */
    constructor(pcrPid: Int, adjuster: TimeAdjuster?) {
        kind = 0
        count = pcrPid
        payload = adjuster
        aux = ParsableBytes()
    }

    /**
     * Roles picked by `kind` alone: 9 is a chunked list, 12 is an HMAC accumulator, and any other
     * value is an interval list on a `NodeStack` with an initial capacity of 16.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                // Head and tail start as the same 5-slot chunk: four values plus a link to the
                // next chunk.
                val head = arrayOfNulls<Any?>(5)
                payload = head
                aux = head
            }

            12 -> {
                // Collects the bytes that `updateMac` later feeds to the MAC.
                aux = ByteArrayOutputStream(4096)
                try {
                    val instance = Mac.getInstance("HmacSHA1")
                    payload = instance
                    // HmacSHA1 gives a 20-byte MAC, so `count` holds 20.
                    count = instance.macLength
                } catch (exception: NoSuchAlgorithmException) {
                    throw RuntimeException(exception)
                }
            }

            else -> payload = NodeStack(arrayOfNulls<Interval>(16))
        }
    }

    /**
     * Owner role; it stores only the given state.
     */
    constructor(owner: OwnerState?) {
        kind = 11
        payload = owner
    }

    /**
     * Acts only on a 404 for the main frame and ignores every other error or missing argument.
     */
    fun onHttpError(
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        if (errorResponse == null || errorResponse.statusCode != 404 || request == null ||
            !request.isForMainFrame
        ) {
            return
        }
        // Once the referenced handler has been collected, `act` is null and no script runs.
        val act = (payload as WeakReference<*>).get() as BackPressHandler?
        val wv = act?.currentWebView
        if (wv != null) {
            // Replaces the page router's `push` and `go` with calls into the interface added by
            // `registerBridge`; the interface name must match in both places.
            wv.evaluateJavascript(
                "if (window && window.VueRouter && window.VueRouter.prototype) { " +
                    "window.VueRouter.prototype.push = function() { " +
                    "SellerAndroidRedirectionWebInterface.onURLRedirect(); }; " +
                    "window.VueRouter.prototype.go = function() { " +
                    "SellerAndroidRedirectionWebInterface.onURLRedirect(); }; }",
                EvaluationCallback(this, 7),
            )
        }
        // Resets the skip counter, so later `navigateTo` calls show the error instead of
        // reloading.
        count = 0
    }

    /**
     * Reloads the given URL while skips remain; otherwise shows an error string read from the app
     * resources.
     */
    fun navigateTo(url: String) {
        if (count > 0) {
            val act = (payload as WeakReference<*>).get() as BackPressHandler?
            act?.reloadNewUrl(url, true)
        } else {
            val act = (payload as WeakReference<*>).get() as BackPressHandler?
            act?.showError(act.currentWebView.context.getString(2131955254))
        }
    }

    /**
     * Walks the chunk chain; a null slot ends the current chunk, slot 4 leads to the next one, and
     * the walk stops at the first element that `Notifications.accept` accepts.
     */
    fun hasElement(predicate: SubjectObserver) {
        var elements = payload as Array<Any?>?
        while (elements != null) {
            for (i in 0 until 4) {
                val element = elements[i] ?: break
                if (Notifications.accept(predicate.downstream, element)) return
            }
            elements = elements[4] as Array<Any?>?
        }
    }

    /**
     * Same walk as `hasElement`; returns true at the first accepted element and false when the
     * chain ends.
     */
    fun contains(observer: Disposable): Boolean {
        var elements = payload as Array<Any?>?
        while (true) {
            if (elements == null) return false
            for (i in 0 until 4) {
                val element = elements[i] ?: break
                if (Notifications.accept(observer, element)) return true
            }
            elements = elements[4] as Array<Any?>?
        }
    }

    /**
     * Feeds the buffered bytes to the MAC in 16-byte pieces, for example 37 bytes as 16, 16 and 5,
     * then empties the buffer. `setKey` must run first, because `Mac.update` throws on an
     * uninitialised MAC.
     */
    fun updateMac() {
        val buffer = aux as ByteArrayOutputStream
        val byteArray = buffer.toByteArray()
        val length = byteArray.size
        var i = 0
        while (i < length) {
            val nextIndex = i + 16
            val updateLength = if (nextIndex <= length) 16 else length - i
            (payload as Mac).update(byteArray, i, updateLength)
            i = nextIndex
        }
        buffer.reset()
    }

    override fun seekTs(
        input: InputReader,
        targetTimestamp: Long,
    ): SearchResult {
        val currentPosition = input.position
        // Reads ahead at most 112800 bytes, which is 600 packets of 188 bytes, or less when the
        // input ends sooner.
        val bufferSize = min(112_800L, input.length - currentPosition).toInt()
        val packetBuffer = aux as ParsableBytes
        packetBuffer.resize(bufferSize)
        input.peekFully(packetBuffer.data, 0, bufferSize, false)
        val endOffset = packetBuffer.limit
        var syncBytePosition = -1L
        var lastPos = -1L
        // This value marks "no timestamp", both from `readPcrTimestamp` and for `lastTs`.
        var lastTs = -9223372036854775807L

        // Each pass needs at least one full 188-byte packet left in the buffer.
        while (packetBuffer.bytesLeft() >= 188) {
            val data = packetBuffer.data
            var i = packetBuffer.position
            while (i < endOffset && data[i].toInt() != 71) { // 71 is sync byte 'G'
                i++
            }
            val nextSyncPosition = i + 188

            // If no sync byte is found, or the packet it starts would run past the data, the scan
            // ends.
            if (nextSyncPosition > endOffset) {
                break
            }

            val timeUs =
                StepScreen.readPcrTimestamp(
                    packetBuffer,
                    i,
                    count,
                )

            if (timeUs != -9223372036854775807L) {
                val pesTime = (payload as TimeAdjuster).adjust(timeUs)
                // The first timestamp is already past the target, so the result carries that
                // timestamp and code -1.
                if (pesTime > targetTimestamp) {
                    if (lastTs == -9223372036854775807L) {
                        return SearchResult(pesTime, currentPosition, -1)
                    }
                    // The target lies between the last packet read and this one, so the result
                    // points back to the earlier packet.
                    return SearchResult(-9223372036854775807L, currentPosition + lastPos, 0)
                } else if (100_000L + pesTime > targetTimestamp) {
                    return SearchResult(-9223372036854775807L, currentPosition + i, 0)
                }
                lastTs = pesTime
                lastPos = i.toLong()
            }
            packetBuffer.setPosition(nextSyncPosition)
            // Remembers where the next packet would start, for the -2 result.
            syncBytePosition = nextSyncPosition.toLong()
        }

        // Every timestamp found was too early, so the result reports the latest one and the point
        // where the scan stopped; with none found it is `SearchResult.NONE`.
        return if (lastTs != -9223372036854775807L) {
            SearchResult(lastTs, currentPosition + syncBytePosition, -2)
        } else {
            SearchResult.NONE
        }
    }

    override fun resetBuffer() {
        // Drops the peeked data by wrapping the buffer around `ResultCodes.EMPTY`.
        val initialSample = ResultCodes.EMPTY
        (aux as ParsableBytes).wrap(initialSample, initialSample.size)
    }

    /**
     * Returns the value stored for the key in the map built by the range constructor, or -1 when
     * the key is absent.
     */
    override fun getIndex(key: Any?): Int {
        val keyMap = payload as IntValueMap
        val index = keyMap.indexOfKey(key)
        return if (index >= 0) keyMap.values[index] else -1
    }

    /**
     * The valid range is 0 until `count`, so an empty list rejects every index.
     */
    fun checkIndex(i: Int) {
        if (i < 0 || i >= count) {
            throw IndexOutOfBoundsException("Index $i, size $count")
        }
    }

    /**
     * Only the expiry in `aux` is checked. The token may be null, and `count` is passed through as
     * it is.
     */
    fun build(): TokenResult {
        val missing = (if (aux == null) " tokenExpirationTimestamp" else "")
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return TokenResult(
            payload as String?,
            aux as Long,
            count,
        )
    }

    /**
     * Caches the last interval found in `aux`, so repeated lookups in one interval skip the
     * search.
     */
    fun getNode(i: Int): Interval {
        checkIndex(i)
        val lastNode = aux as Interval?
        if (lastNode != null) {
            val start = lastNode.startIndex // Start index of last found node
            val end = start + lastNode.size // End index of last found node

            // A cached node with start 10 and size 5 covers 10..14: 12 returns it, while 15 falls
            // through to the search and replaces the cache.
            if (i in start until end) { // if found in last Node
                return lastNode
            }
        }
        val intervals = payload as NodeStack
        val foundKey = IntervalSearch.findKeyIndex(i, intervals)
        val hit = intervals.content[foundKey] as Interval
        aux = hit
        return hit
    }

    /**
     * Builds a path from depth 0 through `count` inclusive: list levels add `[index]` unless the
     * index is -1, other descriptor levels add `.name` for a non-negative index, and plain keys
     * add `['key']`. For example, a field "items" and then list index 2 give `$.items[2]`.
     */
    fun buildPath(): String {
        val builder = StringBuilder("$")
        val lastIndex = count
        for (i in 0..lastIndex) {
            val d = (payload as Array<Any?>)[i]
            if (d is SerialElementDescriptor) {
                if (d.elementKind() == StructureKinds.LIST) {
                    if ((aux as IntArray)[i] != -1) {
                        builder.append("[").append((aux as IntArray)[i]).append("]")
                    }
                } else {
                    val e = (aux as IntArray)[i]
                    if (e >= 0) {
                        builder.append(".").append(d.elementName(e))
                    }
                }
            } else if (d !== Tombstone.INSTANCE) {
                builder.append("['").append(d).append("']")
            }
        }
        return builder.toString()
    }

    override fun toString(): String =
        when (kind) {
            10 -> buildPath()
            else -> super.toString()
        }

    /**
     * True only when no shader is set and the color state list exists and depends on state.
     */
    fun hasStatefulColor(): Boolean {
        val gradientColor = payload as Shader?
        if (gradientColor == null) {
            val csl = aux as ColorStateList?
            if (csl != null && csl.isStateful) {
                return true
            }
        }
        return false
    }

    /**
     * Uses up one skip while any remain; once none remain, it injects the same router override as
     * `onHttpError`.
     */
    fun goBack() {
        if (count > 0) {
            count--
        } else {
            val act = (payload as WeakReference<*>).get() as BackPressHandler?
            val wv = act?.currentWebView
            if (wv != null) {
                wv.evaluateJavascript(
                    "if (window && window.VueRouter && window.VueRouter.prototype) { " +
                        "window.VueRouter.prototype.push = function() { " +
                        "SellerAndroidRedirectionWebInterface.onURLRedirect(); }; " +
                        "window.VueRouter.prototype.go = function() { " +
                        "SellerAndroidRedirectionWebInterface.onURLRedirect(); }; }",
                    EvaluationCallback(this, 7),
                )
            }
        }
    }

    /**
     * Adds the redirect bridge under the name the injected script calls; it does nothing if the
     * handler or its WebView is gone.
     */
    fun registerBridge() {
        val act = (payload as WeakReference<*>).get() as BackPressHandler?
        val webView = act?.currentWebView
        if (webView != null) {
            webView.addJavascriptInterface(
                RedirectionBridge(this),
                "SellerAndroidRedirectionWebInterface",
            )
        }
    }

    /**
     * Keys the MAC with the nonce; an `InvalidKeyException` is rethrown unchecked.
     */
    fun setKey(nonce: ByteArray) {
        try {
            (payload as Mac).init(
                SecretKeySpec(
                    nonce,
                    "HmacSHA1",
                ),
            )
        } catch (exception: InvalidKeyException) {
            throw RuntimeException(exception)
        }
    }

    // Values are stored in chunks of four; slot 4 of a chunk links to the next chunk.
    fun append(obj: Any?) {
        var size = count
        // A full tail gets a new 5-slot chunk, linked from the old tail's slot 4: the fifth append
        // starts the second chunk at index 0 and leaves `count` at 1.
        if (size == 4) {
            val node = arrayOfNulls<Any?>(4 + 1)
            (aux as Array<Any?>)[4] = node
            aux = node
            size = 0
        }
        val head = aux as Array<Any?>
        head[size] = obj
        count = size + 1
    }

    /**
     * Overwrites the first slot of the head chunk, so `drainTo` meets the error first.
     */
    fun setError(t: ErrorNotification) {
        (payload as Array<Any?>)[0] = t
    }

    /**
     * Replays the stored values in order. Completion or an error is delivered and returns true; a
     * disposable goes to `onSubscribe` and anything else to `onNext`; the result is false if the
     * chain ends without completion or an error.
     */
    fun drainTo(observer: EventObserver): Boolean {
        var allocationSite = payload as Array<Any?>?
        while (true) {
            if (allocationSite == null) return false
            for (i in 0 until 4) {
                val value = allocationSite[i] ?: break
                if (value === Notifications.COMPLETE) {
                    observer.onComplete()
                    return true
                }
                if (value is ErrorNotification) {
                    observer.onError(value.error)
                    return true
                }
                if (value is DisposableNotification) {
                    observer.onSubscribe(value.disposable)
                } else {
                    observer.onNext(value)
                }
            }
            allocationSite = allocationSite[4] as Array<Any?>?
        }
    }

    /**
     * Checks whether any pointer change was already consumed, and picks the dispatch path from
     * that and from the filter state in `count`.
     */
    fun dispatchLayout(pointerEvent: PointerEvent) {
        val changes = pointerEvent.changes as List<*>
        val size = changes.size

        var anyConsumed = false
        var i = 0
        while (i < size) {
            if ((changes[i] as PointerChange).wasConsumed()) {
                anyConsumed = true
                break
            }
            i++
        }

        val result = aux as InteropFilter
        if (anyConsumed) {
            // In state 2, consumed changes are still forwarded with the final flag true; either
            // way the state becomes 3.
            if (count == 2) {
                val layoutCoordinates = payload as Coordinates?
                if (layoutCoordinates == null) {
                    throw IllegalStateException("layoutCoordinates not set")
                }
                // Converts the local origin to root coordinates, which gives the offset for the
                // dispatched motion event.
                val draw = layoutCoordinates.localToRoot(0L)
                MotionEventDispatcher.dispatch(
                    pointerEvent,
                    draw,
                    TouchEventForwarder(
                        result,
                        0,
                    ),
                    true,
                )
            }
            count = 3
        } else {
            val layoutCoordinates = payload as Coordinates?
            if (layoutCoordinates == null) {
                throw IllegalStateException("layoutCoordinates not set")
            }
            val draw = layoutCoordinates.localToRoot(0L)
            MotionEventDispatcher.dispatch(
                pointerEvent,
                draw,
                OtpFragment(7, this, result),
                false,
            )
            // In state 2, consumes every change and lets movement be consumed only when the filter
            // does not disallow intercepting.
            if (count == 2) {
                for (j in 0 until changes.size) {
                    (changes[j] as PointerChange).consume()
                }
                val layout0 = pointerEvent.internalEvent
                if (layout0 != null) {
                    layout0.suppressMovementConsumption = !result.disallowIntercept
                }
            }
        }
    }

    /**
     * Maps an absolute index to a slot in `aux`: with `count` 3 and 5 slots, indexes 3..7 are
     * valid and 8 returns null.
     */
    fun getElement(i: Int): Any? {
        val cap = i - count
        return if (cap >= 0 &&
            cap <= ((aux as Array<Any?>).size - 1)
        ) {
            (aux as Array<Any?>)[cap]
        } else {
            null
        }
    }

    /**
     * Adds an interval that starts at the running total: with `count` 10, a length of 4 stores
     * Interval(10, 4) and makes `count` 14.
     */
    fun addRange(
        length: Int,
        content: IntervalContent,
    ) {
        if (length < 0) {
            throw IllegalArgumentException("size should be >=0, but was $length")
        }

        // Zero-length ranges add no interval, so every stored interval has a positive size.
        if (length == 0) return

        val interval = Interval(count, length, content)
        count += length
        (payload as NodeStack).add(interval)
    }

    // Moves the cached position to the last key not greater than i.
    fun valueAt(i: Int): Any? {
        if (count == -1) {
            count = 0
        }
        // Steps back while the key at the cursor is above `i`.
        while (count > 0 && i < (payload as SparseArray<*>).keyAt(count)) {
            count--
        }
        // Steps forward while the next key is still at or below `i`: with keys 0, 100 and 250, `i`
        // = 120 stops on key 100; an `i` below every key gives the first value.
        while (count < (payload as SparseArray<*>).size() - 1 && i >= (payload as SparseArray<*>).keyAt(count + 1)) {
            count++
        }
        return (payload as SparseArray<*>).valueAt(count)
    }

    /**
     * Sets the token that `build` returns.
     */
    fun setPayload(payload: String) {
        this.payload = payload
    }

    /**
     * Sets the expiry value that `build` requires.
     */
    fun setAux(expTime: Long) {
        aux = expTime
    }

    /**
     * Sets the integer that `build` passes through.
     */
    fun setCount(count: Int) {
        this.count = count
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun fromXml(
            r: Resources,
            @XmlRes resId: Int,
            theme: Resources.Theme?,
        ): WebViewHelper {
            val parser = r.getXml(resId)
            try {
            val attrs = Xml.asAttributeSet(parser)
            var type: Int
            // Skips to the first start tag; reaching the end of the document first throws.
            while (parser.next().also { type = it } != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            val name = parser.name

            // Reads each gradient attribute only when the tag has it, and otherwise uses 0.
            fun makeGradient(): WebViewHelper {
                val tagName = parser.name
                if (tagName != "gradient") {
                    throw XmlPullParserException(parser.positionDescription + ": invalid gradient color tag " + tagName)
                }
                val typedArray = TypedArrays.obtainAttributes(r, theme, attrs, Styleables.GRADIENT_COLOR)
                val startX = if (!TypedArrays.hasAttribute(parser, "startX")) 0.0f else typedArray.getFloat(8, 0.0f)
                val startY = if (!TypedArrays.hasAttribute(parser, "startY")) 0.0f else typedArray.getFloat(9, 0.0f)
                val endX = if (!TypedArrays.hasAttribute(parser, "endX")) 0.0f else typedArray.getFloat(10, 0.0f)
                val endY = if (!TypedArrays.hasAttribute(parser, "endY")) 0.0f else typedArray.getFloat(11, 0.0f)
                val centerX = if (!TypedArrays.hasAttribute(parser, "centerX")) 0.0f else typedArray.getFloat(3, 0.0f)
                val centerY = if (!TypedArrays.hasAttribute(parser, "centerY")) 0.0f else typedArray.getFloat(4, 0.0f)
                val gradientType = if (!TypedArrays.hasAttribute(parser, "type")) 0 else typedArray.getInt(2, 0)
                val startColor = if (!TypedArrays.hasAttribute(parser, "startColor")) 0 else typedArray.getColor(0, 0)
                val hasCenterColor = TypedArrays.hasAttribute(parser, "centerColor")
                val centerColor = if (!TypedArrays.hasAttribute(parser, "centerColor")) 0 else typedArray.getColor(7, 0)
                val endColor = if (!TypedArrays.hasAttribute(parser, "endColor")) 0 else typedArray.getColor(1, 0)
                val tileMode = if (!TypedArrays.hasAttribute(parser, "tileMode")) 0 else typedArray.getInt(6, 0)
                val gradientRadius =
                    if (!TypedArrays.hasAttribute(parser, "gradientRadius")) 0.0f else typedArray.getFloat(5, 0.0f)
                typedArray.recycle()

                // Child `<item>` tags sit one level deeper; the loop ends at the gradient's own
                // end tag or at the end of the document.
                val innerDepth = parser.depth + 1
                val offsets = ArrayList<Float>(20)
                val colors = ArrayList<Int>(20)
                while (true) {
                    val next = parser.next()
                    if (next == XmlPullParser.END_DOCUMENT) {
                        break
                    }
                    val depth = parser.depth
                    if (depth < innerDepth && next == XmlPullParser.END_TAG) {
                        break
                    }
                    if (next == XmlPullParser.START_TAG && depth <= innerDepth && parser.name == "item") {
                        val item = TypedArrays.obtainAttributes(r, theme, attrs, Styleables.GRADIENT_COLOR_ITEM)
                        val hasColor = item.hasValue(0)
                        val hasOffset = item.hasValue(1)
                        // Every item must give both a color and an offset.
                        if (!hasColor || !hasOffset) {
                            throw XmlPullParserException(
                                parser.positionDescription +
                                    ": <item> tag requires a 'color' attribute and a 'offset' attribute!",
                            )
                        }
                        val color = item.getColor(0, 0)
                        val offset = item.getFloat(1, 0.0f)
                        item.recycle()
                        colors.add(color)
                        offsets.add(offset)
                    }
                }

                // Item stops replace the start, center and end colors; the center color is used
                // only when it was given.
                val listStops = if (colors.size > 0) ColorStops(colors, offsets) else null
                val stops =
                    listStops
                        ?: if (hasCenterColor) {
                            ColorStops(startColor, centerColor, endColor)
                        } else {
                            ColorStops(startColor, endColor)
                        }

                val shader: Shader =
                    when (gradientType) {
                        1 -> {
                            // A radial gradient needs a positive radius, so a missing radius,
                            // which reads as 0, throws.
                            if (gradientRadius <= 0.0f) {
                                throw XmlPullParserException(
                                    "<gradient> tag requires 'gradientRadius' attribute with radial type",
                                )
                            }
                            val mode =
                                when (tileMode) {
                                    1 -> Shader.TileMode.REPEAT
                                    2 -> Shader.TileMode.MIRROR
                                    else -> Shader.TileMode.CLAMP
                                }
                            RadialGradient(centerX, centerY, gradientRadius, stops.colors, stops.offsets, mode)
                        }

                        // A sweep gradient takes no tile mode, so `tileMode` is ignored here.
                        2 -> SweepGradient(centerX, centerY, stops.colors, stops.offsets)

                        else -> {
                            val mode =
                                when (tileMode) {
                                    1 -> Shader.TileMode.REPEAT
                                    2 -> Shader.TileMode.MIRROR
                                    else -> Shader.TileMode.CLAMP
                                }
                            LinearGradient(startX, startY, endX, endY, stops.colors, stops.offsets, mode)
                        }
                    }
                // The result has a shader, no color list and a default color of 0.
                return WebViewHelper(shader, null, 0)
            }

            return when (name) {
                "selector" -> {
                    val colorStateList =
                        ColorStateLists.inflate(r, parser, attrs, theme)
                    // A selector result takes the list's own default color.
                    return WebViewHelper(
                        null,
                        colorStateList,
                        colorStateList.defaultColor,
                    )
                }
                "gradient" -> makeGradient()
                else -> throw XmlPullParserException(parser.positionDescription + ": unsupported complex color tag $name")
            }
            } finally {
                // The parser is closed on every path, including the thrown ones.
                parser.close()
            }
        }
    }
}
