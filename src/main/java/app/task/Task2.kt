package app.task

import app.core.AppSessionRepository
import android.content.Context
import app.startup2.NetworkState
import baseview.BaseView
import com.midarix.blibli.mta.base.root.core.base.DialogDismissCallback
import com.midarix.blibli.mta.base.root.core.base.ErrorHandlingTransformer
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import io.reactivex.Observer

/**
 * Base of the presenters (and of the background tasks that take a context). It keeps the retry
 * streams of the requests that failed and are waiting for the user: [retry] resumes them all.
 */
open class Task2() {

    /** Context of a background task; null for presenters. */
    var context: Context? = null

    constructor(context: Context) : this() {
        this.context = context
    }

    /** Retry streams of the failed requests waiting for the user, oldest first. */
    val items: MutableList<Observer<Any>> = ArrayList()

    /** Session repository read when an HTTP error's status code is resolved. */
    lateinit var appSessionRepository: AppSessionRepository

    /** Resumes every waiting request once and forgets them. */
    fun notifyAndClear() {
        val pending = ArrayList(items)
        items.clear()
        for (item in pending) {
            item.onNext(Unit)
        }
    }

    /** Retries the waiting requests. */
    fun retry() {
        notifyAndClear()
    }

    /**
     * Called when the no-internet dialog of [view] was confirmed: the waiting requests are retried
     * when the device is online again, otherwise the dialog is shown again.
     */
    open fun onDetach(view: BaseView) {
        if (NetworkState.online) {
            notifyAndClear()
        } else {
            view.showNoInternetConnectionDialog(DialogDismissCallback(view, this, 1), true)
        }
    }

    /** Hands an unauthorized reply to the page, which shows its unauthorized state. */
    open fun handleUnauthorized(throwable: UnauthorizedException, view: BaseView) {
        view.onUnauthorized(throwable.message, throwable.httpStatusCode)
    }

    /**
     * Handles a known HTTP error status: 401 ends the session, 403 is unauthorized, 502, 503 and 520
     * show the maintenance dialog and a 500 shows the system error dialog (with retry when
     * [shouldRetry]).
     */
    open fun handleHttpStatus(
        statusCode: Int,
        baseView: BaseView,
        errorBody: String,
        shouldRetry: Boolean,
        requestId: String?
    ) {
        when (statusCode) {
            401 -> baseView.showSessionExpiredDialog(errorBody, statusCode)
            403 -> baseView.onUnauthorized(errorBody, statusCode)
            502, 503, 520 -> baseView.showMaintenanceDialog(errorBody, statusCode)
            500 -> if (shouldRetry) baseView.showErrorSystemDialog { retry() } else baseView.showSystemError(requestId)
            else -> baseView.showSystemError(requestId)
        }
    }

    /**
     * The error handling of this presenter's requests on [view]: the retry step that shows the
     * error dialogs and, when [retryEnabled], keeps the request waiting for [retry]. The other
     * names below are the same handling as used by the different presenters.
     */
    internal fun createRetryActionFor(view: BaseView, retryEnabled: Boolean): ErrorHandlingTransformer =
        ErrorHandlingTransformer(retryEnabled, this, view)

    internal fun progressOption(view: BaseView, retryEnabled: Boolean): ErrorHandlingTransformer =
        createRetryActionFor(view, retryEnabled)

    internal fun buildAnnouncementRequest(view: BaseView, retryEnabled: Boolean): ErrorHandlingTransformer =
        createRetryActionFor(view, retryEnabled)

    internal fun defaultProgressOption(view: BaseView): ErrorHandlingTransformer = createRetryActionFor(view, true)

    internal fun loadingHandler(view: BaseView): ErrorHandlingTransformer = createRetryActionFor(view, true)

    internal fun getLoadingHandler(view: BaseView): ErrorHandlingTransformer = createRetryActionFor(view, true)

    internal fun retryHandler(view: BaseView): ErrorHandlingTransformer = createRetryActionFor(view, true)

    internal fun progressHandler(view: BaseView): ErrorHandlingTransformer = createRetryActionFor(view, true)

    internal fun getIndicator(view: BaseView): ErrorHandlingTransformer = createRetryActionFor(view, true)

    internal fun viewLoader(view: BaseView): ErrorHandlingTransformer = createRetryActionFor(view, true)

    internal fun blockingViewLoader(view: BaseView, retryEnabled: Boolean): ErrorHandlingTransformer = createRetryActionFor(view, retryEnabled)

    companion object {
        /** Shows the error of a failed reply: its message, or its code when there is no message. */
        @JvmStatic
        fun showError(view: BaseView, errorCode: String?, errorMessage: String?) {
            when {
                !errorMessage.isNullOrBlank() -> view.showError(errorMessage)
                !errorCode.isNullOrBlank() -> view.showSystemError(errorCode)
                else -> view.showSystemError()
            }
        }
    }
}
