package observer

import app.network.observer.ViewErrorObserver
import app.veltaza.presenter.VeltaZaWebViewPresenterImpl
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import sellerview.SellerCenterWebView as VeltaZaWebView

/**
 * The result of a seller-centre web view's session refresh (VeltaZaWebViewPresenterImpl.refreshSession
 * builds it with [kind] 2): a refreshed session is stored and the page reloaded; a refused refresh
 * goes through the presenter's session error handling (retry or a session dialog); a failed request
 * ends the session and signs the user out.
 */
class RefreshSessionObserver(
    private val presenter: VeltaZaWebViewPresenterImpl,
    private val view: VeltaZaWebView,
    private val kind: Int
) : ViewErrorObserver<Any>(view) {

    override fun onSuccess(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>) {
        super.onSuccess(responseBody, responseHeaders)
        presenter.onSessionRefreshed(responseHeaders)
    }

    override fun handleFailure(
        responseBody: GdnRestCommonResponse,
        responseHeaders: Map<String, List<String>>,
        httpStatusCode: Int,
        apiPath: String
    ) {
        presenter.handleSessionError(responseBody, apiPath, httpStatusCode)
    }

    override fun onBusinessError(
        responseBody: GdnRestCommonResponse,
        responseHeaders: Map<String, List<String>>,
        httpStatusCode: Int,
        apiPath: String
    ) {
        presenter.handleSessionError(responseBody, apiPath, httpStatusCode)
    }

    override fun handleError(throwable: Throwable) {
        // The session state is reset before the sign-out, so it starts from a cleared session.
        presenter.resetSessionState()
        view.logout()
    }
}
