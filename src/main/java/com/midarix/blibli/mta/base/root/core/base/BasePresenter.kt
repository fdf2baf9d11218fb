package com.midarix.blibli.mta.base.root.core.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.logging3.Logger2 as Logger
import repository.ErrorRepository
import retrofit2.Response
import analytics.AppSession
import app.task.Task2
import baseview.BaseView
import baseview.PageLifecycleListener

abstract class BasePresenter : Task2(), PageLifecycleListener {

    var disposables: CompositeDisposable? = null

    override fun onPageShown() {
        logger.debug("Lifecycle OnDetach")
        // Clears and disposes only a live container; once disposed it rejects later adds until
        // onPageHidden or addDisposable2 replaces it.
        if (disposables?.isDisposed == false && this.disposables?.isDisposed == false) {
            this.disposables?.run {
                clear()
                dispose()
            }
        }
    }

    override fun onPageHidden() {
        logger.logAttach()
        // Replaces a missing or disposed container so subscriptions added after this call are
        // tracked again.
        if (disposables?.isDisposed == true || disposables == null) {
            disposables = CompositeDisposable()
        }
    }

    val logger: Logger = Logger(getLogTag())
    abstract fun getLogTag(): String

    /** The screen that shows this presenter's errors, held weakly so it doesn't outlive the screen. */
    var viewReference: java.lang.ref.WeakReference<BaseView>? = null

    fun attachedView(): BaseView? = viewReference?.get()

    /** An HTTP status error on the attached screen, as [handleHttpStatus] handles it (403, 502, 503, 520). */
    fun showHttpError(message: String, retryEnabled: Boolean, statusCode: Int, path: String?) {
        attachedView()?.let { handleHttpStatus(it, statusCode, message) }
    }

    /** An API error (the body's code and message) on the attached screen: its message is shown. */
    fun showApiError(code: String?, message: String?) {
        attachedView()?.showError(message.orEmpty())
    }

    /**
     * Adds [disposable] to [disposables], creating a new container when there is none or it is disposed.
     */
    fun addDisposable2(disposable: Disposable?) {
        // A null disposable is ignored.
        disposable ?: return
        // A null isDisposed (no container) counts like a disposed one, so a fresh container is
        // created in both cases.
        if (this.disposables?.isDisposed != false) {
            if (this.disposables?.isDisposed != false) {
                this.disposables = CompositeDisposable()
            }
        }
        this.disposables?.add(disposable)
    }

    /** The same as [addDisposable2], under the name that the voucher and share presenters call. */
    fun addDisposable(disposable: Disposable?) {
        addDisposable2(disposable)
    }

    /**
     * Returns the status code of [response]; an HTML page with 404, 502 or 520 is treated as 503.
     */
    fun handleResponseCode(response: Response<*>): Int {
        val statusCode = response.code()
        val contentType = response.headers()["content-type"].orEmpty()

        // A "text/html" content type matches, with or without parameters such as a charset.
        // The server is also marked unavailable as a side effect.
        if ((statusCode == 404 || statusCode == 502 || statusCode == 520) && contentType.substringBefore(';').trim() == "text/html") {
            AppSession.appSessionRepository.setServiceAvailable(false)
            return 503
        }
        return statusCode
    }

    /**
     * Handles a request's error on [view] as the requests' own error step does (session, HTTP status,
     * timeout and system error dialogs, with retry when [retryEnabled]); an error that step passes
     * on shows the system error.
     */
    fun handleError(view: BaseView, throwable: Throwable, retryEnabled: Boolean) {
        ErrorHandlingFunction(retryEnabled, this, view).invoke(throwable).subscribe({}, { view.showSystemError() })
    }

    companion object {

        @JvmStatic
        fun handleError(
            view: BaseView,
            errorRepository: ErrorRepository,
            code: String?,
            message: String?
        ) {
            val error = errorRepository.resolve(code, message)
            val error1 = error
            // A mapped error gets a plain error; an unmapped one gets a dialog with a close
            // action.
            if (error1.mapped) {
                view.showError(error1.message)
            } else {
                view.showErrorWithCloseAction(error1.message)
            }
        }

        @JvmStatic
        fun handleHttpStatus(view: BaseView, statusCode: Int, message: String?) {
            when (statusCode) {
                403 -> view.onUnauthorized(message, statusCode)
                // Codes outside 403, 502, 503 and 520 are ignored here.
                502, 503, 520 -> view.showMaintenanceDialog(message, statusCode)
            }
        }
    }
}
