package app.util4

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import baseview.BaseView
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.base.ErrorHandlingTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.text.DecimalFormat
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.collect

/**
 * The helpers of this package under the name AppUtils2, for callers that call them as static
 * functions (AppUtils2.setGone(view), AppUtils2.intOrZero(value)) instead of as extensions or
 * top-level functions. Each one does what the helper of the same name does.
 */
object AppUtils2 {

    @JvmStatic
    fun setVisible(view: View): Unit = view.setVisible()

    @JvmStatic
    fun setGone(view: View): Unit = view.setGone()

    @JvmStatic
    fun setInvisible(view: View): Unit = view.setInvisible()

    @JvmStatic
    fun setVisibilityOrGone(view: View, shouldVisible: Boolean): Unit = view.setVisibilityOrGone(shouldVisible)

    @JvmStatic
    fun setVisibilityByFlag(view: View, isVisible: Boolean): Unit = view.setVisibilityByFlag(isVisible)

    @JvmStatic
    fun visible(view: View): Unit = view.visible()

    @JvmStatic
    fun gone(view: View): Unit = view.gone()

    @JvmStatic
    fun show(view: View): Unit = view.show()

    @JvmStatic
    fun hide(view: View): Unit = view.hide()

    @JvmStatic
    fun showView(view: View): Unit = view.show()

    @JvmStatic
    fun hideView(view: View): Unit = view.hide()

    @JvmStatic
    fun hideKeyboard(view: View): Unit = view.hideKeyboard()

    @JvmStatic
    fun onThrottledClick(view: View, withMillis: Long, onClick: () -> Any?): Unit = view.onThrottledClick(withMillis, onClick)

    @JvmStatic
    fun setDebouncedClick(view: View, withMillis: Long, onClick: () -> Unit): Unit = view.onThrottledClick(withMillis, onClick)

    @JvmStatic
    fun setLongClickAction(view: TextView, onClicked: () -> Unit): Unit = view.setLongClickAction(onClicked)

    @JvmStatic
    fun toBooleanOrFalse(value: Boolean?): Boolean = value ?: false

    @JvmStatic
    fun booleanOrFalse(value: Boolean?): Boolean = value ?: false

    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false

    @JvmStatic
    fun booleanOrTrue(value: Boolean?): Boolean = value ?: true

    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    @JvmStatic
    fun isNotFalse(value: Boolean?): Boolean = value != false

    @JvmStatic
    fun intOrZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun intValueOrZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun intOrMinusOne(value: Int?): Int = value ?: -1

