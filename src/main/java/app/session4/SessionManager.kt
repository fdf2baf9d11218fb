package app.session4

import analytics.AccessMappingManager
import analytics.CloudMessagingRepository
import analytics.ConfigRepository
import analytics.SessionPreferences
import announcement.FirebaseAuthStateManager
import app.worker.SessionWorkerController
import api.SessionApi
import app.tracking.SessionTracker as AccountTracker
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import app.chat.ChatOnlineStatusController
import app.core.AnalyticsRepoClassNameSupplier
import app.featureflag.FeatureFlagRepository
import app.logging3.Logger2
import app.remoteconfig2.RemoteConfigStore
import app.startup2.FirebaseAuthHelper
import app.util4.awaitSubscription
import app.util4.AppUtils2
import app.util4.NotificationHelper
import baseview.BaseView
import androidx.work.WorkManager
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.exception.ServerDownException
import com.midarix.blibli.mta.lib.model.request.main.SessionSwitchRequest
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midarix.blibli.mta.lib.model.AccessMapModel
import com.midarix.blibli.mta.lib.model.exception.GenerateAccessErrorException
import com.midarix.blibli.mta.lib.model.exception.InActiveStoreException
import com.midarix.blibli.mta.lib.model.exception.InvalidStoreException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import retrofit2.Response
import core.ApplicationContextHolder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import retrofit2.HttpException

