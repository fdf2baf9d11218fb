/*
 * Adapts one untyped `target` object to many callback interfaces: each method casts `target` to
 * the type it needs and forwards to it, so only the methods that match what the instance was built
 * with can run, and any other method fails its cast. `kind` is read only by onRetry, which uses it
 * to choose between an activity, a fragment and a web page. Besides forwarding, the class applies
 * account session responses, sends password changes and parses downloaded animations into a file
 * cache. The companion object holds a path-data parser that reads command letters and their
 * numbers from a string, keeps the numbers in a FloatArray held in another instance's `target`,
 * and emits one path node per argument group. `target` is mutable and is the only state the
 * methods share, so using an instance as a parse buffer replaces whatever it forwarded to.
 */
package app.campaign

import account.AccountViewModel
import account.LoadStoresJob
import android.app.Service
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.camera.core.a0_2
import bitmaputil.BitmapSizes
import bitmapstore.BitmapStore
import callbacks.DialogCallback
import cameraimpl.ImageAvailableListener
import cameraimpl.ImageSource
import cameraimpl.OptionsBundle
import capturesession.CaptureSessionImpl
import checks.Preconditions
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.lib.model.ChangePasswordModel
import com.midarix.blibli.mta.lib.model.exception.InvalidStoreException
import com.midarix.blibli.mta.lib.model.request.changepassword.ChangePasswordRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse
import com.midarix.blibli.mta.shared.webview.view.impl.WebViewPageImpl
import com.google.android.gms.internal.mlkit_vision_barcode.zzra
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo
import com.google.android.gms.internal.mlkit_vision_barcode.zzws
import com.google.android.material.appbar.AppBarLayout
import composition.CompositionFactory
import composition.CompositionResult
import coroutines.Launcher
import dispatch.DispatchCallback
import dispatch.DispatchListener
import app.dialog2.DispatchRunnable
import errors.ErrorCallback
import events.EventCallback
import futureadapter.Completer
import futureadapter.Resolver
import futures.FutureCallback
import futures.ListFuture
import imaging.BitmapCallback
import app.exception.ImageRequest
import imaging.ImageResult
import insets.InsetsListener
import insets.ViewSupport
import insets.WindowInsetsState
import layoutsupport.SizeTarget
import logging.Logger
import mlkitsupport.ModuleAvailability
import networkfetch.NetworkFetcher
import passwordapi.PasswordService
import passwordrepo.PasswordRepository
import pipeline.Reducer
import pipelinescope.ReduceScope
import io.reactivex.functions.Action
import reactive.Consumer
import reactive.Mapper
import rxsingle.SingleResult
import serviceentry.ServiceComponent
import serviceentry.ServiceComponents
import subtitles.CueTimeline
import targetconfig.TargetConfig
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import vectorpath.CloseNode
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import vectorpath.FloatParseTables
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Objects
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Executor
import java.util.zip.ZipInputStream

/**
 * `target` is nullable and reassignable: the no-argument constructor replaces it with an options
 * bundle, and parsePathData swaps it for larger float arrays. `kind` only affects onRetry; other
 * methods ignore it.
 */
