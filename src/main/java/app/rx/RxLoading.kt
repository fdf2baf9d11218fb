package app.rx

import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import io.reactivex.Observable

/**
 * Runs [observable] off the main thread and delivers it on the main thread, with [v]'s loading
 * shown in [errorDisplayMode] while it runs (retries included).
 */
fun <T : Any> withLoading(observable: Observable<T>, v: BaseViewModel, errorDisplayMode: ErrorDisplayMode): Observable<T> =
    observable.withLoading(v, errorDisplayMode)