class SessionManager(
    private val sessionRepository: SessionApi,
    private val accessRepository: AccessMappingManager,
    private val storeController: AnalyticsRepoClassNameSupplier,
    private val storeSelector: CloudMessagingRepository,
    private val storeManager: ConfigRepository,
    private val storeSettings: SessionPreferences,
    private val gson: Gson,
    private val chatOnlineStatusController: ChatOnlineStatusController,
    private val firebaseAuthController: FirebaseAuthStateManager,
    private val sessionWorkerController: SessionWorkerController,
    private val accountTracker: AccountTracker,
    private val cacheStore: RemoteConfigStore,
    private val errorReporter: FeatureFlagRepository
) : BasePresenter() {

    /**
     * Pending callbacks survive across calls until a success or error clears both, so each is
     * fired at most once per request.
     */
    private var onSuccess: (() -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var accessibilityCodes: Set<String> = emptySet()
    private var storeIds: List<String> = emptyList()

    override fun getLogTag(): String = "SessionManager"

    /**
     * The retry step of this manager's requests: the attached screen's error handling, as the store screen's session
     * presenter has it (createRetryActionFor(view, false)); with no screen attached an error goes on to the subscriber.
     */
    private fun retryAction(): Function<in Observable<Throwable>, out ObservableSource<*>> =
        attachedView()?.let { createRetryActionFor(it, false) }
            ?: Function<Observable<Throwable>, ObservableSource<*>> { errors -> errors.flatMap { Observable.error<Any>(it) } }

    fun onGetSessionSuccess() {
        logger.log("onGetSessionSuccess")
        // Marked before the stored onSuccess runs, so the callback sees the updated flag.
        storeSettings.setFirstLaunch(true)
        firebaseAuthController.startAuthStateListener()
        onSuccess?.invoke()
        // Cleared after invoking so a later response cannot fire the same callbacks again.
        onSuccess = null
        onError = null
    }

    suspend fun getSession(onSuccess: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) {
        logger.log("getSession")
        // Passing null keeps the earlier callback instead of dropping it, letting a retry reuse
        // the original listeners.
        this.onSuccess = onSuccess ?: this.onSuccess
        this.onError = onError ?: this.onError
        val signature = storeSettings.getPartnersSignature()
        val q = AppUtils2.observeAndRetry(sessionRepository.getSession(signature), retryAction())
        val q2 = SessionLoadObserver(this)
        q.awaitSubscription(q2)
    }

    /** The splash's session load (StartupPresenter.sessionSubscribe) in its caller's shape; [activity] is its screen. */
    suspend fun getSession(activity: BaseView?, onGetSessionSuccess: () -> Unit, onGetSessionFailed: (Throwable) -> Unit) {
        // The screen shows the request's errors (the retry step and the session-expired dialog).
        if (activity != null) viewReference = WeakReference(activity)
        getSession(onGetSessionSuccess, onGetSessionFailed)
    }

    /**
     * Both callbacks are cleared even when only onError ran, ending the pending request.
     */
    private fun invokeErrorCallback(throwable: Throwable) {
        onError?.invoke(throwable)
        onSuccess = null
        onError = null
    }

    fun switchSession(throwable: Throwable) {
        logger.log("switchSession")
        // A non-Unauthorized throwable is swapped for a fallback only to read an error code; the
        // real throwable is still what gets reported.
        val uae = throwable as? UnauthorizedException ?: UnauthorizedException("")
        val code = uae.errorCode
        // Only this code shows the session-expired dialog; other errors show a system error unless
        // the server is down, where no dialog is shown.
        if (code.contains("ERR-PE403003", false)) {
            // This cast is reached only when the code matched, which the fallback path is expected
            // not to produce.
            val web = throwable as UnauthorizedException
            attachedView()?.showSessionExpiredDialog(
                web.apiPath ?: "",
                web.httpStatusCode ?: 0
            )
            // User type 2 also gets an FCM token update scheduled.
            if (storeSettings.getUserType() == 2) {
                NotificationHelper.scheduleFcmTokenUpdate(null, null, errorReporter)
            }
            FirebaseAuthHelper.getFirebaseAuth()
        } else if (throwable !is ServerDownException) {
            attachedView()?.showSystemError()
        }
        // Loading is dismissed on every path before the error callback, so the caller never sees a
        // spinner left open.
        attachedView()?.dismissLoadingDialog()
        invokeErrorCallback(throwable)
    }

    /**
     * The splash's store switch (StartupPresenter.sessionSwitch, for a link of another store): as the store screen's
     * switch (SessionPresenter.switchSession and SessionSwitchSubscriber), the workers and the cached config are reset,
     * the switch is sent with a loading dialog on [view], the Online-Sales-Signature header is stored and the session is
     * loaded again with the caller's callbacks. A failed switch goes through switchSession(throwable).
     */
    suspend fun switchSession(storeCode: String, view: BaseView?, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        logger.log("switchSession $storeCode")
        this.onSuccess = onSuccess
        this.onError = onError
        if (view != null) viewReference = WeakReference(view)
        sessionWorkerController.preferences.setWorkerState(0)
        WorkManager.getInstance(ApplicationContextHolder.applicationContext).cancelUniqueWork("updateSessionWorker")
        WorkManager.getInstance(ApplicationContextHolder.applicationContext).cancelUniqueWork("SyncPromoCalendarWorker")
        cacheStore.getPreferences().clear()
        view?.showLoadingDialog()
        val response = try {
            sessionRepository.switchSession(storeSettings.getPartnersSignature(), SessionSwitchRequest(storeCode, "STORE"))
                .subscribeOn(Schedulers.io()).awaitFirst()
        } catch (e: Throwable) {
            view?.dismissLoadingDialog()
            switchSession(e)
            return
        }
        view?.dismissLoadingDialog()
        val body = response.body()
        if (!response.isSuccessful) {
            switchSession(HttpException(response))
        } else if (body == null || !body.isSuccess()) {
            switchSession(ApiErrorException(body?.errorMessage, body?.errorCode, response.code(), response.raw().request.url.encodedPath))
        } else {
            // Only the first header value is stored; a missing header stores an empty signature.
            storeSettings.setOnlineSalesSignature(response.headers()["Online-Sales-Signature"] ?: "")
            getSession(onSuccess, onError)
        }
    }

    suspend fun refreshSession(view: BaseView? = null, onSuccess: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) {
        logger.log("refreshSession")
        this.onSuccess = onSuccess ?: this.onSuccess
        this.onError = onError ?: this.onError
        val signature = storeSettings.getPartnersSignature()
        val q = AppUtils2.observeAndRetry(sessionRepository.refreshSession(signature), retryAction())
        // Kind 1 routes the subscribe event through LambdaFactory in the adapter's consumer path.
        val onSubscribe = Consumer<Disposable> { view?.showLoadingDialog() }
        val f = q.doOnSubscribe(onSubscribe).doFinally { view?.dismissLoadingDialog() }
        val onError2 = RefreshSessionObserver(this, view)
        f.awaitSubscription(onError2)
        // Runs after the awaited subscription finishes, whatever its outcome.
        if (storeSettings.getUserType() == 2) {
            NotificationHelper.scheduleFcmTokenUpdate(null, null, errorReporter)
        }
    }

    suspend fun fetchAccessibility() {
        val q = AppUtils2.observeAndRetry(storeManager.fetchConfig("accessibility"), retryAction())
        q.awaitSubscription(AccessibilityLoadObserver(this))
    }

    // Refreshes with the currently attached view and the pending callbacks, then signs out of Firebase.
    suspend fun refreshCurrentSession() {
        // The view is read from a weak reference and may be null if it was already released.
        refreshSession((viewReference as WeakReference<*>?)?.get() as BaseView?, onSuccess, onError)
        FirebaseAuthHelper.getFirebaseAuth()
    }

    suspend fun loadSession() {
        getSession(null, null)
    }

    /** The access mappings of the last accessibility config, which an inactive store's config adds to. */
    private var accessMappings: List<AccessMapModel> = emptyList()

    /** The pending success callback under the name that StartupPresenter.sessionAccessibility sets it. */
    var onSessionSuccess: (() -> Unit)?
        get() = onSuccess
        set(value) {
            onSuccess = value
        }

    /** The accessibility configs' source (the one fetchAccessibility reads), for StartupPresenter.sessionAccessibility. */
    val configRepository: ConfigRepository get() = storeManager

    /** A failed step of the session load: the session's error handling, switchSession(throwable). */
    fun handleSessionError(throwable: Throwable) = switchSession(throwable)

    /**
     * The inactive store's accessibility config (StartupPresenter.sessionAccessibility): as the session authenticator
     * applies it, its "access" list joins the active config's mappings and the session's accessibility codes; then the
     * session load is done. A failed response fails it as the accessibility step does (GenerateAccessErrorException).
     */
    fun onSessionResponse(response: Response<GdnRestSingleResponse<Map<String, Any>>>) {
        val body = response.body()
        if (!response.isSuccessful || body == null || !body.isSuccess()) {
            handleSessionError(GenerateAccessErrorException("on api error get inactive accessibility"))
            return
        }
        val inactiveAccess: List<String> =
            gson.fromJson<List<String>>(gson.toJson(body.value?.get("access")), object : TypeToken<List<String>>() {}.type) ?: emptyList()
        accessRepository.generateAccessMappings(accessMappings, accessibilityCodes, inactiveAccess.toSet())
        onGetSessionSuccess()
    }

    /**
     * The session step's success (as the store screen's SessionCallback): the session saved and tracked, its store
     * codes and accessibility codes kept, then the accessibility config fetched, which needs those codes.
     */
    fun onSessionLoaded(session: SessionResponse?) {
        storeSettings.saveSession(session)
        accountTracker.trackSession()
        storeIds = session?.stores?.mapNotNull { it.code } ?: storeIds
        accessibilityCodes = session?.accessibilities?.map { it.code ?: "" }?.toSet() ?: emptySet()
        scope.launch { fetchAccessibility() }
    }

    /** A failed session step: an invalid store (ERR-PE500006) goes to the caller, as SessionCallback does; else the error path. */
    fun onSessionFailure(body: GdnRestCommonResponse?, code: Int) {
        if ("ERR-PE500006" == body?.errorCode) {
            invokeErrorCallback(InvalidStoreException(body.errorMessage ?: ""))
        } else {
            onSessionStepError(ApiErrorException(body?.errorMessage, body?.errorCode, code, ""))
        }
    }

    /** A thrown or HTTP error of a session step: the session's error handling. */
    fun onSessionStepError(throwable: Throwable) = switchSession(throwable)

    /**
     * The accessibility config (as the store screen's AccessibilityCallback): the old access cleared, the "access"
     * list kept as the mappings that an inactive store's config adds to; an active store applies it with the session's
     * codes and the load is done, an inactive one reports InActiveStoreException to the caller.
     */
    fun onAccessibilityLoaded(value: Any?) {
        accessRepository.accessPrefs.edit().clear().apply()
        accessMappings = gson.fromJson<List<AccessMapModel>>(
            gson.toJson((value as Map<*, *>?)?.get("access")), object : TypeToken<List<AccessMapModel>>() {}.type
        ) ?: emptyList()
        if (storeSettings.isBusinessPartnerActive()) {
            accessRepository.generateAccessMappings(accessMappings, accessibilityCodes, null)
            onGetSessionSuccess()
        } else {
            invokeErrorCallback(InActiveStoreException(""))
        }
    }

    /** A failed accessibility step: GenerateAccessErrorException through the session's error handling. */
    fun onAccessibilityError(message: String) = switchSession(GenerateAccessErrorException(message))

    /**
     * The refresh's success (as the session controller's refresh): the Partners-Signature header (exact name first,
     * then lower-case, as the header multimap has it) saved, then the session loaded again with the pending callbacks.
     */
    fun onSessionRefreshed(headers: Map<String, List<String>>) {
        val signature = (headers["Partners-Signature"] ?: headers["partners-signature"])?.firstOrNull()
        if (signature != null) storeSettings.savePartnersSignature(signature)
        scope.launch { loadSession() }
    }

    /** A failed refresh: the session's error handling, shown on the refreshing screen when one was given. */
    fun onRefreshError(view: BaseView?, throwable: Throwable) {
        if (view != null) viewReference = WeakReference(view)
        switchSession(throwable)
    }
}
