package app.util4

import com.midarix.blibli.mta.base.root.core.base.RetryHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs the request off the main thread and delivers on it, with [retryHandler] deciding what an
 * error does (a renewed session retries it): [withLoading] without the loading indicator.
 */
fun <T : Any> Observable<T>.withRequestState(retryHandler: RetryHandler): Observable<T> =
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(retryHandler)
