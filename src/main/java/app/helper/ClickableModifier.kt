/*
 * Top-level helpers used across the app: null and blank checks, range and coercion arithmetic,
 * string trimming and masking, view visibility and click handling, text spans, Dagger fragment
 * injection and packaging of encrypted data. The helpers are mostly independent of each other:
 * isNotEmpty and isNotBlank negate isNullOrEmpty and isNullOrWhitespace, setVisible routes to show
 * or hide, and getRootView keys CrashGuard on the ClickableModifier class. The only shared state
 * read here is AlarmManagerUtil.applicationContext, which dp needs to be set before its first use.
 * ClickableModifier at the end supplies default menu hooks and work-enqueue methods that only
 * succeed when the subclass is a WorkManagerImpl.
 */
package app.helper

import app.startup2.AlarmManagerUtil
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galbenia.vangogh.bridge.crypto
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import app.crash2.CrashGuard
import dagger.android.HasAndroidInjector
import encryption.EncryptResult
import java.text.DecimalFormat
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import baseview.ListScreenView
import utils.AppUtils

fun Int?.orZero() = this ?: 0

fun Int?.valueOrZero() = this ?: 0

const val DEFAULT_INT_A = 0
const val DEFAULT_INT_B = 0
const val DEFAULT_INT_C = 0
const val DEFAULT_INT_D = 0
const val DEFAULT_INT_E = 0
const val DEFAULT_INT_F = 0

/**
 * Returns null without touching the window while CrashGuard.isTracked reports this class. Ordinary
 * exceptions yield null. Because the Exception catch comes first, only non-Exception throwables
 * such as Errors reach recordCrash.
 */
fun getRootView(activity: Activity?): View? {
    if (CrashGuard.isTracked(ClickableModifier::class.java)) return null
    if (activity == null) return null
    return try {
        activity.window?.decorView?.rootView
    } catch (e: Exception) {
        null
    } catch (t: Throwable) {
        CrashGuard.recordCrash(t, ClickableModifier::class.java)
        null
    }
}

/**
 * The loop moves to the parent before testing, so f itself is never checked. The nearest ancestor
 * fragment that is a HasAndroidInjector wins. With no such ancestor, the activity is tried and
 * then its application. If neither is an injector, it throws. The activity!! fails when f has no
 * activity.
 */
fun injectFragment(f: Fragment) {
    lateinit var injector: HasAndroidInjector
    var parentFragment: Fragment? = f
    do {
        parentFragment = parentFragment?.parentFragment
        if (parentFragment == null) {
            val activity = f.activity
            when {
                activity is HasAndroidInjector -> injector = activity
                activity!!.application is HasAndroidInjector -> injector = activity.application as HasAndroidInjector
                else -> throw IllegalArgumentException("No injector was found for ${f.javaClass.canonicalName}")
            }
            break
        }
        if (parentFragment is HasAndroidInjector) {
            injector = parentFragment
            break
        }
    } while (true)

    // The "found" message is written only when the dagger.android.support tag is enabled at DEBUG
    // level.
    if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
        val clazzName = injector.javaClass.canonicalName
        Log.d("dagger.android.support", "An injector for ${f.javaClass.canonicalName} was found in $clazzName")
    }

    val androidInjector = injector.androidInjector()
    // Passes the injector, a message naming the injector class, and the class to P6.g_2.c before
    // the inject call below.
    P6.g_2.c(androidInjector, "%s.androidInjector() returned null", injector.javaClass)

    androidInjector.inject(f)
}

/** Whether the string is null or consists only of whitespace characters. */
inline fun CharSequence?.isNullOrWhitespace(): Boolean =
    this == null || this.length == 0 || this.all { Character.isWhitespace(it) }

fun CharSequence?.isNotEmpty(): Boolean = !isNullOrEmpty()

fun CharSequence?.isNotBlank(): Boolean = !isNullOrWhitespace()

/**
 * Remembering the MutableInteractionSource inside composed keeps the same source across
 * recompositions of each call site. Passing a null indication gives clicks no ripple or other
 * press feedback.
 */
