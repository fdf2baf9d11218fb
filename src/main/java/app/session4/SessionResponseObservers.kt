package app.session4

import baseview.BaseView
import callback.ResponseCallback
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse

/**
 * SessionManager's session load observer (getSession's awaitSubscription): a successful body is the session,
 * which the manager keeps as the store screen's SessionCallback does before it fetches the accessibility config;
 * every failure goes to the manager's session error handling.
 */
class SessionLoadObserver(private val manager: SessionManager) : ResponseCallback<Any?> {

    override fun onException(throwable: Throwable) = manager.onSessionStepError(throwable)

    override fun onHttpError(response: GdnRestCommonResponse, headers: Map<String, List<String>>, code: Int, url: String) =
        manager.onSessionStepError(ApiErrorException(response.errorMessage, response.errorCode, code, url))

    override fun onSuccess(body: Any?, headers: Map<String, List<String>>) =
        manager.onSessionLoaded((body as GdnRestSingleResponse<*>?)?.value as SessionResponse?)

    override fun onFailure(body: Any?, headers: Map<String, List<String>>, code: Int) =
        manager.onSessionFailure(body as GdnRestCommonResponse?, code)
}

/**
 * SessionManager's accessibility config observer (fetchAccessibility): the config's "access" list is applied as the
 * store screen's AccessibilityCallback does; every failure fails the load with GenerateAccessErrorException.
 */
class AccessibilityLoadObserver(private val manager: SessionManager) : ResponseCallback<Any?> {

    override fun onException(throwable: Throwable) = manager.onAccessibilityError("on error get accessibility")

    override fun onHttpError(response: GdnRestCommonResponse, headers: Map<String, List<String>>, code: Int, url: String) =
        manager.onAccessibilityError("on api error get accessibility")

    override fun onSuccess(body: Any?, headers: Map<String, List<String>>) =
        manager.onAccessibilityLoaded((body as GdnRestSingleResponse<*>?)?.value)

    override fun onFailure(body: Any?, headers: Map<String, List<String>>, code: Int) =
        manager.onAccessibilityError("on api failure get accessibility")
}

/**
 * SessionManager's session refresh observer (refreshSession): as the session controller's refresh, the new
 * Partners-Signature header is saved and the session is loaded again with the pending callbacks; every failure goes
 * to the session's error handling on [view].
 */
class RefreshSessionObserver(private val manager: SessionManager, private val view: BaseView?) : ResponseCallback<Any?> {

    override fun onException(throwable: Throwable) = manager.onRefreshError(view, throwable)

    override fun onHttpError(response: GdnRestCommonResponse, headers: Map<String, List<String>>, code: Int, url: String) =
        manager.onRefreshError(view, ApiErrorException(response.errorMessage, response.errorCode, code, url))

    override fun onSuccess(body: Any?, headers: Map<String, List<String>>) = manager.onSessionRefreshed(headers)

    override fun onFailure(body: Any?, headers: Map<String, List<String>>, code: Int) {
        val response = body as GdnRestCommonResponse?
        manager.onRefreshError(view, ApiErrorException(response?.errorMessage, response?.errorCode, code, ""))
    }
}
