/*
 * Extension helpers that add loading indicators, retry handling and cleanup to RxJava Observables,
 * plus a Flow collector that reports results through a view model. Each Observable helper moves
 * downstream events to the Android main thread and sends errors to a retryWhen handler. The view
 * helpers drive a BaseView, while withLoading posts Loading states to the view model's messages.
 * withLoading and withFinallyAction also move upstream work to the io scheduler.
 */
package app.util4

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.base.ErrorHandlingTransformer
import com.midarix.blibli.mta.base.root.core.base.RetryHandler
import baseview.BaseView
import app.model.status.Loading
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow

// The loading helpers that need the core cycle's view model and view (the other helpers are in BaseUtils.kt).

fun <T : Any> Observable<T>.withViewLoading(
    view: BaseView,
    errorHandlingTransformer: ErrorHandlingTransformer
): Observable<T> {
    // doOnSubscribe sits below retryWhen, so resubscriptions made by the retry handler do not show
    // the loader again, and doFinally dismisses it once the stream completes, errors or is
    // disposed.
    return this.observeOn(AndroidSchedulers.mainThread())
        .retryWhen(errorHandlingTransformer)

        .doOnSubscribe { view.showLoading() }

        .doFinally { view.dismissLoading() }
}

fun <T : Any> Observable<T>.withViewProgress(
    view: BaseView,
    errorHandlingTransformer: ErrorHandlingTransformer
): Observable<T> {
    // Same chain as withViewLoading: main-thread delivery, the given retry transformer, then show
    // and dismiss around the subscription.
    return this.observeOn(AndroidSchedulers.mainThread())
        .retryWhen(errorHandlingTransformer)

        .doOnSubscribe { view.showLoading() }

        .doFinally { view.dismissLoading() }
}

/**
 * The same loadingType goes into both Loading states, so the pair posted to messages matches: true
 * on subscribe and false when the stream ends.
 */
fun <T : Any> Observable<T>.withLoading(baseViewModel: BaseViewModel, loadingType: ErrorDisplayMode): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(RetryHandler(true, baseViewModel, 0))

        .doOnSubscribe { baseViewModel.messages.value = Loading(true, loadingType) }

        .doFinally { baseViewModel.messages.value = Loading(false, loadingType) }
}

fun <T : Any> Observable<T>.withFinallyAction(baseViewModel: BaseViewModel, actionOnFinally: () -> Unit): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen(RetryHandler(true, baseViewModel, 0))
        .doFinally { actionOnFinally.invoke() }
}

/**
 * Gets io subscription, main-thread delivery and the RetryHandler from withFinallyAction.
 */
fun <T : Any> Observable<T>.withRetry(baseViewModel: BaseViewModel): Observable<T> {
    return withFinallyAction(baseViewModel) { baseViewModel.getApplicationDispatcher() }
}

/**
 * errorDisplayMode defaults to LOAD_MORE, and ResultCollector's fourth argument is an empty
 * lambda.
 */
suspend fun <T : Any> Flow<T?>.collectWithState(
    baseViewModel: BaseViewModel,
    errorDisplayMode: ErrorDisplayMode = ErrorDisplayMode.LOAD_MORE,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
) =
    collect(
        ResultCollector(
            baseViewModel,
            errorDisplayMode,
            onSuccess,
            { },
            onError
        )
    )
