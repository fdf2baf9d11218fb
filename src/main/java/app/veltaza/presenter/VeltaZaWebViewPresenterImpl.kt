package app.veltaza.presenter

import analytics.ConfigRepository
import analytics.SessionPreferences
import api.SessionApi
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import app.config2.DeepLinkPrefs
import app.device.ApiClient
import observer.RefreshSessionObserver
import app.api.callback.VeltaZaWebViewPresenter as SellerCenterWebViewPresenter
import app.remoteconfig.RemoteConfigStore
import app.session4.AccessPresenter
import app.util4.AppUtils2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.TreeMap
import sellerview.SellerCenterWebView as VeltaZaWebView

open class VeltaZaWebViewPresenterImpl(
    view: VeltaZaWebView,
    sessionRequests: SessionApi,
    tokenStore: SessionPreferences,
    sessionPreferences: RemoteConfigStore,
    analytics: ConfigRepository,
    errorReporter: ApiClient,
    sessionUtil: AccessPresenter
) : BasePresenter(), SellerCenterWebViewPresenter {

    val view: VeltaZaWebView
    val sessionRequests: SessionApi
    private val tokenStore: SessionPreferences
    val sessionPreferences: RemoteConfigStore
    private val analytics: ConfigRepository
    private val errorReporter: ApiClient
    private val sessionUtil: AccessPresenter
    private var sessionRetryCount = 0
    /**
     * Codes excluded from retrying; any other error code is retried up to three times.
     */
    private val sessionExpiredErrorCodes = listOf(
        "ERR-PE401010", "ERR-PE401012", "ERR-PE403003"
    )

    override fun getLogTag(): String = "com.midarix.blibli.mta.webview.presenter.impl.VeltaZaWebViewFragmentPresenterImpl"

    /**
     * Retries the session refresh for recoverable errors (up to 3 times),
     * otherwise shows the matching session dialog.
     */
    fun handleSessionError(response: GdnRestCommonResponse, message: String?, code: Int?) {
        // Retries run only for codes outside the expired list while fewer than three refreshes
        // have been made; the count is never reset here, so after three attempts every error shows
        // a dialog.
        if (!sessionExpiredErrorCodes.contains(response.errorCode) && sessionRetryCount < 3) {
            logger.log("refreshing session retry count: $sessionRetryCount")
            refreshSession()
        } else {
            val errorCode = response.errorCode
            // ERR-PE401010 and ERR-PMA401002 give the invalid-session dialog; every other code,
            // including ERR-PE401012 and ERR-PE403003, gives the expired dialog.
            if (errorCode != "ERR-PE401010" && errorCode != "ERR-PMA401002") {
                resetSessionState()
                view.showSessionExpiredDialog(message, code)
            } else {
                resetSessionState()
                view.showInvalidSessionDialog(message, code)
            }
        }
    }

    /**
     * Clears the session flag when the webview was opened from a deep link.
     * */
    fun resetSessionState() {
        // The cast assumes the preferences object is a DeepLinkPrefs.
        if ((sessionPreferences.preferences as DeepLinkPrefs).isRedirectedFromDeepLink) {
            sessionPreferences.setFeatureFlag(false)
        }
    }

    override fun getRefreshSessionCount(): Int = sessionRetryCount

    /**
     * No per-page upload type list is held in the app (no store or request for one), so the view is
     * told that any file type may be uploaded (a null list), as for a page whose types are unknown.
     */
    override fun allowedUploadMimeTypeListByUpdRegex(path: String) {
        view.updateAllowedMimeTypes(null)
    }

    /**
     * A refreshed session (RefreshSessionObserver): the retry count starts again, the refresh time
     * and the new partners signature (from the response headers) are stored, the push token is
     * synced when a session reset is pending (update state "RESET", priority 2), and the session is
     * fetched again before the page reloads; a failed fetch signs the user out.
     */
    fun onSessionRefreshed(headers: Map<String, List<String>>) {
        sessionRetryCount = 0
        tokenStore.setLastSessionRefresh(System.currentTimeMillis().toString())
        tokenStore.savePartnersSignatureFromHeaderMap(
            TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER).apply { putAll(headers) }
        )
        if (tokenStore.getSessionUpdateState() == "RESET") {
            view.updateFcmToken()
        }
        addDisposable2(
            sessionRequests.getSession(tokenStore.partnersSignature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        tokenStore.saveSession(response.body()?.value)
                        view.retryLoadUrl()
                    } else {
                        view.logout()
                    }
                }, { view.logout() })
        )
    }

    override fun refreshSession() {
        // Counted before the request so repeated failures advance toward the three-retry limit.
        sessionRetryCount += 1
        val refreshReq = sessionRequests.refreshSession(tokenStore.partnersSignature)
        // Registered as a disposable so the request is cancelled with the presenter.
        addDisposable2(
            AppUtils2.withViewProgress(refreshReq, view, defaultProgressOption(view))
                .subscribeWith(RefreshSessionObserver(this, view, 2))
        )
    }

    init {
        this.view = view
        this.analytics = analytics
        this.sessionRequests = sessionRequests
        this.tokenStore = tokenStore
        this.sessionPreferences = sessionPreferences
        this.errorReporter = errorReporter
        this.sessionUtil = sessionUtil
    }
}
