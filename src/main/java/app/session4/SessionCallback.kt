/*
 * Handles a session response for an AccessPresenter and chains the accessibility config request
 * onto it. Success saves the stores, session, tracking and accessibility codes on the presenter.
 * It then subscribes to the config fetch, with loading show and dismiss hooks and an
 * AccessibilityCallback that carries the same onSuccess and onError. The subscribed observer goes
 * to errorHandler.
 */
package app.session4

import app.network.observer.ViewErrorObserver
import app.nortalin.ConsumerWrapper
import app.tracking.SessionTracker
import app.util4.observeAndRetry
import baseview.BaseView
import com.midarix.blibli.mta.lib.model.exception.InvalidStoreException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse

class SessionCallback(private val presenter: AccessPresenter, private val onSuccess: (() -> Unit)?, private val onError: ((Throwable) -> Unit)?, private val errorHandler: (Any?) -> Unit, view: BaseView) : ViewErrorObserver<Any>(view) {

    override fun handleFailure(response: GdnRestCommonResponse, headers: Map<String, List<String>>, code: Int, message: String) {
        // Only a failure with this exact error code reaches onError, as InvalidStoreException.
        // Other failures get no callback, and the base handler is not called.
        if ("ERR-PE500006" == response.errorCode) onError?.invoke(InvalidStoreException(response.errorMessage ?: ""))
    }

    override fun onSuccess(response: GdnRestCommonResponse, headers: Map<String, List<String>>) {
        // A null session value ends the call, with an IllegalStateException passed to onError.
        val session = (response as GdnRestSingleResponse<*>).value as SessionResponse?
            ?: run { onError?.invoke(IllegalStateException("Empty session response")); return }
        val p = presenter
        session.stores?.let {
            val storeRepo = p.storeIdsRepository
            val hasRepo = storeRepo.hasStoreIds()
            // Existing store ids are updated rather than saved again.
            if (hasRepo) storeRepo.updateStoreIds(it) else storeRepo.saveStoreIds(it)
        }
        p.sessionPreferences.saveSession(session)
        (p.sessionTracker as SessionTracker).trackSession()
        val accessibilities = session.accessibilities
        // The codes are set before the config fetch because AccessibilityCallback reads them when
        // it builds mappings. A null code becomes an empty string.
        p.accessibilityCodes = if (accessibilities != null) accessibilities.map { r -> r.code ?: "" }.toSet() else emptySet()
        val source = p.configRepository.fetchConfig("accessibility")
        val presenterView = p.view
        val retried = source.observeAndRetry(p.createRetryActionFor(presenterView, false))
        val showLoading = ShowLoadingCallback(p, 1)
        val rc = retried.doOnSubscribe(ConsumerWrapper(showLoading, 16))
            .doFinally(DismissLoadingRunnable(p, 1))
            .subscribeWith(AccessibilityCallback(p, onSuccess, onError, presenterView))
        // subscribeWith returns the AccessibilityCallback itself, so that observer is what
        // errorHandler receives.
        errorHandler.invoke(rc)
    }
}
