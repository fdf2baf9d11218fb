/*
 * Holds three untyped slots (first, second, third) and a viewType, and reads them differently for
 * each role. The viewType records which constructor or companion inflater filled the slots, and
 * each method casts the slots back to the types that role stored there. The view inflaters look up
 * required children and pack the root and two children into a binding, which root() and the typed
 * root accessors cast back out. Other roles use the slots as little-endian byte buffers, parallel
 * arrays, a JSON payload, a registry entry, a scheduled-future hook, a cached-value check,
 * category and score-rule loaders, and an emoji trie matcher. The companion's span helpers delete
 * whole GlyphSpan ranges from an Editable, and a method only works on an instance built for its
 * role, since otherwise its casts fail.
 */
package app.ui.binding

import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.text.method.MetaKeyKeyListener
import android.util.Log
import android.view.Choreographer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import category.DependencyProvider
import category.OwnerProvider

import categoryapi.CategoryResponse

import categorymodel.CategoryConfig
import categorymodel.ScoreGroup
import categorymodel.ScoreRange

import categorystore.CategoryCache
import categorystore.CategoryRepository

import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.kmp.usecase.UseCaseError
import com.midarix.blibli.mta.base.root.core.ui.image.OverlayImageView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

import dimension.Dimension
import dimension.FixedDimension
import dimension.SymbolDimension

import emoji.EmojiGlyph
import emoji.EmojiMatcher
import emoji.EmojiNode
import emoji.GlyphChecker
import emoji.GlyphSpan
import emoji.MatchCallback

import emojidata.EmojiCatalog

import emojispans.SpanMaker

import errors.ErrorMapping

import exclusion.ExclusionMarker

import executors.ExecutorProvider

import framecallback.FrameTicker

import frames.FrameListener

import futures.FutureCompleter
import futures.FutureResolver

import input.EditConnection

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Arrays
import java.util.WeakHashMap
import java.util.concurrent.Callable

import lazyload.Lazies

import log.LogHub

import logging.ScopedLogger

import logsetup.LoggerProvider

import observe.ValueSource

import org.json.JSONException
import org.json.JSONObject

import outcome.Failure
import outcome.Outcome
import app.result.Success

import placeholder.ShimmerBinding
import app.binding3.ShimmerPairBinding

import prefs.DevicePreferences

import saveable.RegistryEntry
import saveable.StateRegistry

import scheduling.ScheduledCall

import scoreapi.ScoreApi

import scoreresult.ScoresFailed
import scoreresult.ScoresLoaded

import tasks.DeferredAction

import textcompat.GlyphSupport

import units.DpValue

import viewroot.RootProvider

/**
 * The meaning of the three slots depends on viewType, so a slot's type is set only by the
 * constructor or inflater that built the instance. The secondary constructors below reorder their
 * arguments so that each method finds what it needs in the expected slot.
 */