fun Modifier.setOnClick(
    onClick: () -> Unit,
): Modifier {
    return this.composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )
    }
}

/**
 * Returns true as soon as any one of these build-property heuristics matches. A device only counts
 * as real when none of them match.
 */
fun isEmulator(): Boolean {
    return (Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
            || "google_sdk" == Build.PRODUCT)
}

/**
 * Creates an IntRange with this value as the first value and ([to] - 1) as the last one.
 * As the last value is exclusive, this function can return an empty range,
 * in that case the same IntRange.EMPTY instance will be returned from every call.
 */
infix fun Int.until(to: Int): IntRange {
    // Without this guard, to = Int.MIN_VALUE would make to - 1 wrap to Int.MAX_VALUE and yield a
    // huge range. For example, 3 until 3 gives 3..2, which is empty.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this..(to - 1)
}

fun IntRange.reversed(): IntProgression {
    // Swaps the ends and negates the step, so 1..5 becomes 5, 4, 3, 2, 1 with step -1.
    return IntProgression.fromClosedRange(last, first, -step)
}

/**
 * Returns a progression that goes over the same range with given step, using the first value as starting point.
 *
 * It is an error to specify [step] as non-positive value.
 *
 * @param step step of the resulting progression, must be positive.
 */
infix fun IntRange.step(step: Int): IntProgression {
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    // Keeps the direction of this range's step and uses the new magnitude. For example, (1..10)
    // step 3 visits 1, 4, 7 and 10.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * Removes exactly one pair of surrounding double quotes. "\"abc\"" gives "abc" and a two-quote
 * string gives "". A lone quote character, or a string quoted on only one side, is returned
 * unchanged. Null and empty input are returned as they are.
 */
fun String?.stripQuotes(): String? {
    var mountId = this
    if (mountId.isNullOrEmpty())
        return mountId

    if (mountId!!.length == 1)
        return mountId

    if (mountId[0] != '\"' || mountId[mountId.length - 1] != '\"')
        return mountId

    mountId = mountId.substring(1, mountId.length - 1)

    return mountId
}

/**
 * Null stays null and a negative len gives "". For example, "hello".truncate(3) gives "hel", while
 * a len at or beyond the length returns the string itself.
 */
fun String?.truncate(len: Int): String? {
    if (this == null) return null

    if (len < 0) return ""

    return if (this.length > len) this.substring(0, len) else this
}

/**
 * The when must list every ErrorDisplayMode. A new mode therefore needs a branch here and a
 * matching one in dismissLoading, so each show has its dismiss. NONE does nothing.
 */
fun ListScreenView.showLoading(loadingType: ErrorDisplayMode) {
    when (loadingType) {
        ErrorDisplayMode.SWIPE_REFRESH -> showLoadingSwipeRefresh()
        ErrorDisplayMode.LOAD_MORE -> showLoadingLoadMore()
        ErrorDisplayMode.SHIMMER -> showLoadingShimmer()
        ErrorDisplayMode.DIALOG -> showLoadingDialog()
        ErrorDisplayMode.NON_BLOCKING_DIALOG -> showLoadingNonBlockingDialog()
        ErrorDisplayMode.NONE -> {}
    }
}


fun ListScreenView.dismissLoading(loadingType: ErrorDisplayMode) {
    when (loadingType) {
        ErrorDisplayMode.SWIPE_REFRESH -> dismissLoadingSwipeRefresh()
        ErrorDisplayMode.LOAD_MORE -> dismissLoadingLoadMore()
        ErrorDisplayMode.SHIMMER -> dismissLoadingShimmer()
        ErrorDisplayMode.DIALOG -> dismissLoadingDialog()
        ErrorDisplayMode.NON_BLOCKING_DIALOG -> dismissLoadingNonBlockingDialog()
        ErrorDisplayMode.NONE -> {}
    }
}

/**
 * Keeps the first four characters of the part before '@' and replaces the rest of it with asterisks.
 */
fun maskEmail(email: String): String {
    return if (email.isBlank())
        ""
    else {
        val split = email.split("@")
        if (split.size < 2) {
            return email
        }
        val afterAt = split.last()
        val beforeAt = split.first()
        if (beforeAt.length > 4) {
            val mask =
                (0 until beforeAt.length - 4).joinToString("", transform = { "*" })
            beforeAt.take(4) + mask + "@" + afterAt
        } else {
            beforeAt + '@' + afterAt
        }
    }
}

/**
 * Multiplies by the screen density and truncates toward zero. For example, 10.dp at density 2.75
 * gives 27.
 */
val Int.dp: Int
    get() = (this * AlarmManagerUtil.applicationContext.resources.displayMetrics.density).toInt()

/**
 * Removes the grouping separator before mapping the decimal separator to '.'. This order matters
 * when the locale groups with '.'. With grouping '.' and decimal ',', "1.234,5" becomes "1234.5"
 * and parses to 1234.5. Unparseable text returns 0.0 rather than throwing.
 */
fun DecimalFormat.parseDouble(string: String): Double {
    val groupingSymbol: String = decimalFormatSymbols.groupingSeparator.toString()
    val decimalSymbol: String = decimalFormatSymbols.decimalSeparator.toString()

    try {
        return string.replace(groupingSymbol, "").replace(decimalSymbol, ".").toDouble()
    } catch (nfe: NumberFormatException) {
        return 0.0
    }
}

/**
 * Formatting is done by AppUtils.formatGroupedNumber using this format instance.
 */
fun DecimalFormat.formatDouble(value: Double): String {
    return AppUtils.formatGroupedNumber(value, this)
}

fun View.hide() {
    // GONE also removes the view from layout, unlike INVISIBLE, which keeps its space.
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.setVisible(shown: Boolean) {
    if (shown) show() else hide()
}

/** Runs [action] on clicks of this view, ignoring further clicks within one second. */
fun View.setThrottledClickListener(action: () -> Unit) {
    // throttleFirst passes the first click of each one-second window and drops the rest. The empty
    // second lambda receives stream errors and does nothing with them.
    lq.b_2(this, 0).throttleFirst(1000L, TimeUnit.MILLISECONDS)
        .subscribe({ action.invoke() }, { })
}

/**
 * The span offsets are found in message but applied to string, so both must contain text at the
 * same position. When text is absent from message, the start is -1 and setSpan throws. The empty
 * catch then lets the unspanned string still be shown.
 */
fun setClickableSpan(x: TextView, string: SpannableString, message: String, text: String, clickListener: View.OnClickListener) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener.onClick(x)
        }
    }
    try {
        string.setSpan(
            clickableSpan,
            message.indexOf(text),
            message.indexOf(text).plus(text.length),
            SPAN_INCLUSIVE_INCLUSIVE
        )
    } catch (e: Throwable) {
    }
    // A highlight color of 0 is fully transparent, so pressing the link leaves no colored
    // background.
    x.highlightColor = 0
    x.text = string
    // LinkMovementMethod is what routes touches to the ClickableSpan; without it onClick never
    // fires.
    x.movementMethod = LinkMovementMethod.getInstance()
}

