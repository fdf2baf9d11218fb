/*
 * Abstract presenter that loads the session, marks it active and maps session errors to view
 * dialogs. It also switches to another business partner's store. switchSession stops two unique
 * workers and clears cached remote config. It then posts the switch with the stored partners
 * signature. SessionResponseCallback shows the loading dialog on subscribe, and
 * SessionFinallyRunnable dismisses it when the call ends. SessionSwitchSubscriber takes the
 * response and goes on to refresh the session. Building the presenter sets the access presenter
 * active.
 */
package app.session.store

import analytics.SessionPreferences
import app.session4.AccessPresenter
import app.access.extensions.refreshAccess
import core.ApplicationContextHolder as ContextProvider
import chat.ChatOnlineStatusController
import app.core.AnalyticsRepoClassNameSupplier
import app.core.RepoClassNameSupplier
import app.partners.PartnersView
import app.remoteconfig2.RemoteConfigStore
import app.util4.observeAndRetry
import api.SessionApi
import app.tracking.SessionTracker as SessionEventTracker
import app.settings.PreferenceStore as SettingsRepository
import app.telemetry.EnvironmentSettingsRepository
import androidx.work.WorkManager
import app.worker.SessionWorkerController
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.exception.GenerateAccessErrorException
import com.midarix.blibli.mta.lib.model.exception.InActiveStoreException
import com.midarix.blibli.mta.lib.model.exception.InvalidStoreException
import com.midarix.blibli.mta.lib.model.request.main.SessionSwitchRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import io.reactivex.Observable
import retrofit2.Response

abstract class SessionPresenter(
    val view: PartnersView,
    val sessionRepo: SettingsRepository,
    val sessionManager: SessionPreferences,
    val sessionApi: SessionApi,
    repositoryClassNameSupplier: RepoClassNameSupplier,
    val analyticsPerfRepoClassNameSupplier: AnalyticsRepoClassNameSupplier,
    val sessionUtil: AccessPresenter,
    environmentSettingsRepository: EnvironmentSettingsRepository,
    val chatOnlineStatusController: ChatOnlineStatusController,
    val sessionWorkerController: SessionWorkerController,
    val sessionEventTracker: SessionEventTracker,
    val cacheManager: RemoteConfigStore
) : BasePresenter() {
    /**
     * Not open, so every kind-based callback that checks it always reaches the view.
     */
    val attached = true

    init {
        // Runs at construction, before any session request is made.
        sessionUtil.active = true
    }

    /**
     * Throwables matching none of the three types leave the view unchanged.
     */
    open fun handleSessionError(throwable: Throwable) {
        when (throwable) {
            is InActiveStoreException -> {
                // Single-partner users get the inactive-store dialog. Others retry through
                // subscribeSession, whose failure handler shows that dialog itself instead of
                // coming back here, so an inactive store triggers at most one retry.
                if (sessionManager.isSingleBp()) view.showInactiveStoreDialog(
                    sessionManager.businessPartnerName
                ) else subscribeSession()
            }

            is InvalidStoreException -> view.showInvalidStoreDialog(throwable.message ?: "")
            is GenerateAccessErrorException -> view.showGenerateAccessError()
        }
    }

    open fun markSessionActive() {
        // The first-launch flag is set before the view hears that the session is active.
        sessionManager.setFirstLaunch(true)
        view.onSessionActive()
    }

    /** The session and its accessibility config are loaded: the session is active. */
    open fun onGetSessionSuccess() {
        markSessionActive()
    }

    open fun onGetSessionFailed(throwable: Throwable) {
        handleSessionError(throwable)
    }

    /**
     * On success the session is marked active; on failure an inactive store shows its dialog
     * and any other error goes through handleSessionError.
     */
    fun subscribeSession() {
        // Both callbacks are handed to the refreshAccess extension, which decides when each runs.
        sessionUtil.refreshAccess(
            { markSessionActive() }, { throwable: Throwable ->
                if (throwable is InActiveStoreException) view.showInactiveStoreDialog(
                    sessionManager.businessPartnerName
                ) else handleSessionError(throwable)
            })
    }

    fun subscribeSessionEvents() {
        // The third argument wraps addDisposable2 (kind 0 of SessionFunctionReference), so the
        // presenter tracks the subscription that getSession creates.
        sessionUtil.getSession(
            ::onGetSessionSuccess,
            ::onGetSessionFailed,
            SessionFunctionReference(
                1, this, SessionPresenter::class.java, "addDisposable2",
                "addDisposable2(Lio/reactivex/disposables/Disposable;)V", 0, 0
            )
        )
    }

    /**
     * Wraps the source with observeAndRetry, using the retry action that createRetryActionFor
     * builds for this view with false.
     */
    fun <T : Any> applyViewTransformer(source: Observable<T>, partnersView: PartnersView): Observable<T> =
        source.observeAndRetry(createRetryActionFor(partnersView, false))

    fun switchSession(businessPartnerCode: String) {
        // The switch request always names the target type "STORE" along with the chosen partner
        // code.
        val request = SessionSwitchRequest(businessPartnerCode, "STORE")
        // Worker state is reset to 0 and both unique works are cancelled before the switch request
        // is sent.
        sessionWorkerController.preferences.setWorkerState(0)
        WorkManager.getInstance(ContextProvider.applicationContext).cancelUniqueWork("updateSessionWorker")
        WorkManager.getInstance(ContextProvider.applicationContext).cancelUniqueWork("SyncPromoCalendarWorker")
        // Clears every preference held by the remote config store for the current store.
        cacheManager.getPreferences().clear()
        val partnersSignature = sessionManager.partnersSignature
        val switchCall: Observable<Response<GdnRestCommonResponse>> =
            sessionApi.switchSession(partnersSignature, request)
        val partnersView = view
        // Chain order: doOnSubscribe kind 0 shows the loading dialog, and doFinally kind 1
        // dismisses it on success, error or dispose. The subscriber handles the response, and
        // addDisposable2 ties the subscription to the presenter.
        addDisposable2(
            applyViewTransformer(switchCall, partnersView)
                .doOnSubscribe(SessionResponseCallback(this, 0))
                .doFinally(SessionFinallyRunnable(this, 1))
                .subscribeWith(SessionSwitchSubscriber(this, partnersView))
        )
    }
}
