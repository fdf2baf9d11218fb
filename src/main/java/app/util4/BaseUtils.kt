/*
 * Shared Android helpers: coroutine launching with start and end callbacks, throttled click
 * listeners built on RxBinding click streams, visibility toggles, null defaults, number and
 * currency formatting, device identity and multipart image parts. Most functions keep no state;
 * the file-level state is the logger that records swallowed errors, and widgetRefreshJob, which
 * refreshSelriTor cancels and replaces on each call. getUserAgent calls getDeviceId, which reads
 * and may write PrefsHolder.sharedPreferences, so those preferences must be ready first.
 * formatCurrency chains createDecimalFormat, parseNumber and formatGrouped.
 */
package app.util4

// The helpers of AppUtils2.kt that need none of the core cycle's classes (split from it so that they
// build now; the view-model and view loading helpers stay in AppUtils2.kt).

import android.content.Context
import android.os.Build
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.number.parseNumber
import app.logging3.Logger2
import app.startup2.PrefsHolder
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import stringutils.StringUtils
import app.text.TextChecks as TextValidator

private val logger = Logger2("com.midarix.blibli.mta.base.root.core.util.BaseUtils")


/**
 * Holds the last refresh job so the next refreshSelriTor call can cancel it before launching
 * another.
 */
private var widgetRefreshJob: Job? = null

/**
 * Runs start, then the body; end receives the thrown error on failure and is then called again
 * with null from finally, so on failure end runs twice. Without end the error is logged.
 */
fun CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: (suspend CoroutineScope.() -> Unit)? = null,
    end: ((Throwable?) -> Unit)? = null,
    dispatcherContext: suspend () -> Unit
): Job {
    // The body's errors are caught inside the coroutine, so they end this job instead of failing
    // the scope.
    return launch(context, CoroutineStart.DEFAULT) {
        try {
            start?.invoke(this)
            dispatcherContext()
        } catch (e: Throwable) {
            // end?.invoke(e) yields Unit whenever end exists, so the elvis branch logs only when
            // end is null.
            end?.invoke(e) ?: logger.warn(e.localizedMessage, e)
        } finally {
            end?.invoke(null)
        }
    }
}

fun View.onThrottledClick(withMillis: Long, onClick: (() -> Any?)) {
    // throttleFirst passes the first click and drops the rest until withMillis has passed: with
    // 1000 ms, taps at 0, 400 and 1200 ms run onClick at 0 and 1200 only.
    clicks().throttleFirst(withMillis, TimeUnit.MILLISECONDS)
        .subscribe(Consumer<Any?> { onClick.invoke() }) { throwable: Throwable? ->
            logger.warn(
                throwable?.localizedMessage, throwable
            )
        }
}

/** onThrottledClick with only the action (the set-return-address sheet's calls): the one-second window every other caller passes. */
fun View.onThrottledClick(action: () -> Any?) = onThrottledClick(1000L, action)

/** onThrottledClick in the form that hands the clicked view on, with the window named throttlingMs. */
fun View.setOnThrottledClickListener(throttlingMs: Long, onClick: (View?) -> Unit) {
    // this is the receiving view, so onClick always gets the view the listener was set on.
    onThrottledClick(throttlingMs) { onClick(this) }
}

fun View.setDebouncedClick(onClick: () -> Unit) {
    onDebouncedClick(onClick)
}

fun View.onDebouncedClick(onClick: () -> Unit) {
    onThrottledClick(withMillis = 1000, onClick)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token picks the window whose soft keyboard is hidden; flag 0 asks for no
    // extra conditions.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun TextView.setLongClickAction(onClicked: () -> Unit) {
    try {
        setTextIsSelectable(false)
        // Selectability is turned off now and back on in a later message on the view's queue.
        post { setTextIsSelectable(true) }
        setOnLongClickListener {
            onClicked()
            // Returning true marks the long click as consumed.
            true
        }
    } catch (e: Throwable) {}
}



fun <T> MutableLiveData<T>.postValueOnMain(value: T) {
    // setValue must run on the main thread; launching on Dispatchers.Main lets any thread call
    // this, and each call delivers its own value.
    CoroutineScope(Dispatchers.Main).launch {
        setValue(value)
    }
}

/**
 * Whitespace-only text counts as blank: " " gives true, " a " gives false.
 */
fun String?.isBlankString() = this == null || this.trim().isEmpty()

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setVisibilityOrGone(shouldVisible: Boolean) {
    if (shouldVisible) {
        setVisible()
    } else {
        setGone()
    }
}

fun View.setVisibilityByFlag(isVisible: Boolean) {
    if (isVisible) setVisible()
    else setInvisible()
}



fun <T : Any> Observable<T>.observeAndRetry(
    errorHandlingTransformer: Function<in Observable<Throwable>, out ObservableSource<*>>
): Observable<T> {
    // Errors reach retryWhen after observeOn, so the transformer sees them on the main thread;
    // each emission of its returned observable resubscribes to the source.
    return this.observeOn(AndroidSchedulers.mainThread())
        .retryWhen(errorHandlingTransformer)
}