fun CharSequence?.isNullOrEmpty(): Boolean = this == null || this.length == 0

fun getLogger(name: String?): Logger {
    return LoggerFactory.getLogger(name)
}

/**
 * Encrypts [value] with the given mode and appends the signature of the encrypted bytes.
 * The result status is 1 when encryption fails and 2 when signing fails.
 */
fun encrypt(mode: Int, value: String?): EncryptResult? {
    try {
        if (P6.g_2.a(value)) {
            return null
        }
        val result = EncryptResult()
        result.status = 0
        result.data = null
        val encrypted: ByteArray? = if (mode == 0) {
            crypto.encryptV(value!!.toByteArray())
        } else if (mode == 1) {
            crypto.encryptVV(value, 0)
        } else if (mode == 2) {
            crypto.encryptZDVV(value)
        } else {
            null
        }
        if (encrypted == null) {
            result.status = 1
            return result
        }
        val signature = crypto.sign(encrypted)
        if (signature == null) {
            result.status = 2
            return result
        }
        val combined = ByteArray(encrypted.size + signature.size)
        System.arraycopy(encrypted, 0, combined, 0, encrypted.size)
        System.arraycopy(signature, 0, combined, encrypted.size, signature.size)
        result.status = 0
        result.data = combined
        return result
    } catch (e: Throwable) {
        return null
    }
}

