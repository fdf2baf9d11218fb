package extensions

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Binds a request stream to [viewModel]'s threading: the request runs on the IO scheduler and its
 * results reach the view model's consumers on the main thread, where they may set state directly.
 * The caller still registers the subscription with the view model's addDisposable.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> Observable<T>.bindTo(viewModel: BaseViewModel): Observable<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
