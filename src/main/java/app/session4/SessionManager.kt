package app.session4

import analytics.AccessMappingManager
import analytics.CloudMessagingRepository
import analytics.ConfigRepository
import analytics.NullableExtensions
import analytics.SessionPreferences
import announcement.FirebaseAuthStateManager
import app.worker.SessionWorkerController
import api.SessionApi
import app.access.AccessibilityCallbackHolder
import app.account.AccountTracker
import app.base.BasePresenter
import app.chat.ChatOnlineStatusController
import app.core.AnalyticsRepoClassNameSupplier
import app.core.LoggerFactory
import app.featureflag.FeatureFlagRepository
import app.campaign.DialogCancelCallback
import app.logging3.Logger2
import app.notification.receiver.CallbackAdapter
import app.product.creation.FallbackProvider
import app.remoteconfig2.RemoteConfigStore
import app.returns.viewmodel.FallbackFactory
import scanner.ScannerCallbacks
import app.startup2.FirebaseAuthHelper
import app.ui.dispatch.DispatchHolder
import app.util4.AppUtils
import app.util4.AppUtils2
import app.util4.NotificationHelper
import baseview.BaseView
import androidx.work.WorkManager
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.exception.ServerDownException
import com.midarix.blibli.mta.lib.model.request.main.SessionSwitchRequest
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.google.gson.Gson
import core.ApplicationContextHolder
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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

    private val logger = lazy(LoggerFactory(20))

    private var accessibilityCodes: Set<String> = emptySet()
    private var storeIds: List<String> = emptyList()

    fun onGetSessionSuccess() {
        (logger.value as Logger2).log("onGetSessionSuccess")
        // Marked before the stored onSuccess runs, so the callback sees the updated flag.
        storeSettings.setFirstLaunch(true)
        firebaseAuthController.signIn()
        onSuccess?.invoke()
        // Cleared after invoking so a later response cannot fire the same callbacks again.
        onSuccess = null
        onError = null
    }

    suspend fun getSession(onSuccess: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) {
        (logger.value as Logger2).log("getSession")
        // Passing null keeps the earlier callback instead of dropping it, letting a retry reuse
        // the original listeners.
        this.onSuccess = onSuccess ?: this.onSuccess
        this.onError = onError ?: this.onError
        val signature = storeSettings.getPartnersSignature()
        val q = AppUtils2.observeAndRetry(sessionRepository.getSession(signature), ScannerCallbacks(this, 8))
        val q2 = DialogCancelCallback(this, 14)
        AppUtils.awaitSubscription(q, q2)
    }

    /** The splash's session load (StartupPresenter.sessionSubscribe) in its caller's shape; [activity] is its screen. */
    suspend fun getSession(activity: BaseView?, onGetSessionSuccess: () -> Unit, onGetSessionFailed: (Throwable) -> Unit) =
        getSession(onGetSessionSuccess, onGetSessionFailed)

    /**
     * Both callbacks are cleared even when only onError ran, ending the pending request.
     */
    private fun invokeErrorCallback(throwable: Throwable) {
        onError?.invoke(throwable)
        onSuccess = null
        onError = null
    }

    fun switchSession(throwable: Throwable) {
        (logger.value as Logger2).log("switchSession")
        // A non-Unauthorized throwable is swapped for a fallback only to read an error code; the
        // real throwable is still what gets reported.
        val uae = NullableExtensions.orDefault(throwable as? UnauthorizedException, FallbackProvider(27)) as UnauthorizedException
        val code = uae.errorCode
        // Only this code shows the session-expired dialog; other errors show a system error unless
        // the server is down, where no dialog is shown.
        if (Tt.p_2.U(code, "ERR-PE403003", false)) {
            // This cast is reached only when the code matched, which the fallback path is expected
            // not to produce.
            val web = throwable as UnauthorizedException
            getView()?.showSessionExpiredDialog(
                NullableExtensions.orDefault(web.apiPath, FallbackFactory(12)) as String,
                NullableExtensions.orDefault(web.httpStatusCode, FallbackFactory(13)) as Int
            )
            // User type 2 also gets an FCM token update scheduled.
            if (storeSettings.getUserType() == 2) {
                NotificationHelper.scheduleFcmTokenUpdate(null, null, errorReporter)
            }
            FirebaseAuthHelper.getInstance().getFirebaseAuth()
        } else if (throwable !is ServerDownException) {
            getView()?.showSystemError()
        }
        // Loading is dismissed on every path before the error callback, so the caller never sees a
        // spinner left open.
        getView()?.dismissLoadingDialog()
        invokeErrorCallback(throwable)
    }

    /**
     * The splash's store switch (StartupPresenter.sessionSwitch, for a link of another store): as the store screen's
     * switch (SessionPresenter.switchSession and SessionSwitchSubscriber), the workers and the cached config are reset,
     * the switch is sent with a loading dialog on [view], the Online-Sales-Signature header is stored and the session is
     * loaded again with the caller's callbacks. A failed switch goes through switchSession(throwable).
     */
    suspend fun switchSession(storeCode: String, view: BaseView?, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        (logger.value as Logger2).log("switchSession $storeCode")
        this.onSuccess = onSuccess
        this.onError = onError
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
        (logger.value as Logger2).log("refreshSession")
        this.onSuccess = onSuccess ?: this.onSuccess
        this.onError = onError ?: this.onError
        val signature = storeSettings.getPartnersSignature()
        val q = AppUtils2.observeAndRetry(sessionRepository.refreshSession(signature), ScannerCallbacks(this, 8))
        // Kind 1 routes the subscribe event through LambdaFactory in the adapter's consumer path.
        val onSubscribe = CallbackAdapter(LambdaFactory(this, 0), 1)
        val f = q.doOnSubscribe(onSubscribe).doFinally(DefaultLambda(this, 0))
        val onError2 = DispatchHolder(1, this, view)
        AppUtils.awaitSubscription(f, onError2)
        // Runs after the awaited subscription finishes, whatever its outcome.
        if (storeSettings.getUserType() == 2) {
            NotificationHelper.scheduleFcmTokenUpdate(null, null, errorReporter)
        }
    }

    suspend fun fetchAccessibility() {
        val q = AppUtils2.observeAndRetry(storeManager.fetchConfig("accessibility"), ScannerCallbacks(this, 8))
        AppUtils.awaitSubscription(q, AccessibilityCallbackHolder(this, 16))
    }

    // Refreshes with the currently attached view and the pending callbacks, then signs out of Firebase.
    suspend fun refreshCurrentSession() {
        // The view is read from a weak reference and may be null if it was already released.
        refreshSession((viewRef as WeakReference<*>).get() as BaseView?, onSuccess, onError)
        FirebaseAuthHelper.getInstance().getFirebaseAuth()
    }

    suspend fun loadSession() {
        getSession(null, null)
    }
}
