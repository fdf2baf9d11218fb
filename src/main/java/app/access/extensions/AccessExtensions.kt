package app.access.extensions

import app.session4.AccessibilityCallback
import app.session4.AccessPresenter
import app.session4.DismissLoadingRunnable
import app.session4.ShowLoadingCallback
import app.util4.observeAndRetry

/**
 * Loads the store's accessibility config again and applies it to the access mapping, with the
 * accessibility codes of the saved session; [onError] gets the failure.
 */
fun AccessPresenter.refreshAccess(onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
    val source = configRepository.fetchConfig("accessibility")
    addDisposable2(
        source.observeAndRetry(createRetryActionFor(view, false))
            .doOnSubscribe { ShowLoadingCallback(this, 0).invoke(it) }
            .doFinally(DismissLoadingRunnable(this, 0))
            .subscribeWith(AccessibilityCallback(this, onSuccess, onError, view))
    )
}