/**
 * For a Byte argument, %02x prints the unsigned value, so every byte yields exactly two lowercase
 * digits. For example, bytes 0x0A and -1 give "0aff".
 */
fun bytesToHex(bytes: ByteArray): String {
    val sb = StringBuffer()
    for (b in bytes) {
        sb.append(String.format("%02x", b))
    }
    return sb.toString()
}

/** Lower-cases the whole string and title-cases its first character. */
fun capitalizeWord(str: String): String {
    // For example, "hELLO wORLD" gives "Hello world", because only the very first character is
    // title-cased. Locale.ROOT keeps the result the same on every device locale.
    return str.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
}

/**
 * Subscribes the observer directly when the source is a scalar value,
 * returns `false` when the source is not one.
 */
fun tryScalarXMapSubscribe(
    source: Ss.p_2<Any?>,
    observer: Ss.r_2<Any?>,
    mapper: Xs.n_2<Any?, Any?>,
): Boolean {
    // Returns true whenever the source is a Callable, having already delivered the outcome to
    // observer; the caller must then not subscribe again. Errors from the call or from the mapper
    // go to Xn.b_2.d0 and Ys.e_2.c with the observer. A null value goes to Ys.e_2.a.
    if (source is Callable<*>) {
        val value = try {
            source.call()
        } catch (e: Throwable) {
            Xn.b_2.d0(e)
            Ys.e_2.c(e, observer)
            return true
        }
        if (value == null) {
            Ys.e_2.a(observer)
            return true
        }
        val mapped = try {
            val result = mapper.apply_3(value)
            Zs.f_2.b(result, "The mapper returned a null ObservableSource")
            result as Ss.p_2<Any?>
        } catch (e: Throwable) {
            Xn.b_2.d0(e)
            Ys.e_2.c(e, observer)
            return true
        }
        if (mapped is Callable<*>) {
            val scalar = try {
                mapped.call()
            } catch (e: Throwable) {
                Xn.b_2.d0(e)
                Ys.e_2.c(e, observer)
                return true
            }
            if (scalar == null) {
                Ys.e_2.a(observer)
                return true
            }
            // onSubscribe receives the disposable before run is called, so the observer holds it
            // before any value is emitted.
            val disposable = app.network3.K2_2(observer, scalar)
            observer.onSubscribe(disposable)
            disposable.run()
        } else {
            mapped.subscribe(observer)
        }
        return true
    }
    return false
}

/**
 * Both request builders start from vo.b_2.a with vp.a_2 and set e to 1. They differ in the f
 * value, and buildProviderRequest also makes an a(...) call with the Context class.
 */
fun buildServiceRequest(sdkName: String, version: String): vo.b_2 {
    val libraryVersion = vp.a_2(sdkName, version)
    val builder = vo.b_2.a(vp.a_2::class.java)
    builder.e = 1
    builder.f = i9.h_2(libraryVersion, 7)
    return builder.b()
}

fun buildProviderRequest(str: String, extractor: Vh.b_2): vo.b_2 {
    val builder = vo.b_2.a(vp.a_2::class.java)
    builder.e = 1
    builder.a(vo.i_2.b(Context::class.java))
    builder.f = Ip.a_2(8, str, extractor)
    return builder.b()
}

/** Colors the text from the first '*' to the end; returns the plain text when there is none. */
fun highlightAsterisk(context: Context, textRes: Int, colorRes: Int): CharSequence {
    var text = context.getText(textRes)
    val index = text.indexOf("*")
    try {
        val string = SpannableString(text)
        string.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), index, text.length, 0)
        text = string
    } catch (e: Exception) {
    }
    return text
}

/**
 * If a is NaN, a > b is false and a is returned. If b is NaN, a is returned too, so NaN comes back
 * only when a is NaN.
 */