class DialogCancelCallback(@JvmField var target: Any?, @JvmField val kind: Int) : FutureCallback, Resolver, CueTimeline, Reducer, zzwo, EventCallback, DialogCallback, ErrorCallback, Consumer,
    Mapper, ImageAvailableListener, DispatchCallback, DispatchListener, InsetsListener, BitmapCallback {

    /**
     * Leaves `target` null, so every forwarding method fails its cast until `target` is assigned
     * from outside.
     */
    constructor(kind: Int) : this(null, kind)

    /**
     * The fetcher argument is not kept; only the cache becomes the target, and parseResponse needs
     * it to write and rename cache files.
     */
    constructor(cache: AnimationCache, fetcher: NetworkFetcher) : this(cache, 0)

    /**
     * Builds a fresh options bundle as the target with kind 20, then makes sure it names the
     * expected target class and has a target name.
     */
    constructor() : this(null, 20) {
        val options = OptionsBundle.create()
        target = options
        var targetName: Any? = null
        var targetClassValue: Any? = null
        // A missing option comes back as IllegalArgumentException, which is swallowed so the value
        // stays null and counts as "not set".
        try {
            targetClassValue = options.retrieveOption(TargetConfig.OPTION_TARGET_CLASS)
        } catch (e: IllegalArgumentException) {
        }
        val targetClass = targetClassValue as Class<*>?
        if (targetClass != null && targetClass != androidx.camera.core.o::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $targetClass")
        }
        val bundle = target as OptionsBundle
        // The class option is written even when it was already set, so after this line it always
        // holds the expected class.
        bundle.insertOption(TargetConfig.OPTION_TARGET_CLASS, androidx.camera.core.o::class.java)
        try {
            targetName = bundle.retrieveOption(TargetConfig.OPTION_TARGET_NAME)
        } catch (e: IllegalArgumentException) {
        }
        // A name set by the caller is kept; only when none exists is one made as the class's
        // canonical name, a dash and a random UUID, which makes each generated name differ.
        if (targetName == null) {
            val name = androidx.camera.core.o::class.java.canonicalName + "-" + UUID.randomUUID()
            bundle.insertOption(TargetConfig.OPTION_TARGET_NAME, name)
        }
    }

    /**
     * Chooses the host by `kind`: 23 is an activity, 24 is a fragment, and every other value,
     * including 20 and 0 from the other constructors, is treated as a web page, whose cast fails
     * if `target` is anything else.
     */
    override fun onRetry() {
        when (kind) {
            23 -> {
                (target as BaseActivity).run {
                    // The timeout dialog is dismissed before retrying so it is not left on screen
                    // over the retried work; a null view model skips the retry but the dialog is
                    // still closed.
                    dismissConnectionTimeoutDialog()
                    currentViewModel()?.retry()
                }
            }
            24 -> {
                (target as BaseFragment).run {
                    dismissNoInternetConnectionDialog()
                    viewModel?.retry()
                }
            }
            else -> {
                (target as WebViewPageImpl).run {
                    // The error state is cleared before reloading, and refresh is re-enabled only
                    // after the reload has been requested.
                    setError(false)
                    reloadUrl()
                    setShouldDisableRefreshPage(false)
                }
            }
        }
    }

    /**
     * With this method, eventCount returning 1 and eventTime returning 0, the timeline has one
     * event at time 0 and no later event for any time.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        return -1
    }

    /**
     * The state check fails when a completer is already attached, so each ListFuture accepts
     * exactly one; the returned string is a label built from this callback's own text.
     */
    override fun attachCompleter(completer: Completer): Any {
        val future = target as ListFuture
        Preconditions.checkState("The result can only set once!", future.completer == null)
        future.completer = completer
        return "ListFuture[$this]"
    }

    override fun eventTime(index: Int): Long {
        return 0L
    }

    /**
     * Ignores the time and returns the target list itself, so the same cues apply at every time
     * and later changes to that list are visible here.
     */
    override fun cuesAt(timeUs: Long): List<*> {
        return target as List<*>
    }

    /**
     * Keeps the insets only when the app bar fits system windows and stores null otherwise; the
     * incoming insets are returned unchanged either way, so nothing is consumed for other views.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val appBar = target as AppBarLayout
        val viewMap = ViewSupport.viewMap
        val applied = if (appBar.fitsSystemWindows) insets else null
        // Objects.equals treats two nulls as equal, so repeated identical insets, or repeated
        // nulls, cause no new layout pass.
        if (!Objects.equals(appBar.g, applied)) {
            appBar.g = applied
            // Drawing is enabled only when `g0` is non-null and the top inset is positive; in
            // every other case willNotDraw is set to true.
            appBar.setWillNotDraw(!(appBar.g0 != null && appBar.topInset > 0))
            appBar.requestLayout()
        }
        return insets
    }

    /**
     * Sorts the given list in place with the target comparator and returns that same list, so the
     * input must be mutable; Collections.sort is stable, keeping equal elements in their original
     * order.
     */
    override fun apply(value: Any?): Any? {
        val list = value as MutableList<Any?>
        list.let { Collections.sort(it, target as Comparator<Any?>) }
        return list
    }

    /**
     * The received value is ignored; each call simply runs the target action once.
     */
    override fun accept(value: Any?) {
        (target as Action).run()
    }

    /**
     * Always reports no ready result, so callers must go through the bitmap path.
     */
    override fun resultFor(request: ImageRequest): ImageResult? {
        return null
    }

    /**
     * The size from BitmapSizes.sizeOf is computed first and stored with the bitmap, request and
     * metadata, so the store gets the entry's size without measuring it again.
     */
    override fun onBitmapReady(request: ImageRequest, bitmap: Bitmap, metadata: Map<*, *>) {
        val tagMap = BitmapSizes.sizeOf(bitmap)
        (target as BitmapStore).put(request, bitmap, metadata, tagMap)
    }

    /**
     * `flag` must be a non-null Boolean. True returns the value unchanged; false hands the value
     * to the target reducer with a null flag, so the check happens once at this level.
     */
    override fun reduce(scope: ReduceScope, flag: Any?, value: Any?): Any? {
        return if (flag as Boolean) value else (target as Reducer).reduce(scope, null, value)
    }

    /**
     * Success and plain errors need no handling here; failures are handled in onFailure.
     */
    override fun onSuccess(result: Any?) {}

    override fun onError(throwable: Throwable) {}

    /**
     * Closes the failed session first, then closes every session listed before it in the registry;
     * the loop stops at the failed session, so later sessions stay open, and if the session is not
     * listed all sessions are closed.
     */
    override fun onFailure(e: Throwable) {
        val session = target as CaptureSessionImpl
        session.finishClose()
        val registry = session.repository
        for (other in registry.getSessions() as ArrayList<CaptureSessionImpl>) {
            if (other === session) {
                break
            }
            other.finishClose()
        }
        // The failed session leaves the set of sessions being created under the registry lock, the
        // same lock other users of that set are expected to hold.
        synchronized(registry.lock) { (registry.creatingSessions as LinkedHashSet<Any?>).remove(session) }
    }

    /**
     * Listener and executor are read under the reader's lock together with the two calls on the
     * reader's members, and the listener runs after the lock is released, so a slow listener does
     * not hold the lock.
     */
    override fun onImageAvailable(source: ImageSource) {
        val reader = target as a0_2
        val executor: Executor?
        var callback: ImageAvailableListener? = null
        synchronized(reader.a_3) {
            callback = reader.x
            executor = reader.y
            (target as a0_2).Z.f()
            (target as a0_2).c()
        }
        // Copied to a local val so the null check and the call below see the same listener.
        val cb = callback
        if (cb != null) {
            // With an executor the listener runs later on that executor through a DispatchRunnable
            // of kind 8; without one it runs at once on the calling thread and receives the reader
            // itself.
            if (executor != null) {
                executor.execute(DispatchRunnable(8, this, cb))
            } else {
                cb.onImageAvailable(target as a0_2)
            }
        }
    }

    /**
     * Forwards both padding values to the size target unchanged.
     */
    fun setPadding(horizontal: Int, vertical: Int) {
        (target as SizeTarget).applyPadding(horizontal, vertical)
    }

    /**
     * One event, paired with eventTime returning 0 for any index.
     */
    override fun eventCount(): Int {
        return 1
    }

    /**
     * Forwards width and height to the size target unchanged.
     */
    fun setSize(width: Int, height: Int) {
        (target as SizeTarget).applySize(width, height)
    }

    override fun onErrorResponse(response: GdnRestCommonResponse, params: TreeMap<*, *>?, code: Int, message: String?) {
        // Only the error code "ERR-PE500006" is handled and becomes an invalid-store error on the
        // view model; every other code is ignored here, and a missing message becomes an empty
        // string.
        if ("ERR-PE500006" == response.errorCode) {
            val exception = InvalidStoreException(response.errorMessage ?: "")
            (target as AccountViewModel).handleError(exception)
        }
    }

    override fun onResponse(response: GdnRestCommonResponse, params: TreeMap<*, *>?) {
        // The response must be a single-value response; its value may be null, which leaves the
        // stores untouched, passes null to updateSession and empties the permissions.
        val session = (response as GdnRestSingleResponse<*>).value as SessionResponse?
        (target as AccountViewModel).run {
            session?.stores?.let {
                // A ready store merges the new list while a store not yet ready gets it set from
                // scratch; a session without stores skips both.
                if (store.isReady()) store.updateStores(it) else store.setStores(it)
            }
            authenticationManager.updateSession(session)
            // Permissions are the set of accessibility codes, with a missing code mapped to an
            // empty string and duplicates merged; e.g. codes "A", null, "A" give {"A", ""}.
            permission =
                session?.accessibilities?.map { it.code ?: "" }?.toSet() ?: setOf()
            // The store-loading job starts only after the session and permissions above are
            // updated, so it sees the new values.
            Launcher.launch(scope, null, null, null, LoadStoresJob(this, null), 15)
        }
    }

    /**
     * Completion needs no work because success and error are handled in their own callbacks.
     */
    override fun onComplete(response: GdnRestCommonResponse, params: TreeMap<*, *>?, code: Int) {}

    override fun zza(): zzwe {
        val eventBuilder = zzrd()
        // Records TYPE_THICK or TYPE_THIN depending on whether ModuleAvailability reports a thick
        // client, then attaches the options built from the target before wrapping the builder.
        eventBuilder.zze(if (ModuleAvailability.isThickClient()) zzra.TYPE_THICK else zzra.TYPE_THIN)
        val optionsBuilder = zzrs()
        optionsBuilder.zzb(target as zzrb)
        eventBuilder.zzh(optionsBuilder.zzc())
        return zzws.zzf(eventBuilder)
    }

    /**
     * Index notifications are ignored.
     */
    override fun onIndex(index: Int) {}

    @Throws(IOException::class)
    fun parseResponse(context: Context, url: String, stream: InputStream, contentType: String?, cacheKey: String?): CompositionResult {
        // A missing content type counts as JSON, so only the URL check can still select zip.
        val mimeTypeFixed = contentType ?: "application/json"
        val result: CompositionResult
        val fileType: CacheFileType
        // The URL is split on a literal question mark and only the part before it is checked; e.g.
        // "a/b.lottie?v=2" gives "a/b.lottie", which selects zip even with a JSON content type.
        if (mimeTypeFixed.contains("application/zip") || mimeTypeFixed.contains("application/x-zip") || mimeTypeFixed.contains("application/x-zip-compressed") || url.split("\\?".toRegex()).toTypedArray()[0].endsWith(".lottie")) {
            Logger.debug()
            fileType = CacheFileType.ZIP
            if (cacheKey != null) {
                // The stream is written to a temp cache file first and parsing reads that file, so
                // the temp file holds the full download when parsing starts.
                val file = (target as AnimationCache).writeTempCacheFile(url, stream, fileType)
                val fs = FileInputStream(file)
                result = CompositionFactory.fromZipStream(context, ZipInputStream(fs), url)
            } else {
                // Without a cache key the stream is parsed directly and the factory receives null
                // instead of the URL.
                result = CompositionFactory.fromZipStream(context, ZipInputStream(stream), null)
            }
        } else {
            Logger.debug()
            fileType = CacheFileType.JSON
            if (cacheKey != null) {
                // Same temp-file step as the zip branch, with the file reopened by its absolute
                // path.
                val file = (target as AnimationCache).writeTempCacheFile(url, stream, fileType)
                val fs = FileInputStream(file.absolutePath)
                result = CompositionFactory.fromJsonStream(fs, url)
            } else {
                result = CompositionFactory.fromJsonStream(stream, null)
            }
        }
        // The temp file is renamed only when parsing produced a value; a failed parse leaves it
        // under its temp name.
        if (cacheKey != null && result.value != null) {
            // The name is rebuilt with the third argument true, and the final path is that path
            // with ".temp" removed.
            val extension = AnimationCache.cacheFileName(url, fileType, true)
            val src = File((target as AnimationCache).cacheDir(), extension)
            val renamed = src.absolutePath.replace(".temp", "")
            val dest = File(renamed)
            // renameTo reports failure by returning false rather than throwing, so a failed rename
            // only logs a warning and the parsed result is still returned.
            val success = src.renameTo(dest)
            dest.toString()
            Logger.debug()
            if (!success) {
                Logger.warning("Unable to rename cache file " + src.absolutePath + " to " + dest.absolutePath + ".")
            }
        }
        return result
    }

    fun serviceComponent(): ServiceComponent {
        // Creates the component for the target service and makes sure it is ready before handing
        // it out, so callers never get one that skipped that step.
        val component = ServiceComponents.create(target as Service, null, null).component
        ServiceComponents.ensureReady(component)
        return component
    }

    fun changePassword(model: ChangePasswordModel): SingleResult<*> {
        // Username, current password and new password go into the request body, while the token
        // travels as a separate argument; the service's result is returned as is.
        val request = ChangePasswordRequest(model.username, model.password, model.newPassword)
        return ((target as PasswordRepository).service as PasswordService).changePassword(request, model.token)
    }

    companion object {
        @JvmStatic
        fun parsePathData(parser: DialogCancelCallback, pathData: String): ArrayList<Any> {
            val list = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Characters at or below a space, such as spaces, tabs and newlines, are trimmed from
            // both ends first.
            while (start < end && pathData[start] <= ' ') start++
            while (end > start && pathData[end - 1] <= ' ') end--
            var count = 0
            // Each pass reads one command letter and all the numbers that follow it.
            while (start < end) {
                var next = start
                var command = '\u0000'
                // look for the next command letter; 'e' only occurs inside numbers
                while (true) {
                    // Characters that are not letters are skipped; reaching the end without a
                    // letter gives the null character.
                    next = start + 1
                    command = pathData[start]
                    val lower = command.code or 0x20
                    // OR-ing with 0x20 folds ASCII capitals to lowercase, e.g. 'M' becomes 'm',
                    // and the product is at most zero exactly when the folded code lies between
                    // 'a' and 'z'.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                // No command letter was left, so the scan position moves to the end and the outer
                // loop stops.
                if (command == '\u0000') {
                    start = next
                    continue
                }
                // 'z' and 'Z' take no numbers; every other command starts a fresh count of
                // arguments.
                if ((command.code or 0x20) != 'z'.code) {
                    count = 0
                    while (true) {
                        // Spaces and control characters before each number are skipped.
                        while (next < end && pathData[next] <= ' ') next++
                        // upper 32 bits: index after the number, lower 32 bits: raw float bits (NaN if none)
                        val packed: Long = run parse@{
                            // The end of input gives NaN, which ends this command's argument list.
                            if (next == end) {
                                return@parse (next.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                            }
                            var c = pathData[next]
                            // Only '-' is read as a sign; a lone '-' or one not followed by a
                            // digit or '.' gives NaN with the index just past the sign.
                            val negative = c == '-'
                            val digitsStart: Int
                            if (negative) {
                                digitsStart = next + 1
                                if (digitsStart == end) {
                                    return@parse (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                c = pathData[digitsStart]
                                if (c !in '0'..'9' && c != '.') {
                                    return@parse (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                            } else {
                                digitsStart = next
                            }
                            val fullLength = pathData.length
                            var index = digitsStart
                            // Every digit goes into one integer mantissa and the decimal point is
                            // tracked through the exponent; e.g. "12.5" becomes mantissa 125 with
                            // exponent -1.
                            var mantissa = 0L
                            // Integer digits are read one at a time; past the string end the
                            // current character becomes the null character, which stops the loop.
                            while (index != end) {
                                val digit = c - '0'
                                if (digit !in 0..9) {
                                    break
                                }
                                mantissa = mantissa * 10L + digit
                                if (++index < fullLength) {
                                    c = pathData[index]
                                    continue
                                }
                                c = '\u0000'
                            }
                            val intEnd = index
                            // Starts as the number of integer digits; the fraction digits are
                            // added after the fraction is read.
                            var digitCount = intEnd - digitsStart
                            val fracStart: Int
                            var fracIndex: Int
                            var exponent: Int
                            // A fraction is read only when '.' directly follows the integer
                            // digits.
                            if (intEnd != end && c == '.') {
                                fracStart = intEnd + 1
                                fracIndex = fracStart
                                // reads four fraction digits at once while enough characters remain
                                while (end - fracIndex >= 4) {
                                    // Each character takes one 16-bit lane of the long, the first
                                    // character in the lowest lane.
                                    val chunk = pathData[fracIndex].code.toLong() or
                                        (pathData[fracIndex + 1].code.toLong() shl 16) or
                                        (pathData[fracIndex + 2].code.toLong() shl 32) or
                                        (pathData[fracIndex + 3].code.toLong() shl 48)
                                    val shifted = chunk - 13511005043687472L
                                    // When the combined test fails the value is -1, which stops
                                    // this block loop and lets the character loop below read what
                                    // remains.
                                    val fourDigits = if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                                        -1
                                    } else {
                                        ((shifted * 281475406208040961L) ushr 48).toInt()
                                    }
                                    if (fourDigits < 0) {
                                        break
                                    }
                                    // Multiplying by 10000 appends the four digits; e.g. mantissa
                                    // 12 and "3456" give 123456.
                                    mantissa = mantissa * 10000L + fourDigits
                                    fracIndex += 4
                                }
                                // Remaining fraction digits, fewer than four or after a failed
                                // block, are read one at a time.
                                var fc = if (fracIndex < fullLength) pathData[fracIndex] else '\u0000'
                                while (fracIndex != end) {
                                    val digit = fc - '0'
                                    if (digit !in 0..9) {
                                        break
                                    }
                                    mantissa = mantissa * 10L + digit
                                    fc = if (++fracIndex < fullLength) pathData[fracIndex] else '\u0000'
                                }
                                // The exponent becomes minus the number of fraction digits; e.g.
                                // "3.25" gives mantissa 325, exponent -2 and a digit count of 3.
                                exponent = fracStart - fracIndex
                                digitCount -= exponent
                                c = fc
                            } else {
                                fracStart = intEnd
                                fracIndex = fracStart
                                exponent = 0
                            }
                            // No digits in either part, as in "." or "-.", gives NaN.
                            if (digitCount == 0) {
                                return@parse (fracIndex.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                            }
                            var numberEnd: Int
                            var explicitExponent: Int
                            // An 'e' or 'E' marker adds an explicit exponent with an optional
                            // sign; e.g. "2.5e3" has mantissa 25 and exponent -1 + 3 = 2, giving
                            // 2500.
                            if ((c.code or 0x20) == 'e'.code) {
                                numberEnd = fracIndex + 1
                                val sign = if (numberEnd < fullLength) pathData[numberEnd] else '\u0000'
                                val negativeExponent = sign == '-'
                                if (negativeExponent || sign == '+') {
                                    numberEnd = fracIndex + 2
                                }
                                var expChar = pathData[numberEnd].code
                                explicitExponent = 0
                                while (numberEnd != end) {
                                    expChar -= '0'.code
                                    if (expChar !in 0..9) {
                                        break
                                    }
                                    // Accumulation stops once the value reaches 1024, so a long
                                    // run of exponent digits cannot overflow the Int; the digits
                                    // are still consumed.
                                    if (explicitExponent < 1024) {
                                        explicitExponent = explicitExponent * 10 + expChar
                                    }
                                    expChar = if (++numberEnd < fullLength) pathData[numberEnd].code else 0
                                }
                                if (negativeExponent) {
                                    explicitExponent = -explicitExponent
                                }
                                exponent += explicitExponent
                            } else {
                                numberEnd = fracIndex
                                explicitExponent = 0
                            }
                            var truncated = false
                            // More than 19 digits may not fit in the Long mantissa, so the digits
                            // are counted again more carefully.
                            if (digitCount > 19) {
                                // leading zeros do not count as significant digits
                                var zc = pathData[digitsStart]
                                var zi = digitsStart
                                // Zeros at the start, including ones after the point, are not
                                // counted, e.g. "0.000…" with many zeros may drop back to 19 or
                                // fewer.
                                while (numberEnd != end && (zc == '0' || zc == '.')) {
                                    if (zc == '0') {
                                        digitCount--
                                    }
                                    zc = if (++zi < fullLength) pathData[zi] else '\u0000'
                                }
                                if (digitCount > 19) {
                                    // keep only the digits that fit below 10^18
                                    var dc = pathData[digitsStart]
                                    var di = digitsStart
                                    mantissa = 0L
                                    // XOR with Long.MIN_VALUE turns the signed comparison into an
                                    // unsigned one, so the mantissa is rebuilt from the integer
                                    // digits only while it stays under the limit.
                                    while (di != intEnd && (mantissa xor Long.MIN_VALUE) < -8223372036854775808L) {
                                        mantissa = mantissa * 10L + (dc - '0')
                                        dc = if (++di < fullLength) pathData[di] else '\u0000'
                                    }
                                    // When the integer digits alone reached the limit, the skipped
                                    // integer digits raise the exponent; otherwise fraction digits
                                    // are read in until the limit, and the exponent counts only
                                    // the fraction digits used.
                                    if ((mantissa xor Long.MIN_VALUE) >= -8223372036854775808L) {
                                        exponent = intEnd - di + explicitExponent
                                    } else {
                                        var fc = pathData[fracStart]
                                        var fi = fracStart
                                        while (fi != fracIndex && (mantissa xor Long.MIN_VALUE) < -8223372036854775808L) {
                                            mantissa = mantissa * 10L + (fc - '0')
                                            fc = if (++fi < fullLength) pathData[fi] else '\u0000'
                                        }
                                        exponent = fracStart - fi + explicitExponent
                                    }
                                    // A truncated mantissa is no longer exact, so the fast path
                                    // below is skipped for it.
                                    truncated = true
                                }
                            }
                            // Fast path for a small exponent, an untruncated mantissa and a
                            // mantissa under the unsigned bound: one float conversion and one
                            // division or multiplication by a table entry; e.g. "12.5" is 125
                            // divided by the entry at index 1.
                            if (-10 <= exponent && exponent < 11 && !truncated && (mantissa xor Long.MIN_VALUE) <= -9223372036837998592L) {
                                val asFloat = mantissa.toFloat()
                                val powers = FloatParseTables.POWERS_OF_TEN
                                var value = if (exponent < 0) asFloat / powers[-exponent] else asFloat * powers[exponent]
                                if (negative) {
                                    value = -value
                                }
                                return@parse (numberEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                            }
                            // A zero mantissa keeps its sign, so "-0.0" gives -0.0f.
                            if (mantissa == 0L) {
                                return@parse (numberEnd.toLong() shl 32) or ((if (negative) -0.0f else 0.0f).toRawBits().toLong() and 0xffffffffL)
                            }
                            // Every case not returned inside this block ends in String.toFloat on
                            // the text from `next` to numberEnd.
                            if (-126 <= exponent && exponent < 128) {
                                // 128-bit multiplication with the table entry; falls back to parsing the text when rounding is ambiguous
                                val factor = FloatParseTables.MANTISSAS_64[exponent + 325]
                                // Shifts the mantissa left until its highest set bit is bit 63 and
                                // remembers the shift for the exponent.
                                val shift = mantissa.countLeadingZeroBits()
                                val normalized = mantissa shl shift
                                val low = normalized and 0xffffffffL
                                val high = normalized ushr 32
                                val factorLow = factor and 0xffffffffL
                                val factorHigh = factor ushr 32
                                // Both 64-bit values are split into 32-bit halves so every partial
                                // product fits in 64 bits; their sum gives the high 64 bits of the
                                // full product.
                                val cross = factorHigh * low
                                val product = high * factorHigh +
                                    ((high * factorLow + ((low * factorLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                    (cross ushr 32)
                                // The top bit decides a shift of 9 or 10, leaving 54 significant
                                // bits, one more than a double holds, for rounding.
                                val upperBit = (product ushr 63).toInt()
                                val shifted = product ushr (upperBit + 9)
                                var leadingZeros = shift + (upperBit xor 1)
                                val lowBits = product and 0x1ffL
                                // When the low bits are all ones, or zero with the bit pattern of
                                // an exact halfway case, the rounding is unclear and the text is
                                // parsed instead.
                                if (lowBits != 511L && (lowBits != 0L || (shifted and 3L) != 1L)) {
                                    // Adds one and drops the extra bit to round; a carry up to
                                    // 2^53 moves the value up one binary exponent and resets the
                                    // mantissa to 2^52.
                                    var rounded = (shifted + 1L) ushr 1
                                    if (rounded >= 9007199254740992L) {
                                        leadingZeros--
                                        rounded = 4503599627370496L
                                    }
                                    // Clears bit 52, the leading bit a double stores only
                                    // implicitly.
                                    val fraction = rounded and 0x10000000000000L.inv()
                                    val biasedExponent = (exponent * 217706L shr 16) + 1024 + 63 - leadingZeros
                                    // Only normal double exponents from 1 to 2046 are built here;
                                    // others fall through to the text parse.
                                    if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                        val signBits = if (negative) Long.MIN_VALUE else 0L
                                        // The double is built from sign, exponent and fraction
                                        // bits and then narrowed to Float.
                                        val value = Double.fromBits((biasedExponent shl 52) or fraction or signBits).toFloat()
                                        return@parse (numberEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                                    }
                                }
                            }
                            (numberEnd.toLong() shl 32) or (pathData.substring(next, numberEnd).toFloat().toRawBits().toLong() and 0xffffffffL)
                        }
                        // Unpacks the index after the number and the float stored in the low 32
                        // bits.
                        next = (packed ushr 32).toInt()
                        val value = Float.fromBits((packed and 0xffffffffL).toInt())
                        // NaN means no number was read; it is not stored and it ends this
                        // command's argument list.
                        if (!value.isNaN()) {
                            // The cast needs `parser.target` to be a non-null FloatArray at this
                            // point.
                            val buffer = parser.target as FloatArray
                            buffer[count] = value
                            count++
                            if (count >= buffer.size) {
                                // The array doubles as soon as it is full, before the next write;
                                // e.g. size 4 grows to 8 after the fourth value, and the new array
                                // replaces `parser.target`.
                                val grown = FloatArray(count * 2)
                                parser.target = grown
                                System.arraycopy(buffer, 0, grown, 0, buffer.size)
                            }
                        }
                        // Any run of commas after a number counts as one separator.
                        while (next < end && pathData[next] == ',') next++
                        if (next >= end || value.isNaN()) {
                            break
                        }
                    }
                }
                // The next command scan starts where the arguments ended.
                start = next
                // A null target, possible only when no number was ever stored, becomes an empty
                // array, and with a count of 0 no nodes are added for it.
                val f = parser.target as FloatArray? ?: FloatArray(0)
                // Numbers left over after the last full group are ignored; e.g. 'L' with 5 numbers
                // gives two LineTo nodes and drops the fifth.
                val elementCount = count
                when (command) {
                    'z', 'Z' -> {
                        list.add(CloseNode.INSTANCE)
                    }
                    'm' -> { // moveto - Start a new sub-path (relative)
                        // The first pair is a relative move and each later pair an implicit
                        // relative line; e.g. "m1 2 3 4" gives RelativeMoveTo(1, 2) then
                        // RelativeLineTo(3, 4).
                        val maxLength = elementCount - 2
                        var i = 0
                        if (maxLength >= 0) {
                            list.add(RelativeMoveTo(f[i], f[i + 1]))
                            i = 2
                            while (i <= maxLength) {
                                list.add(RelativeLineTo(f[i], f[i + 1]))
                                i += 2
                            }
                        }
                    }
                    'M' -> { // moveto - Start a new sub-path
                        // Same pairing as 'm' with absolute nodes; fewer than two numbers add
                        // nothing.
                        val maxLength = elementCount - 2
                        var i = 0
                        if (maxLength >= 0) {
                            list.add(MoveTo(f[i], f[i + 1]))
                            i = 2
                            while (i <= maxLength) {
                                list.add(LineTo(f[i], f[i + 1]))
                                i += 2
                            }
                        }
                    }
                    'l' -> { // lineto - Draw a line from the current point (relative)
                        var i = 0
                        while (i <= elementCount - 2) {
                            list.add(RelativeLineTo(f[i], f[i + 1]))
                            i += 2
                        }
                    }
                    'L' -> { // lineto - Draw a line from the current point
                        var i = 0
                        while (i <= elementCount - 2) {
                            list.add(LineTo(f[i], f[i + 1]))
                            i += 2
                        }
                    }
                    'h' -> { // horizontal lineto - Draws a horizontal line (relative)
                        // Horizontal and vertical commands use one number per node.
                        var i = 0
                        while (i <= elementCount - 1) {
                            list.add(RelativeHorizontalTo(f[i]))
                            i++
                        }
                    }
                    'H' -> { // horizontal lineto - Draws a horizontal line
                        var i = 0
                        while (i <= elementCount - 1) {
                            list.add(HorizontalTo(f[i]))
                            i++
                        }
                    }
                    'v' -> { // vertical lineto - Draws a vertical line from the current point (relative)
                        var i = 0
                        while (i <= elementCount - 1) {
                            list.add(RelativeVerticalTo(f[i]))
                            i++
                        }
                    }
                    'V' -> { // vertical lineto - Draws a vertical line from the current point
                        var i = 0
                        while (i <= elementCount - 1) {
                            list.add(VerticalTo(f[i]))
                            i++
                        }
                    }
                    'c' -> { // curveto - Draws a cubic Bézier curve (relative)
                        // Cubic curves use six numbers per node: two control points and the end
                        // point.
                        var i = 0
                        while (i <= elementCount - 6) {
                            list.add(RelativeCurveTo(f[i], f[i + 1], f[i + 2], f[i + 3], f[i + 4], f[i + 5]))
                            i += 6
                        }
                    }
                    'C' -> { // curveto - Draws a cubic Bézier curve
                        var i = 0
                        while (i <= elementCount - 6) {
                            list.add(CurveTo(f[i], f[i + 1], f[i + 2], f[i + 3], f[i + 4], f[i + 5]))
                            i += 6
                        }
                    }
                    's' -> { // smooth curveto - Draws a cubic Bézier curve (reflective cp)
                        // Smooth cubic and quadratic curves use four numbers per node.
                        var i = 0
                        while (i <= elementCount - 4) {
                            list.add(RelativeReflectiveCurveTo(f[i], f[i + 1], f[i + 2], f[i + 3]))
                            i += 4
                        }
                    }
                    'S' -> { // shorthand/smooth curveto Draws a cubic Bézier curve(reflective cp)
                        var i = 0
                        while (i <= elementCount - 4) {
                            list.add(ReflectiveCurveTo(f[i], f[i + 1], f[i + 2], f[i + 3]))
                            i += 4
                        }
                    }
                    'q' -> { // Draws a quadratic Bézier (relative)
                        var i = 0
                        while (i <= elementCount - 4) {
                            list.add(RelativeQuadTo(f[i], f[i + 1], f[i + 2], f[i + 3]))
                            i += 4
                        }
                    }
                    'Q' -> { // Draws a quadratic Bézier
                        var i = 0
                        while (i <= elementCount - 4) {
                            list.add(QuadTo(f[i], f[i + 1], f[i + 2], f[i + 3]))
                            i += 4
                        }
                    }
                    't' -> { // smooth quadratic Bézier curveto (reflective control point)
                        // Smooth quadratic curves use one end point, two numbers per node.
                        var i = 0
                        while (i <= elementCount - 2) {
                            list.add(RelativeReflectiveQuadTo(f[i], f[i + 1]))
                            i += 2
                        }
                    }
                    'T' -> { // smooth quadratic Bézier (reflective control point)
                        var i = 0
                        while (i <= elementCount - 2) {
                            list.add(ReflectiveQuadTo(f[i], f[i + 1]))
                            i += 2
                        }
                    }
                    'a' -> { // Draws an elliptical arc (relative)
                        // Arcs use seven numbers per node; the fourth and fifth become flags, so 1
                        // gives true and 0 gives false.
                        var i = 0
                        while (i <= elementCount - 7) {
                            list.add(
                                RelativeArcTo(f[i], f[i + 1], f[i + 2], f[i + 3].compareTo(0.0f) != 0, f[i + 4].compareTo(0.0f) != 0, f[i + 5], f[i + 6])
                            )
                            i += 7
                        }
                    }
                    'A' -> { // Draws an elliptical arc
                        var i = 0
                        while (i <= elementCount - 7) {
                            list.add(
                                ArcTo(f[i], f[i + 1], f[i + 2], f[i + 3].compareTo(0.0f) != 0, f[i + 4].compareTo(0.0f) != 0, f[i + 5], f[i + 6])
                            )
                            i += 7
                        }
                    }
                    else -> {
                        // Any other letter is rejected, e.g. 'x', since the scan accepts every
                        // letter except 'e'.
                        throw IllegalArgumentException("Unknown command for: $command")
                    }
                }
            }
            // Nodes come back in the order their commands appear in the string.
            return list
        }
    }
}
