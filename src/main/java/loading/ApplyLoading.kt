package loading

import app.model.status.Loading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs the request on the IO scheduler and delivers on the main thread, with [loadingLiveData]'s
 * loading state of [loadingMode] shown from subscription until the request ends.
 */
fun <T : Any> Single<T>.applyLoading(loadingLiveData: BaseViewModel, loadingMode: ErrorDisplayMode): Single<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loadingLiveData.messages.value = Loading(true, loadingMode) }
        .doFinally { loadingLiveData.messages.value = Loading(false, loadingMode) }

/** The same for a stream: the loading state ends when the stream ends or is disposed. */
fun <T : Any> Observable<T>.applyLoading(loadingLiveData: BaseViewModel, loadingMode: ErrorDisplayMode): Observable<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loadingLiveData.messages.value = Loading(true, loadingMode) }
        .doFinally { loadingLiveData.messages.value = Loading(false, loadingMode) }
