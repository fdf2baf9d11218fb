@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.binding

import android.os.Handler
import android.util.Log
import android.view.Choreographer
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




import errors.ErrorMapping


import executors.ExecutorProvider

import framecallback.FrameTicker

import frames.FrameListener

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as FutureResolver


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

import app.binding3.ShimmerBinding
import app.binding3.ShimmerPairBinding

import prefs.DevicePreferences

import androidx.compose.runtime.saveable.SaveableStateRegistry.Entry as RegistryEntry
import saveable.StateRegistry

import scheduling.ScheduledCall

import scoreapi.ScoreApi

import scoreresult.ScoresFailed
import scoreresult.ScoresLoaded

import tasks.DeferredAction


import units.DpValue

import viewroot.RootProvider

class ScreenBinding(
    val first: Any?,
    val second: Any?,
    var third: Any?,
    var viewType: Int
) : RootProvider, RegistryEntry, FutureResolver<Any?> {

    /**
     * The cast follows viewType; types not listed are treated as CardView. A root of any other
     * class throws ClassCastException.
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

    fun linearRoot(): LinearLayout {
        return when (viewType) {
            4 -> first as LinearLayout
            7 -> first as LinearLayout
            9 -> first as LinearLayout
            13 -> first as LinearLayout
            else -> first as LinearLayout
        }
    }

    fun cardRoot(): CardView {
        return when (viewType) {
            18 -> first as CardView
            else -> first as CardView
        }
    }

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
     * Reads eight bytes little-endian from offset into the shared third buffer. When fewer than
     * eight bytes remain, the buffer is zeroed first so the missing high bytes read as 0 instead
     * of leftovers from the last call. For example, bytes {0x01, 0x02} at offset 0 give 0x0201 =
     * 513.
     */
    fun readLongLe(bytes: ByteArray, offset: Int): Long {
        val j: Int = bytes.size - offset
        val bb = third as ByteArray
        if (j < 8) {
            Arrays.fill(bb, 0.toByte())
        }
        System.arraycopy(bytes, offset, bb, 0, Math.min(bytes.size - offset, 8))
        // Infix operators chain left to right, so each step shifts the running value left by 8 and
        // ORs in the next lower byte, from bb[7] down to bb[0].
        return bb[7].toLong() and 255L shl 8 or (bb[6].toLong() and 255L) shl 8 or (bb[5].toLong() and 255L) shl 8 or (bb[4].toLong() and 255L) shl 8 or (bb[3].toLong() and 255L) shl 8 or (bb[2].toLong() and 255L) shl 8 or (bb[1].toLong() and 255L) shl 8 or (bb[0].toLong() and 255L)
    }

    fun setEntry(index: Int, starts: IntArray, ends: IntArray, names: Array<String?>) {
        (first as Array<Array<String?>?>)[index] = names
        (second as Array<IntArray?>)[index] = starts
        (third as Array<IntArray?>)[index] = ends
    }

    /**
     * The preference flags are inverted: each stored opt-out becomes an opt-in value in the JSON.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val json = JSONObject()
        val withTime = json.put("bid", first as String?).put("request_time", second as String?)
        val preferencesJson = JSONObject()
        val devicePreferences = third as DevicePreferences
        preferencesJson.put("push_p", !devicePreferences.pushOptOut)
        preferencesJson.put("in_app_p", !devicePreferences.inAppOptOut)
        preferencesJson.put("e_t_p", !devicePreferences.etOptOut)
        withTime.put("dev_pref", preferencesJson)
        return json
    }

    /**
     * Removes the list for key before editing it and puts it back only if entries remain, so an
     * empty provider list never stays in the registry.
     */
    override fun unregister() {
        val registry = first as StateRegistry
        val providers = registry.providers
        val key = second as String
        val list = providers.remove(key)
        list?.remove(third as () -> Any?)
        if (list != null && !list.isEmpty()) {
            registry.providers.put(key, list)
        }
    }

    /**
     * Reuses the four-byte second buffer, so calls on the same instance must not overlap.
     */
    @Throws(IOException::class)
    fun writeIntLe(stream: OutputStream, value: Int) {
        val buffer = second as ByteArray
        putIntLe(buffer, value)
        stream.write(buffer)
    }

    /**
     * Reuses the eight-byte third buffer, so calls on the same instance must not overlap.
     */
    @Throws(IOException::class)
    fun writeLongLe(stream: OutputStream, value: Long) {
        val buffer = third as ByteArray
        putLongLe(buffer, value)
        stream.write(buffer)
    }

    /**
     * Writes the low 16 bits of value little-endian through the shared two-byte first buffer;
     * higher bits are dropped.
     */
    @Throws(IOException::class)
    fun writeShortLe(stream: ByteArrayOutputStream, value: Int) {
        val buffer = first as ByteArray
        buffer[1] = (value ushr 8 and 0xFF).toByte()
        buffer[0] = (value and 0xFF).toByte()
        stream.write(buffer)
    }

    /**
     * A fixed dp value takes precedence over a symbol. If both are null, an error is logged and
     * "wrap" is used.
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
     * Skips the fetch only when the cached config already has this non-empty code. An empty cached
     * code always fetches again.
     */
    suspend fun syncCategory(categoryCode: String): Outcome {
        val repository = (first as Lazy<CategoryRepository>).value
        val cached = repository.state.current as CategoryConfig?
        val cachedCode = cached?.code
        if (cachedCode != null && cachedCode.length != 0 && cachedCode.equals(categoryCode)) {
            return Success(Unit)
        }
        val outcome = (first as Lazy<CategoryRepository>).value.fetch(categoryCode)
        val result: Outcome
        if (outcome is Success) {
            val response = outcome.value as CategoryResponse
            val code = response.categoryCode ?: ""
            // Absent fields default to 0.0f, an empty string and empty collections, so a partial
            // response still produces a complete config.
            val groups = response.scoreGroups?.mapValues { entry ->
                ScoreGroup(
                    entry.value.value ?: 0.0f,
                    entry.value.ranges?.map { range ->
                        ScoreRange(range.start ?: 0.0f, range.end ?: 0.0f, range.label ?: "")
                    } ?: emptyList()
                )
            }
            val config = CategoryConfig(code, groups ?: emptyMap(), 12)
            (second as Lazy<CategoryCache>).value.state.current = config
            result = Success(Unit)
        } else {
            // An outcome that is neither Success nor Failure is turned into a Failure with
            // UseCaseError(null, 3).
            result = if (outcome is Failure) outcome else Failure(UseCaseError(null, 3))
        }
        return result
    }

    suspend fun fetchScoreRules(productCode: String): Any {
        try {
            val response = (first as ScoreApi).getScoreRules(productCode)
            // A null data field throws inside the try, so it is reported as ScoresFailed like any
            // network error.
            return ScoresLoaded(response.data!!)
        } catch (exception: Exception) {
            val logger = (second as Lazy<ScopedLogger>).value
            LogHub.error(logger.tag + ": Failed to get product score rules", exception)
            return ScoresFailed(ErrorMapping.toScoreError(exception))
        }
    }

    /**
     * Registers cancelAction on the completer's cancellation, running directly on the completing
     * thread, and stores the completer in the ScheduledCall. The returned string only describes
     * the future.
     */
    override fun attachCompleter(completer: FutureCompleter<Any?>): Any {
        val cancelAction = DeferredAction(this, 3)
        val executor = ExecutorProvider.direct()
        completer.addCancellationListener(cancelAction, executor)
        (third as ScheduledCall).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    /**
     * True when the source no longer holds the same instance captured at construction (identity,
     * not equals), or when any parent in the chain has changed.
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

    constructor(api: ScoreApi) : this(api, Lazies.of(LoggerProvider(4)), null, 6)

    constructor(owner: ScreenBinding) : this(
        Lazies.of(DependencyProvider(owner, 0)),
        Lazies.of(DependencyProvider(owner, 1)),
        null,
        2
    ) {
        third = Lazies.of(OwnerProvider(this, 0))
    }

    constructor(devicePreferences: DevicePreferences, bid: String?, requestTime: String?) : this(bid, requestTime, devicePreferences, 23)

    /**
     * Type 5 allocates the 2-, 4- and 8-byte scratch buffers used by writeShortLe, writeIntLe,
     * writeLongLe and readLongLe. Any other type gets three weak maps instead.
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

    constructor(registry: StateRegistry, key: String, valueProvider: () -> Any?) : this(registry, key, valueProvider, 24)

    /**
     * The source's current value is snapshotted into third for hasChanged.
     */
    constructor(source: ValueSource, parent: ScreenBinding?) : this(source, parent, source.value, 0)

    constructor(call: ScheduledCall, handler: Handler, callable: Callable<*>) : this(handler, callable, call, 25)

    constructor(listener: FrameListener) : this(listener, Choreographer.getInstance(), null, 26) {
        third = FrameTicker(this)
    }

    /**
     * Three parallel arrays filled by setEntry: names in first, starts in second, ends in third,
     * all at the same index.
     */
    constructor(size: Int) : this(
        arrayOfNulls<Array<String?>>(size),
        arrayOfNulls<IntArray>(size),
        arrayOfNulls<IntArray>(size),
        3
    )

    companion object {

        @JvmStatic
        fun readIntLe(bytes: ByteArray, offset: Int): Int {
            // Assembles four bytes little-endian. For example, {0x01, 0x00, 0x00, 0x80} gives
            // 0x80000001, which is negative as an Int.
            val i = bytes[offset].toInt()
            val j = bytes[offset + 1].toInt()
            val k = bytes[offset + 2].toInt()
            val l = bytes[offset + 3].toInt()
            return i and 0xFF or (j and 0xFF shl 8) or (k and 0xFF shl 16) or (l and 0xFF shl 24)
        }

        @JvmStatic
        fun readUnsignedShortLe(bytes: ByteArray, offset: Int): Int {
            val i = bytes[offset].toInt()
            // Masking both bytes keeps the result unsigned, in 0..65535.
            return bytes[offset + 1].toInt() and 0xFF shl 8 or (i and 0xFF)
        }

        @JvmStatic
        fun putIntLe(bytes: ByteArray, value: Int) {
            bytes[3] = (value ushr 24).toByte()
            bytes[2] = (value ushr 16 and 0xFF).toByte()
            bytes[1] = (value ushr 8 and 0xFF).toByte()
            bytes[0] = (value and 0xFF).toByte()
        }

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

        @JvmStatic
        fun bindFieldRow(view: View): ScreenBinding {
            // id always names the first view that was not found, so the exception points at the
            // missing view.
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

        @JvmStatic
        fun inflateInfoDialog(inflater: LayoutInflater): ScreenBinding {
            // All eight text views must be present for the layout to bind, even though only button
            // and the first title are kept.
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

        @JvmStatic
        fun inflateShimmerList(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558609, null, false)
            var id = 2131363363
            val shimmerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131363363)
            if (shimmerView != null) {
                val layout = shimmerView as ShimmerFrameLayout
                val shimmer = ShimmerPairBinding(layout, layout, 0)
                // Unlike the other binders, id is updated only after this lookup fails.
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

        @JvmStatic
        fun inflateSearchList(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558665, null, false)
            var id = 2131362179
            val bar = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362179) as Blue3SearchBar?
            if (bar != null) {
                id = 2131363004
                val shimmerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131363004)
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

        @JvmStatic
        fun inflateShimmerGrid(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558670, null, false)
            var id = 2131363005
            val shimmerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131363005)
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

        @JvmStatic
        fun inflateShimmerFeed(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558706, null, false)
            var id = 2131363008
            val shimmerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131363008)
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