class ScreenBinding(
    val first: Any?,
    val second: Any?,
    var third: Any?,
    var viewType: Int
) : RootProvider, RegistryEntry, FutureResolver {

    /**
     * Returns the layout root that an inflater stored in first. Each listed view type casts to the
     * root class its inflater passed. Every other type, including 28 from inflateTextCard, falls
     * to the CardView cast, so a binding whose first is not a CardView fails that cast.
     */
    override fun root(): View {
        return when (viewType) {
            4 -> first as LinearLayout
            7 -> first as LinearLayout
            8 -> first as ConstraintLayout
            9 -> first as LinearLayout
            10 -> first as ConstraintLayout
            11 -> first as ConstraintLayout
            12 -> first as ConstraintLayout
            13 -> first as LinearLayout
            14 -> first as LinearLayout
            15 -> first as ConstraintLayout
            16 -> first as LinearLayout
            17 -> first as TableRow
            18 -> first as CardView
            19 -> first as ConstraintLayout
            20 -> first as ConstraintLayout
            21 -> first as ShimmerFrameLayout
            22 -> first as LinearLayout
            else -> first as CardView
        }
    }

    /**
     * Every branch casts to LinearLayout, so the result depends only on first actually holding a
     * LinearLayout and not on which of these view types is set.
     */
    fun linearRoot(): LinearLayout {
        return when (viewType) {
            4 -> first as LinearLayout
            7 -> first as LinearLayout
            9 -> first as LinearLayout
            13 -> first as LinearLayout
            else -> first as LinearLayout
        }
    }

    /**
     * Both branches perform the same cast, so this only succeeds when first is a CardView, as
     * inflateTextCard stores it.
     */
    fun cardRoot(): CardView {
        return when (viewType) {
            18 -> first as CardView
            else -> first as CardView
        }
    }

    /**
     * Every branch casts to ConstraintLayout. This matches the info dialog, compose button, search
     * list and shimmer grid inflaters, and any other binding whose root is a ConstraintLayout.
     */
    fun constraintRoot(): ConstraintLayout {
        return when (viewType) {
            8 -> first as ConstraintLayout
            10 -> first as ConstraintLayout
            11 -> first as ConstraintLayout
            12 -> first as ConstraintLayout
            else -> first as ConstraintLayout
        }
    }

    /**
     * Reads eight bytes at offset as a little-endian long, using the eight-byte buffer in third
     * (viewType 5) as scratch. If fewer than eight bytes remain, the buffer is zeroed first so
     * that the missing high bytes read as 0. Example: remaining bytes [0x01, 0x02] give 0x0201 =
     * 513.
     */
    fun readLongLe(bytes: ByteArray, offset: Int): Long {
        // j is the number of bytes available from offset to the end of the array.
        val j: Int = bytes.size - offset
        val bb = third as ByteArray
        if (j < 8) {
            // Clears bytes left over from an earlier read so they cannot leak into the high bytes
            // of a short read.
            Arrays.fill(bb, 0.toByte())
        }
        // Copies at most eight bytes. The scratch buffer is shared, so two reads running at the
        // same time on one instance would overwrite each other.
        System.arraycopy(bytes, offset, bb, 0, Math.min(bytes.size - offset, 8))
        // Kotlin infix calls apply left to right. Each step masks a byte to 0..255, shifts the
        // running value left by 8, and ORs in the next lower byte. This builds the value from
        // bb[7] down to bb[0], so bb[0] ends up as the least significant byte.
        return bb[7].toLong() and 255L shl 8 or (bb[6].toLong() and 255L) shl 8 or (bb[5].toLong() and 255L) shl 8 or (bb[4].toLong() and 255L) shl 8 or (bb[3].toLong() and 255L) shl 8 or (bb[2].toLong() and 255L) shl 8 or (bb[1].toLong() and 255L) shl 8 or (bb[0].toLong() and 255L)
    }

    /**
     * Fills one row of the three parallel arrays created by the size constructor. The names go
     * into first, the start offsets into second and the end offsets into third, all at the same
     * index, so a row is read back by using one index across all three. The index must lie within
     * the size given at construction.
     */
    fun setEntry(index: Int, starts: IntArray, ends: IntArray, names: Array<String?>) {
        (first as Array<Array<String?>?>)[index] = names
        (second as Array<IntArray?>)[index] = starts
        (third as Array<IntArray?>)[index] = ends
    }

    /**
     * Builds the device-preference payload from the slots set by the three-argument
     * DevicePreferences constructor: bid in first, request time in second and preferences in
     * third.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val json = JSONObject()
        // JSONObject.put returns the same object, so withTime is json itself. A null bid or
        // request time removes that key instead of storing a null value.
        val withTime = json.put("bid", first as String?).put("request_time", second as String?)
        val preferencesJson = JSONObject()
        val devicePreferences = third as DevicePreferences
        // Each flag is the negation of the stored opt-out. For example, pushOptOut = true is sent
        // as "push_p": false.
        preferencesJson.put("push_p", !devicePreferences.pushOptOut)
        preferencesJson.put("in_app_p", !devicePreferences.inAppOptOut)
        preferencesJson.put("e_t_p", !devicePreferences.etOptOut)
        // The nested preferences object is attached under "dev_pref" once all three flags are set.
        withTime.put("dev_pref", preferencesJson)
        return json
    }

    /**
     * Removes this entry's value provider from the registry's list under its key. The list is
     * taken out of the map first and put back only if providers remain, so removing the last
     * provider also removes the key.
     */
    override fun unregister() {
        val registry = first as StateRegistry
        val providers = registry.providers
        val key = second as String
        val list = providers.remove(key)
        // The removal uses the provider instance stored in third, so only the same lambda that was
        // registered is taken out.
        list?.remove(third as () -> Any?)
        if (list != null && !list.isEmpty()) {
            registry.providers.put(key, list)
        }
    }

    /**
     * Writes value as four little-endian bytes through the reusable four-byte buffer in second,
     * which is available only when viewType is 5.
     */
    @Throws(IOException::class)
    fun writeIntLe(stream: OutputStream, value: Int) {
        val buffer = second as ByteArray
        putIntLe(buffer, value)
        stream.write(buffer)
    }

    @Throws(IOException::class)
    fun writeLongLe(stream: OutputStream, value: Long) {
        val buffer = third as ByteArray
        putLongLe(buffer, value)
        stream.write(buffer)
    }

    /**
     * Writes the low 16 bits of value through the two-byte buffer in first, low byte first.
     * Example: 0x1234 is written as [0x34, 0x12], and any bits above 16 are dropped.
     */
    @Throws(IOException::class)
    fun writeShortLe(stream: ByteArrayOutputStream, value: Int) {
        val buffer = first as ByteArray
        buffer[1] = (value ushr 8 and 0xFF).toByte()
        buffer[0] = (value and 0xFF).toByte()
        stream.write(buffer)
    }

    /**
     * Resolves a dimension by priority. A fixed dp value in first wins, then a symbol name in
     * second. If neither is set, it logs and falls back to the wrap symbol. third holds only a
     * name, used in the log message.
     */
    fun toDimension(): Dimension {
        val dp = first as DpValue?
        if (dp != null) {
            return FixedDimension(dp.value)
        }
        val symbol = second as String?
        if (symbol != null) {
            return SymbolDimension.from(symbol)
        }
        Log.e("CCL", "DimensionDescription: Null value & symbol for " + (third as String?) + ". Using WrapContent.")
        return SymbolDimension.from("wrap")
    }

    /**
     * Makes sure the category repository holds the config for categoryCode, and fetches it only
     * when the cached code is missing, empty or different. On a successful fetch, it maps the
     * response into a CategoryConfig and stores it in the cache, then returns Success(Unit). A
     * Failure from the fetch is passed on as it is, and any other outcome becomes a generic
     * Failure.
     */
    suspend fun syncCategory(categoryCode: String): Outcome {
        val repository = (first as Lazy<CategoryRepository>).value
        val cached = repository.state.current as CategoryConfig?
        val cachedCode = cached?.code
        // A cache hit returns at once with no network call. An empty cached code never counts as a
        // match, so it always forces a fetch.
        if (cachedCode != null && cachedCode.length != 0 && cachedCode.equals(categoryCode)) {
            return Success(Unit)
        }
        val outcome = (first as Lazy<CategoryRepository>).value.fetch(categoryCode)
        val result: Outcome
        if (outcome is Success) {
            // Missing fields are filled with defaults so the config never holds nulls. A null code
            // becomes "", null group values and range bounds become 0.0f, null labels become "",
            // and null range lists become empty lists.
            val response = outcome.value as CategoryResponse
            val code = response.categoryCode ?: ""
            val groups = response.scoreGroups?.mapValues { entry ->
                ScoreGroup(
                    entry.value.value ?: 0.0f,
                    entry.value.ranges?.map { range ->
                        ScoreRange(range.start ?: 0.0f, range.end ?: 0.0f, range.label ?: "")
                    } ?: emptyList()
                )
            }
            // A null scoreGroups map is stored as an empty map.
            val config = CategoryConfig(code, groups ?: emptyMap(), 12)
            (second as Lazy<CategoryCache>).value.state.current = config
            result = Success(Unit)
        } else {
            result = if (outcome is Failure) outcome else Failure(UseCaseError(null, 3))
        }
        return result
    }

    /**
     * Loads score rules for productCode and wraps them in ScoresLoaded. Any exception is logged
     * with the scoped logger's tag and mapped to ScoresFailed.
     */
    suspend fun fetchScoreRules(productCode: String): Any {
        try {
            val response = (first as ScoreApi).getScoreRules(productCode)
            // A null data field throws NullPointerException from !!, which the catch below turns
            // into a ScoresFailed result instead of letting it propagate.
            return ScoresLoaded(response.data!!)
        } catch (exception: Exception) {
            val logger = (second as Lazy<ScopedLogger>).value
            LogHub.error(logger.tag + ": Failed to get product score rules", exception)
            return ScoresFailed(ErrorMapping.toScoreError(exception))
        }
    }

    /**
     * Hooks a future completer to the scheduled call stored in third. A cancel action is
     * registered on the completer's cancellation, if there is one, to run on the direct executor,
     * and the completer is stored in the call's reference. The returned string is a label built
     * from the callable in second.
     */
    override fun attach(completer: FutureCompleter): Any {
        val cancelAction = DeferredAction(this, 3)
        val executor = ExecutorProvider.direct()
        val cancellation = completer.cancellation
        cancellation?.addListener(cancelAction, executor)
        (third as ScheduledCall).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    /**
     * Reports whether the text range [start, end) can be drawn with the checker's paint, and
     * caches the answer in the glyph's flags so the paint check runs at most once per glyph. Bit
     * 0x4 is kept when the cache bits are written. Example: flags 0x4 with a found glyph become
     * 0x6, which returns true because 0x6 and 0x3 equals 2.
     */
    fun hasGlyph(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // The low two bits of flags cache the result: 1 = no glyph, 2 = has glyph
        if (glyph.flags and 0x3 == 0) {
            val checker = third as GlyphChecker
            val table = glyph.metadataItem()
            val offset = table.fieldOffset(8)
            if (offset != 0) {
                table.buffer.getShort(offset + table.position)
            }
            val builders = GlyphChecker.builders
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            // The shared builder is cleared and refilled with the chars of the range, so the
            // candidate string covers exactly [start, end).
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            for (index in start until end) {
                builder.append(text[index])
            }
            val paint = checker.paint
            val candidate = builder.toString()
            val found = GlyphSupport.hasGlyph(paint, candidate)
            val kept = glyph.flags and 0x4
            glyph.flags = if (found) kept or 0x2 else kept or 0x1
        }
        // Called when the cache bits were already set, this reads the answer without calling the
        // paint check.
        return glyph.flags and 0x3 == 2
    }

    /**
     * Reports a change when the source's current value is no longer the same instance as the one
     * captured at construction, or when any parent in the chain reports a change. The comparison
     * uses identity (===), so an equal but new value still counts as changed.
     */
    fun hasChanged(): Boolean {
        if ((first as ValueSource).value === third) {
            val parent = second as ScreenBinding?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Scans [start, end) for emoji sequences by walking the catalog's trie one code point at a
     * time. Each completed match is passed to callback.handle, together with its range and the
     * data of its node. The scan stops once maxMatches matches have been handled or the callback
     * returns false. When processAll is false, matches the paint can already draw are skipped. The
     * method returns whatever callback.result() gives.
     */
    fun process(text: CharSequence, start: Int, end: Int, maxMatches: Int, processAll: Boolean, callback: MatchCallback): Any? {
        val matcher = EmojiMatcher((second as EmojiCatalog).root as EmojiNode)
        var index = start
        // Reads the first code point before any bounds check, so start must be a valid index into
        // text.
        var codePoint = Character.codePointAt(text, index)
        var keepGoing = true
        var matches = 0
        // Each pass of the outer loop begins a new candidate match at the current index. The
        // labelled continues below restart it from a fresh matcher state.
        outer@ while (true) {
            val matchStart = index
            while (index < end && matches < maxMatches && keepGoing) {
                val children = (matcher.currentNode as EmojiNode).children
                // A null child means the current code point does not extend the sequence from the
                // current node.
                val child: EmojiNode? = if (children == null) null else children.get(codePoint) as EmojiNode?
                // 1 = no match, 2 = keep matching, 3 = complete match ready
                val action: Int
                // When no sequence is in progress, a code point with a child starts one at depth
                // 1. Otherwise the position is reported as no match.
                if (matcher.state != 2) {
                    if (child == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.currentNode = child
                        matcher.matchedCount = 1
                        action = 2
                    }
                } else if (child != null) {
                    matcher.currentNode = child
                    matcher.matchedCount++
                    action = 2
                } else if (codePoint == 65038) {
                    matcher.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val node = matcher.currentNode as EmojiNode
                    // A sequence that cannot grow further is emitted only if its node holds data.
                    // A single code point is emitted only when prefersEmojiStyle() is true, while
                    // longer sequences are always emitted.
                    if (node.data != null) {
                        if (matcher.matchedCount == 1) {
                            if (!matcher.prefersEmojiStyle()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.flushNode = matcher.currentNode as EmojiNode
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.flushNode = node
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                matcher.lastCodepoint = codePoint
                // Action 1 steps past one code point after matchStart and restarts. Action 2
                // consumes the current code point and keeps walking. Action 3 emits [matchStart,
                // index) without consuming the code point that ended the match, so that code point
                // starts the next candidate.
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // A skipped drawable match still restarts from index after the matcher
                        // reset, so text already matched is not rescanned.
                        if (!processAll && hasGlyph(text, matchStart, index, (matcher.flushNode as EmojiNode).data)) {
                            continue@outer
                        }
                        // Example: two code points forming a known sequence, followed by a letter.
                        // The first enters at depth 1, the second reaches depth 2, and the letter
                        // has no child, so the range up to the letter is sent here with
                        // matchedCount 2.
                        keepGoing = callback.handle(text, matchStart, index, (matcher.flushNode as EmojiNode).data)
                        matches++
                        continue@outer
                    }
                    // Moves past the whole code point, covering two chars for a surrogate pair.
                    // The next code point is read only while still inside the range.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // A failed candidate moves one code point past where it began, so every start
                // position in the range is tried once.
                index = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // At the end of the range, a sequence still in progress is emitted if its node has
            // data and it passes the same length, emoji-style, limit and glyph checks as a
            // mid-text match. The callback's return value is not needed here because scanning is
            // over.
            if (matcher.state == 2 && (matcher.currentNode as EmojiNode).data != null
                && (matcher.matchedCount > 1 || matcher.prefersEmojiStyle()) && matches < maxMatches && keepGoing
                && (processAll || !hasGlyph(text, matchStart, index, (matcher.currentNode as EmojiNode).data))
            ) {
                callback.handle(text, matchStart, index, (matcher.currentNode as EmojiNode).data)
            }
            return callback.result()
        }
    }

    /**
     * Score-rule loader: first holds the API and second a lazily created scoped logger, which
     * fetchScoreRules reads.
     */
    constructor(api: ScoreApi) : this(api, Lazies.of(LoggerProvider(4)), null, 6)

    /**
     * Category syncer: first and second are lazy dependencies drawn from the owner. third refers
     * to this instance, so it can only be set in the body once the object exists.
     */
    constructor(owner: ScreenBinding) : this(
        Lazies.of(DependencyProvider(owner, 0)),
        Lazies.of(DependencyProvider(owner, 1)),
        null,
        2
    ) {
        third = Lazies.of(OwnerProvider(this, 0))
    }

    /**
     * Reorders the arguments so that toJson finds bid in first, request time in second and the
     * preferences in third.
     */
    constructor(devicePreferences: DevicePreferences, bid: String?, requestTime: String?) : this(bid, requestTime, devicePreferences, 23)

    /**
     * The marker byte only sets this signature apart from the Int constructor. For viewType 5, the
     * slots become scratch buffers of 2, 4 and 8 bytes, used by writeShortLe, writeIntLe, and
     * writeLongLe and readLongLe. Any other viewType gets three WeakHashMaps.
     */
    constructor(marker: Byte, viewType: Int) : this(
        when (viewType) {
            5 -> ByteArray(2)
            else -> WeakHashMap<Any?, Any?>()
        },
        when (viewType) {
            5 -> ByteArray(4)
            else -> WeakHashMap<Any?, Any?>()
        },
        when (viewType) {
            5 -> ByteArray(8)
            else -> WeakHashMap<Any?, Any?>()
        },
        viewType
    )

    /**
     * Registry entry: first, second and third hold exactly what unregister reads to remove this
     * provider.
     */
    constructor(registry: StateRegistry, key: String, valueProvider: () -> Any?) : this(registry, key, valueProvider, 24)

    /**
     * Emoji processor: the span maker goes in first, the catalog in second, where process reads
     * it, and the glyph checker in third, where hasGlyph reads it. Each exclusion code-point array
     * is turned into a string and run through process with one allowed match and processAll true,
     * so the paint is never consulted and the ExclusionMarker callback sees the sequence.
     */
    constructor(catalog: EmojiCatalog, spanMaker: SpanMaker, glyphChecker: GlyphChecker, exclusions: Set<IntArray>) : this(spanMaker, catalog, glyphChecker, 27) {
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions) {
                val emoji = String(codePoints, 0, codePoints.size)
                val marker = ExclusionMarker(emoji, false)
                process(emoji, 0, emoji.length, 1, true, marker)
            }
        }
    }

    /**
     * Captures the source's value at construction. hasChanged later compares against this snapshot
     * by identity.
     */
    constructor(source: ValueSource, parent: ScreenBinding?) : this(source, parent, source.value, 0)

    /**
     * Scheduled-future hook: the handler goes in first, the callable in second, which labels the
     * future, and the call in third, which receives the completer in attach.
     */
    constructor(call: ScheduledCall, handler: Handler, callable: Callable<*>) : this(handler, callable, call, 25)

    /**
     * Frame binding: the listener and the shared Choreographer are stored first. The ticker needs
     * a reference to this instance, so it is created in the body.
     */
    constructor(listener: FrameListener) : this(listener, Choreographer.getInstance(), null, 26) {
        third = FrameTicker(this)
    }

    /**
     * Creates three parallel arrays of equal size, initially null, which setEntry fills one index
     * at a time.
     */
    constructor(size: Int) : this(
        arrayOfNulls<Array<String?>>(size),
        arrayOfNulls<IntArray>(size),
        arrayOfNulls<IntArray>(size),
        3
    )

    companion object {

        // Reads four bytes at offset as a little-endian int, masking each byte before shifting so
        // that sign extension cannot spill into higher bits. Example: [0x01, 0x02, 0x00, 0x00]
        // gives 513. Four bytes must be available from offset.
        @JvmStatic
        fun readIntLe(bytes: ByteArray, offset: Int): Int {
            val i = bytes[offset].toInt()
            val j = bytes[offset + 1].toInt()
            val k = bytes[offset + 2].toInt()
            val l = bytes[offset + 3].toInt()
            return i and 0xFF or (j and 0xFF shl 8) or (k and 0xFF shl 16) or (l and 0xFF shl 24)
        }

        // Reads two bytes at offset as an unsigned little-endian value in 0..65535. Example:
        // [0xFF, 0x01] gives 0x01FF = 511.
        @JvmStatic
        fun readUnsignedShortLe(bytes: ByteArray, offset: Int): Int {
            val i = bytes[offset].toInt()
            return bytes[offset + 1].toInt() and 0xFF shl 8 or (i and 0xFF)
        }

        // Stores value into bytes[0..3], least significant byte first, which is the inverse of
        // readIntLe. Example: 513 becomes [0x01, 0x02, 0x00, 0x00].
        @JvmStatic
        fun putIntLe(bytes: ByteArray, value: Int) {
            bytes[3] = (value ushr 24).toByte()
            bytes[2] = (value ushr 16 and 0xFF).toByte()
            bytes[1] = (value ushr 8 and 0xFF).toByte()
            bytes[0] = (value and 0xFF).toByte()
        }

        // Stores value into bytes[0..7], least significant byte first, which is the layout
        // readLongLe reads back.
        @JvmStatic
        fun putLongLe(bytes: ByteArray, value: Long) {
            bytes[7] = (value ushr 56).toInt().toByte()
            bytes[6] = (value ushr 48 and 0xFF).toInt().toByte()
            bytes[5] = (value ushr 40 and 0xFF).toInt().toByte()
            bytes[4] = (value ushr 32 and 0xFF).toInt().toByte()
            bytes[3] = (value ushr 24 and 0xFF).toInt().toByte()
            bytes[2] = (value ushr 16 and 0xFF).toInt().toByte()
            bytes[1] = (value ushr 8 and 0xFF).toInt().toByte()
            bytes[0] = (value and 0xFF).toInt().toByte()
        }

        // Deletes a whole GlyphSpan in one key press when the cursor touches it, and returns true
        // if something was deleted. It works only with no modifier keys held and a collapsed
        // cursor. A backward delete removes a span ending at the cursor, and a forward delete
        // removes a span starting at it. A cursor strictly inside a span removes that span in
        // either direction. Example: with a span at 5..7 and the cursor at 7, a backward delete
        // removes 5..7.
        @JvmStatic
        fun deleteAdjacentSpan(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                // Only spans at the cursor position are examined, and the first one that qualifies
                // is deleted.
                val spans = editable.getSpans(selectionStart, selectionEnd, GlyphSpan::class.java)
                if (spans != null && spans.size > 0) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart
                            || selectionStart > spanStart && selectionStart < spanEnd
                        ) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Handles a request to delete before chars or code points behind the cursor and after
        // ahead of it. If any GlyphSpan overlaps that range, the range is widened to cover every
        // such span, and it is deleted as one batch edit that returns true. With no spans, or with
        // invalid input, it returns false and deletes nothing.
        @JvmStatic
        fun deleteSurroundingSpans(connection: EditConnection, editable: Editable?, before: Int, after: Int, inCodePoints: Boolean): Boolean {
            if (editable != null && before >= 0 && after >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var length: Int
                    if (inCodePoints) {
                        // Walk back over whole code points; -1 marks a broken surrogate pair
                        var remaining = Math.max(before, 0)
                        val textLength = editable.length
                        run backward@{
                            // Example: the cursor is at 3 after "a" plus a surrogate pair at 1..2,
                            // with before = 1. Index 2 is a low surrogate, so a high surrogate is
                            // expected next. Index 1 supplies it, the count reaches zero, and
                            // selectionStart ends at 1.
                            if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                                var expectingHigh = false
                                while (true) {
                                    if (remaining == 0) {
                                        return@backward
                                    }
                                    if (--selectionStart < 0) {
                                        // Running off the start is fine after whole code points,
                                        // where it clamps to 0. If a low surrogate is still
                                        // waiting for its high half, the pair is broken.
                                        if (expectingHigh) {
                                            break
                                        }
                                        selectionStart = 0
                                        return@backward
                                    }
                                    val ch = editable[selectionStart]
                                    if (expectingHigh) {
                                        if (!Character.isHighSurrogate(ch)) {
                                            break
                                        }
                                        remaining--
                                        expectingHigh = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remaining--
                                        continue
                                    }
                                    // A high surrogate without a low half after it is a broken
                                    // pair, so the walk fails.
                                    if (Character.isHighSurrogate(ch)) {
                                        break
                                    }
                                    expectingHigh = true
                                }
                            }
                            selectionStart = -1
                        }
                        // Walk forward over whole code points; -1 marks a broken surrogate pair
                        var remainingAfter = Math.max(after, 0)
                        length = editable.length
                        run forward@{
                            if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                                var expectingLow = false
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // After the forward walk, length holds the end offset of
                                        // the range, not a text length.
                                        length = selectionEnd
                                        return@forward
                                    }
                                    // Reaching the end of the text leaves length at the text
                                    // length, which equals selectionEnd there. A high surrogate
                                    // waiting at the end counts as broken.
                                    if (selectionEnd >= length) {
                                        if (expectingLow) {
                                            break
                                        }
                                        return@forward
                                    }
                                    val ch = editable[selectionEnd]
                                    if (expectingLow) {
                                        if (!Character.isLowSurrogate(ch)) {
                                            break
                                        }
                                        remainingAfter--
                                        selectionEnd++
                                        expectingLow = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingAfter--
                                        selectionEnd++
                                        continue
                                    }
                                    // A low surrogate without its high half is a broken pair.
                                    if (Character.isLowSurrogate(ch)) {
                                        break
                                    }
                                    selectionEnd++
                                    expectingLow = true
                                }
                            }
                            length = -1
                        }
                        // A broken surrogate pair on either side cancels the whole deletion.
                        if (selectionStart == -1 || length == -1) {
                            return false
                        }
                    } else {
                        // In char mode, the range is clamped to the text bounds instead of being
                        // checked for broken pairs.
                        selectionStart = Math.max(selectionStart - before, 0)
                        length = Math.min(selectionEnd + after, editable.length)
                    }
                    // Example: a span covers 2..4, the cursor is at 4, and before is 1 in char
                    // mode. The initial range 3..4 meets the span and widens to 2..4, so the whole
                    // span is deleted.
                    val spans = editable.getSpans(selectionStart, length, GlyphSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            selectionStart = Math.min(spanStart, selectionStart)
                            length = Math.max(spanEnd, length)
                        }
                        // The widened bounds are clamped to the text again before deleting.
                        val from = Math.max(selectionStart, 0)
                        val to = Math.min(length, editable.length)
                        // Bracketing the delete in a batch edit lets the connection treat the
                        // removal as one change.
                        connection.beginBatchEdit()
                        editable.delete(from, to)
                        connection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        // Routes one key code to a backward span delete and the other to a forward span delete.
        // When a span is removed, the meta-key state is adjusted as a consumed keypress would
        // adjust it. Any other key returns false so that normal handling goes on.
        @JvmStatic
        fun onDeleteKey(editable: Editable, keyCode: Int, event: KeyEvent): Boolean {
            val handled = when (keyCode) {
                67 -> deleteAdjacentSpan(editable, event, false)
                112 -> deleteAdjacentSpan(editable, event, true)
                else -> false
            }
            if (handled) {
                MetaKeyKeyListener.adjustMetaAfterKeypress(editable)
                return true
            }
            return false
        }

        // Binds an already inflated row by looking up its two required children in order. id
        // always names the child being checked, so a missing view produces an exception naming
        // that resource. The row root must be a LinearLayout.
        @JvmStatic
        fun bindFieldRow(view: View): ScreenBinding {
            var id = 2131362188
            val field = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362188) as Blue3TextField?
            if (field != null) {
                id = 2131364862
                val label = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364862) as TextView?
                if (label != null) {
                    return ScreenBinding(view as LinearLayout, field, label, 16)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Inflates the date picker layout without a parent, requires the button and then the
        // picker, and binds them as view type 4.
        @JvmStatic
        fun inflateDatePicker(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558501, null, false)
            var id = 2131362009
            val button = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362009) as Blue3Button?
            if (button != null) {
                id = 2131362557
                val picker = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362557) as DatePicker?
                if (picker != null) {
                    return ScreenBinding(view as LinearLayout, button, picker, 4)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Inflates against group for its layout params without attaching the view, then requires
        // the image and then the overlay image.
        @JvmStatic
        fun inflateImageOverlay(inflater: LayoutInflater, group: ViewGroup?): ScreenBinding {
            val view = inflater.inflate(2131558824, group, false)
            var id = 2131363211
            val image = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363211) as ImageView?
            if (image != null) {
                id = 2131363731
                val overlay = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363731) as OverlayImageView?
                if (overlay != null) {
                    return ScreenBinding(view as ConstraintLayout, image, overlay, 15)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Inflates the form layout, requires the button and then the text field, and binds them as
        // view type 7.
        @JvmStatic
        fun inflateTextFieldForm(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558601, null, false)
            var id = 2131361989
            val button = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361989) as Blue3Button?
            if (button != null) {
                id = 2131362208
                val field = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362208) as Blue3TextField?
                if (field != null) {
                    return ScreenBinding(view as LinearLayout, button, field, 7)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Requires the button and seven text views to be present. Only the button and the first
        // title view are kept in the binding, while the other six are checked for existence only.
        @JvmStatic
        fun inflateInfoDialog(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558606, null, false)
            var id = 2131361996
            val button = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361996) as Blue3Button?
            if (button != null) {
                id = 2131364574
                val title = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364574) as TextView?
                if (title != null) {
                    id = 2131364575
                    if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364575) as TextView?) != null) {
                        id = 2131364576
                        if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364576) as TextView?) != null) {
                            id = 2131364577
                            if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364577) as TextView?) != null) {
                                id = 2131364949
                                if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364949) as TextView?) != null) {
                                    id = 2131364950
                                    if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364950) as TextView?) != null) {
                                        id = 2131365078
                                        if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365078) as TextView?) != null) {
                                            id = 2131365079
                                            if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365079) as TextView?) != null) {
                                                return ScreenBinding(view as ConstraintLayout, button, title, 8)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // The shimmer layout is wrapped in a ShimmerPairBinding that gets the same layout for both
        // of its views. id is moved to the list's resource only when the list is missing, so the
        // exception names the right view.
        @JvmStatic
        fun inflateShimmerList(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558609, null, false)
            var id = 2131363363
            val shimmerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363363)
            if (shimmerView != null) {
                val layout = shimmerView as ShimmerFrameLayout
                val shimmer = ShimmerPairBinding(layout, layout, 0)
                val list = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363981) as RecyclerView?
                if (list != null) {
                    return ScreenBinding(view as LinearLayout, shimmer, list, 9)
                }
                id = 2131363981
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateComposeButton(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558636, null, false)
            var id = 2131361993
            val button = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361993) as Blue3Button?
            if (button != null) {
                id = 2131362453
                val content = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362453) as ComposeView?
                if (content != null) {
                    return ScreenBinding(view as ConstraintLayout, button, content, 10)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // The shimmer view is required and cast to check its type, but only the search bar and the
        // list are stored.
        @JvmStatic
        fun inflateSearchList(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558665, null, false)
            var id = 2131362179
            val bar = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362179) as Blue3SearchBar?
            if (bar != null) {
                id = 2131363004
                val shimmerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363004)
                if (shimmerView != null) {
                    shimmerView as ShimmerFrameLayout
                    id = 2131363944
                    val list = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363944) as RecyclerView?
                    if (list != null) {
                        return ScreenBinding(view as ConstraintLayout, bar, list, 11)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Works like inflateShimmerList but with a ConstraintLayout root and a different pair
        // variant.
        @JvmStatic
        fun inflateShimmerGrid(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558670, null, false)
            var id = 2131363005
            val shimmerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363005)
            if (shimmerView != null) {
                val layout = shimmerView as ShimmerFrameLayout
                val shimmer = ShimmerPairBinding(layout, layout, 1)
                val list = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363946) as RecyclerView?
                if (list != null) {
                    return ScreenBinding(view as ConstraintLayout, shimmer, list, 12)
                }
                id = 2131363946
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Wraps the shimmer layout in a single ShimmerBinding rather than a pair, then requires
        // the list.
        @JvmStatic
        fun inflateShimmerFeed(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558706, null, false)
            var id = 2131363008
            val shimmerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363008)
            if (shimmerView != null) {
                val shimmer = ShimmerBinding(shimmerView as ShimmerFrameLayout, 0)
                val list = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364013) as RecyclerView?
                if (list != null) {
                    return ScreenBinding(view as LinearLayout, shimmer, list, 13)
                }
                id = 2131364013
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Requires the list and then the title. The list is stored in second, ahead of the title,
        // the reverse of the title-first order used by inflateTextCard.
        @JvmStatic
        fun inflateTitledList(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131559068, null, false)
            var id = 2131364019
            val list = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364019) as RecyclerView?
            if (list != null) {
                id = 2131364820
                val title = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364820) as TextView?
                if (title != null) {
                    return ScreenBinding(view as LinearLayout, list, title, 22)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Binds the title and subtitle of a CardView root as view type 28, which root() handles
        // through its CardView fallback branch.
        @JvmStatic
        fun inflateTextCard(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558560, null, false)
            var id = 2131364465
            val title = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364465) as TextView?
            if (title != null) {
                id = 2131365202
                val subtitle = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365202) as TextView?
                if (subtitle != null) {
                    return ScreenBinding(view as CardView, title, subtitle, 28)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