fun minFloat(a: Float, b: Float): Float {
    return if (a > b) b else a
}

fun maxFloat(a: Float, b: Float): Float {
    return if (a < b) b else a
}

inline fun Float.coerceInFloat(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Returns the smaller of two values.
 */
fun minLong(a: Long, b: Long): Long {
    return if (a > b) b else a
}

/**
 * A null bound leaves that side open. For example, 5.coerceInMax(null, 3) gives 3. The empty-range
 * check runs only when both bounds are present.
 */
inline fun <T: Comparable<T>> T.coerceInMax(minimumValue: T?, maximumValue: T?): T {
    if (minimumValue !== null && maximumValue !== null) {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
    }
    else {
        if (minimumValue !== null && this < minimumValue) return minimumValue
        if (maximumValue !== null && this > maximumValue) return maximumValue
    }
    return this
}

/**
 * Compares with the range's own lessThanOrEquals rather than compareTo. For example, 1.5 in
 * 0.0..1.0 gives 1.0. A value for which neither bound test holds, such as Double.NaN, is returned
 * unchanged.
 */
inline fun <T : Comparable<T>> T.coerceInRange(range: ClosedFloatingPointRange<T>): T {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    return when {
        range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this) -> range.start
        range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive) -> range.endInclusive
        else -> this
    }
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 *
 * @return this value if it's in the range, or [minimumValue] if this value is less than [minimumValue],
 * or [maximumValue] if this value is greater than [maximumValue].
 */
inline fun Double.coerceInDouble(minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 *
 * @return this value if it's in the range, or [minimumValue] if this value is less than [minimumValue],
 * or [maximumValue] if this value is greater than [maximumValue].
 */
inline fun Long.coerceInLong(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 *
 * @return this value if it's in the range, or [minimumValue] if this value is less than [minimumValue],
 * or [maximumValue] if this value is greater than [maximumValue].
 */
inline fun Int.coerceInInt(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * The open members give inert defaults: menu hooks return false, startActionMode returns null and
 * onDestroy does nothing. Subclasses must supply the abstract display and window members.
 */
abstract class ClickableModifier {

    open fun closeOptionsMenu(): Boolean {
        return false
    }

    open fun onDestroy() {}

    open fun onMenuKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    open fun openOptionsMenu(): Boolean {
        return false
    }

    open fun startActionMode(callback: h5.e_2?): q.a_2? {
        return null
    }

    open fun collapseActionView(): Boolean {
        return false
    }

    open fun enqueue(request: B4.t_2) {
        val list = Collections.singletonList(request)
        // Only subclasses that are also WorkManagerImpl can use enqueue; others fail this cast with
        // ClassCastException.
        val workScheduler = this as androidx.work.impl.WorkManagerImpl
        // The list is built from one request just above, so its size is always one at this point.
        if (list.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        // Plain enqueue passes a null name and policy 2 to C4.f_2. enqueueUniqueWork passes the
        // caller's name and policy instead.
        C4.f_2(workScheduler, null, 2, list, null).A()
    }

    open fun enqueueUniqueWork(name: String, policy: Int, request: B4.t_2): B4.x_2 {
        val list = Collections.singletonList(request)
        // As in enqueue, this cast throws ClassCastException unless the subclass is a
        // WorkManagerImpl.
        val workScheduler = this as androidx.work.impl.WorkManagerImpl
        return C4.f_2(workScheduler, name, policy, list, null).A()
    }

    abstract fun getThemedContext(): Context

    abstract fun hide()

    abstract fun onKeyShortcut(keyCode: Int, event: KeyEvent): Boolean

    abstract fun setDefaultDisplayHomeAsUpEnabled(enabled: Boolean)

    abstract fun show()

    abstract fun setShowHideAnimationEnabled(enabled: Boolean)

    abstract fun setWindowTitle(title: CharSequence)

    abstract fun isShowing(): Boolean

    abstract fun dispatchMenuVisibilityChanged(visible: Boolean)

    abstract fun getDisplayOptions(): Int
}