    @JvmStatic
    fun longOrZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun doubleOrZero(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun orZero(value: Double?): Double = value ?: 0.0

    /** A missing count is 0. */
    @JvmStatic
    fun orDefault(value: Int?): Int = value ?: 0

    @JvmStatic
    fun <T> orElse(value: T?, default: () -> T): T = value ?: default()

    @JvmStatic
    fun isBlankString(value: String?): Boolean = value.isBlankString()

    @JvmStatic
    fun isNotNullOrEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    /** A new ArrayList with the same items, so it can be handed on as a parcelable list. */
    @JvmStatic
    fun <T> copyList(list: List<T>?): ArrayList<T> = if (list == null) ArrayList() else ArrayList(list)

    @JvmStatic
    fun toInt(value: Any?): Int = app.util4.toInt(value)

    @JvmStatic
    fun toLong(value: Any?): Long = app.util4.toLong(value)

    @JvmStatic
    fun bytesToMegabytes(bytes: Long): Long = app.util4.bytesToMegabytes(bytes)

    @JvmStatic
    fun decodeBase64(value: String): ByteArray? = value.decodeBase64()

    @JvmStatic
    fun formatCurrency(context: Context, value: String): String = app.util4.formatCurrency(context, value)

    @JvmStatic
    fun formatGroupedNumber(value: Double, formatter: DecimalFormat): String = app.util4.formatGroupedNumber(value, formatter)

    @JvmStatic
    fun getPluralString(context: Context, resId: Int, quantity: Int, defaultStringRes: Int?): String =
        context.getPluralString(resId, quantity, defaultStringRes)

    @JvmStatic
    fun getUserAgent(): String = app.util4.getUserAgent()

    @JvmStatic
    fun getDeviceId(): String = app.util4.getDeviceId()

    @JvmStatic
    fun <T> postValue(liveData: MutableLiveData<T>, value: T): Unit = liveData.postValueOnMain(value)

    /*
     * The Rx helpers take and give Observable<*>: the repositories hand back untyped observables,
     * and the callers only subscribe to the result.
     */

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withLoading(source: Observable<*>, baseViewModel: BaseViewModel, loadingType: ErrorDisplayMode): Observable<*> =
        (source as Observable<Any>).withLoading(baseViewModel, loadingType)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withRetry(source: Observable<*>, baseViewModel: BaseViewModel): Observable<*> =
        (source as Observable<Any>).withRetry(baseViewModel)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    internal fun withViewLoading(source: Observable<*>, view: BaseView, errorHandlingTransformer: ErrorHandlingTransformer): Observable<*> =
        (source as Observable<Any>).withViewLoading(view, errorHandlingTransformer)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    internal fun withViewProgress(source: Observable<*>, view: BaseView, errorHandlingTransformer: ErrorHandlingTransformer): Observable<*> =
        (source as Observable<Any>).withViewProgress(view, errorHandlingTransformer)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observeAndRetry(
        source: Observable<*>,
        errorHandlingTransformer: Function<in Observable<Throwable>, out ObservableSource<*>>
    ): Observable<*> = (source as Observable<Any>).observeAndRetry(errorHandlingTransformer)

    /**
     * The source observed on the main thread with its failure handed to onError instead of to the
     * subscriber: the stream then ends without a value (StartupPresenter.sessionAccessibility).
     */
    @JvmStatic
    fun <T : Any> handleErrors(source: Observable<T>, onError: (Throwable) -> Unit): Observable<T> =
        source.observeOn(AndroidSchedulers.mainThread())
            .doOnError { onError(it) }
            .onErrorResumeNext(Observable.empty<T>())

    /** Subscribes to the source and suspends until it ends, handing each value to onResult. */
    suspend fun <T : Any> awaitResult(source: Observable<T>, onResult: (T) -> Unit) {
        source.collect { onResult(it) }
    }

    /*
     * Coroutine launchers. The six-argument forms take the launch's context, start and end
     * callbacks (null for the defaults), the block and the mask of defaulted arguments; a null
     * argument means its default, so the mask needs no further handling.
     */

    @JvmStatic
    fun async(scope: CoroutineScope, block: suspend () -> Unit): Job = scope.async(dispatcherContext = block)

    @JvmStatic
    fun async(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: (suspend CoroutineScope.() -> Unit)?,
        end: ((Throwable?) -> Unit)?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = scope.async(context ?: EmptyCoroutineContext, start, end) { coroutineScope { block() } }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun async(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: (suspend CoroutineScope.() -> Unit)?,
        end: ((Throwable?) -> Unit)?,
        block: Any,
        defaults: Int
    ): Job = async(scope, context, start, end, block as suspend CoroutineScope.() -> Unit, defaults)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: (suspend CoroutineScope.() -> Unit)?,
        end: ((Throwable?) -> Unit)?,
        block: Any,
        defaults: Int
    ): Job = async(scope, context, start, end, block, defaults)

    @JvmStatic
    fun launchJob(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: (suspend CoroutineScope.() -> Unit)?,
        end: ((Throwable?) -> Unit)?,
        block: Any,
        defaults: Int
    ): Job = async(scope, context, start, end, block, defaults)

    @JvmStatic
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: (suspend CoroutineScope.() -> Unit)?,
        end: ((Throwable?) -> Unit)?,
        block: Any,
        defaults: Int
    ): Job = async(scope, context, start, end, block, defaults)

    /** Runs block on the IO dispatcher in scope (PickupPointAddressLoader emits its loading state so). */
    @JvmStatic
    fun withIO(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.IO, block = block)

    /** Like launch, but a failure in the block is logged instead of reaching the scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchSafely(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: (suspend CoroutineScope.() -> Unit)?,
        end: ((Throwable?) -> Unit)?,
        block: Any,
        defaults: Int
    ): Job {
        val body = block as suspend CoroutineScope.() -> Unit
        // start, block and end run as in async: end gets the failure, then null once done.
        return CoroutineScope(scope.coroutineContext + (context ?: EmptyCoroutineContext)).launchSafely {
            try {
                start?.invoke(this)
                body()
            } catch (e: Throwable) {
                end?.invoke(e)
                throw e
            } finally {
                end?.invoke(null)
            }
        }
    }
}