fun String.decodeBase64(): ByteArray? {
    return runCatching {
        // Invalid Base64 throws IllegalArgumentException, which runCatching turns into null.
        Base64.decode(this, Base64.NO_WRAP)
    }.getOrNull()
}

fun createImagePart(file: File, key: String): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        key,
        file.name,
        file.asRequestBody("image/*".toMediaType())
    )
}

fun isNotEmpty(list: Collection<*>?) = !list.isNullOrEmpty()

fun String?.orDash(): String {
    if (TextValidator.isEmpty(this)) {
        return "-"
    }
    return this ?: ""
}

/**
 * Pairs come out in row order: [1, 2] with [a, b] gives (1,a), (1,b), (2,a), (2,b); an empty list
 * on either side gives an empty result.
 */
fun <T, S> List<T>.cartesianProduct(other: List<S>): List<Pair<T, S>> {
    val combinations = mutableListOf<Pair<T, S>>()
    for (element1 in this) {
        for (element2 in other) {
            combinations.add(element1 to element2)
        }
    }
    return combinations
}

fun <T> List<T>.copyList(): List<T> {
    return this.map { it }
}

fun formatGrouped(value: Double, formatter: DecimalFormat): String {
    // This changes the caller's formatter, not a copy.
    formatter.groupingSize = 3
    return formatter.format(value)
}

fun formatCurrency(context: Context, value: String): String {
    val formatter = createDecimalFormat(context)
    val amount = formatter.parseNumber(value).toDouble()
    return formatGrouped(amount, formatter)
}

fun formatGroupedNumber(value: Double, formatter: DecimalFormat): String {
    formatter.groupingSize = 3
    return formatter.format(value)
}

fun getUserAgent(): String {
    return String().plus("SellerAndroid/9.31.0-19(931019) (")
        .plus(getDeviceId())
        .plus("; ")
        .plus(Build.BRAND)
        .plus("; ")
        .plus(Build.MODEL)
        .plus(") ")
        .plus(System.getProperty("http.agent"))
        .trim()
}

fun toInt(value: Any?): Int {
    // Only a Double converts: 3.9 gives 3, while an Int 5 gives 0 because the safe cast fails.
    return (value as? Double)?.toInt() ?: 0
}

fun toLong(value: Any?): Long {
    return (value as? Double)?.toLong() ?: 0L
}

/**
 * Integer division rounds down: 1,572,864 bytes gives 1.
 */
fun bytesToMegabytes(bytes: Long): Long = bytes / (1024 * 1024)

fun toBooleanOrFalse(value: Boolean?) = value ?: false

fun formatRupiah(input: String): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ','
    return try {
        // With "#,##0" and the default half-even rounding, "1500000.75" gives "Rp 1,500,001";
        // input that is not a number throws, gets logged, and comes back unchanged.
        val format = DecimalFormat("#,##0", symbols)
        "Rp ${format.format(input.toDouble())}"
    } catch (e: Exception) {
        logger.warn(e.localizedMessage, e)
        input
    }
}

fun createDecimalFormat(context: Context): DecimalFormat {
    // Only the first configured locale sets the separators.
    val locale = context.resources.configuration.locales.get(0)
    val formatter = DecimalFormat()
    formatter.decimalFormatSymbols = DecimalFormatSymbols(locale)
    return formatter
}

fun intOrMinusOne(value: Int?) = value ?: -1

fun deleteFile(file: File?) {
    if (file != null && file.exists()) {
        // deleteRecursively also removes a directory together with its contents.
        file.deleteRecursively()
    }
}


fun booleanOrTrue(value: Boolean?) = value ?: true

fun getDeviceId(): String {
    val deviceId = PrefsHolder.sharedPreferences.getString("deviceId", null)
    // The first call stores a random UUID under "deviceId"; later calls read back the same value.
    if (deviceId == null || deviceId.isBlank()) {
        StringUtils.putString(PrefsHolder.sharedPreferences, "deviceId", UUID.randomUUID().toString())
    }
    return PrefsHolder.sharedPreferences.getString("deviceId", null)!!
}

fun Context.getPluralString(@PluralsRes resId: Int, quantity: Int, @StringRes defaultStringRes: Int?): String {
    // A zero quantity with a default resource uses the plain string; otherwise quantity both picks
    // the plural form and fills its format argument.
    return if (quantity == 0 && defaultStringRes != null) {
        resources.getString(defaultStringRes)
    } else {
        resources.getQuantityString(resId, quantity, quantity)
    }
}

fun refreshSelriTor(context: Context?) {
    widgetRefreshJob?.cancel()
    // The refresh runs on Dispatchers.Default in a new scope, so the caller's lifecycle does not
    // cancel it.
    widgetRefreshJob = CoroutineScope(Dispatchers.Default).launch { SelriTorRefresher(context) }
}

fun doubleOrZero(int: Double?) = int ?: 0.0

fun intOrZero(int: Int?) = int ?: 0

fun longOrZero(long: Long?) = long ?: 0L
