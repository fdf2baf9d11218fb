package app.rx

import app.util4.withViewProgress
import baseview.BaseView
import com.midarix.blibli.mta.base.root.core.base.ErrorHandlingTransformer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Runs an API request on the I/O scheduler and delivers it on the main thread, showing [view]'s
 * loading while it runs and handling its errors with [errorHandler].
 */
internal fun <T : Any> Observable<T>.applyApiSchedulers(view: BaseView, errorHandler: ErrorHandlingTransformer): Observable<T> =
    subscribeOn(Schedulers.io()).withViewProgress(view, errorHandler)

/** Same as [applyApiSchedulers]: the request with [view]'s loading and error handling. */
internal fun <T : Any> Observable<T>.withProgress(view: BaseView, errorHandler: ErrorHandlingTransformer): Observable<T> =
    applyApiSchedulers(view, errorHandler)
