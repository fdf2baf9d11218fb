package app.util

import android.content.Context
import android.view.View
import app.util4.NotificationHelper
import app.util4.doubleOrZero
import app.util4.formatRupiah
import app.util4.intOrZero
import app.util4.onThrottledClick
import app.util4.orZero
import app.util4.toBooleanOrFalse
import app.util4.withLoading
import app.util4.withRetry
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel
import io.reactivex.Observable
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util4.copyList as copyOf
import app.util4.setGone as setViewGone
import app.util4.setVisibilityOrGone as setViewVisibilityOrGone
import app.util4.setVisible as setViewVisible

/**
 * The shared helpers called as static functions on one name; each one is the helper of the same
 * name in app.util4 (or the tracker's in NotificationHelper).
 */
object AppUtils {

    @JvmStatic
    fun <T> copyList(list: List<T>?): ArrayList<T> = copyOf(list)

    @JvmStatic
    fun orZero(value: Int?): Int = value.orZero()

    @JvmStatic
    fun intOrZero(value: Number?): Int = value.intOrZero()

    @JvmStatic
    fun getIntOrDefault(value: Int?): Int = value.orZero()

    @JvmStatic
    fun doubleOrZero(value: Number?): Double = value.doubleOrZero()

    @JvmStatic
    fun toBooleanOrFalse(value: Boolean?): Boolean = value.toBooleanOrFalse()

    @JvmStatic
    fun setGone(view: View) = setViewGone(view)

    @JvmStatic
    fun setVisible(view: View) = setViewVisible(view)

    @JvmStatic
    fun setVisibilityOrGone(view: View, isVisible: Boolean) = setViewVisibilityOrGone(view, isVisible)

    /** Runs onClick on a click, ignoring further clicks within the given milliseconds. */
    @JvmStatic
    fun onThrottledClick(view: View, withMillis: Long, onClick: () -> Unit) = view.onThrottledClick(withMillis, onClick)

    @JvmStatic
    fun setThrottledClick(view: View, withMillis: Long, onClick: () -> Unit) = view.onThrottledClick(withMillis, onClick)

    /** The amount text as rupiah. */
    @JvmStatic
    fun formatAsCurrency(context: Context?, text: String): String = formatRupiah(text)

    @JvmStatic
    fun formatDate(date: Date?, pattern: String, language: String?): String =
        NotificationHelper.formatDate(date, pattern, language)

    @JvmStatic
    fun formatDate(timestamp: Long?, pattern: String, language: String?): String =
        NotificationHelper.formatDate(timestamp, pattern, language)

    @JvmStatic
    fun sendTrackerModel(context: Context, model: TrackerModel) = NotificationHelper.sendTrackerModel(context, model)

    /** The call on a background thread with the view model's loading state shown around it. */
    @JvmStatic
    fun <T : Any> withLoading(observable: Observable<T>, viewModel: BaseViewModel, mode: ErrorDisplayMode): Observable<T> =
        observable.withLoading(viewModel, mode)

    @JvmStatic
    fun <T : Any> createApiCall(observable: Observable<T>, viewModel: BaseViewModel, mode: ErrorDisplayMode): Observable<T> =
        observable.withLoading(viewModel, mode)

    @JvmStatic
    fun <T : Any> withRetry(observable: Observable<T>, viewModel: BaseViewModel): Observable<T> =
        observable.withRetry(viewModel)

    /** Launches the block in the scope; null context and start mean the defaults. */
    @JvmStatic
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        unused: Any?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
