/*
 * Performs a full logout: it clears session data, preferences, caches, shortcuts and the MoEngage
 * user, sends the server sign-out and hands off to SessionManager.signOut for the local sign-out
 * and navigation. With the retry feature flag on, the server call is queued as a unique
 * WorkManager job that waits for a network connection and retries with linear backoff, and
 * SessionManager.signOut is called at once. Otherwise an Rx chain may first update the FCM token,
 * then calls the sign-out API and runs SessionManager.signOut when the chain ends. After either
 * path, scheduled workers are cancelled and the remaining tokens, notifications and chat session
 * are cleared.
 */
package announcement

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import api.SessionApi as SellerApi
import core.ApplicationContextHolder as BaseApp
import com.midarix.blibli.mta.base.worker.SignOutUserWorker
import com.midarix.blibli.mta.lib.model.request.user.UpdateTokenRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import featureflag.FeatureFlagRepository as RemoteConfig
import controller.AuthenticationController as LogoutHandler
import app.room.dao.ObjectTriple as AppDispatcher
import dispatcher.DispatcherProvider
import app.logging3.Logger2 as ResponseHandler
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.di.MoEngageUtil
import moengage.MoEngageUtilImpl
import settings.SettingsRepository as UserApi
import app.core.AnalyticsRepoClassNameSupplier as AuthPreferences
import repository.AuthorizationRepository
import app.core.AppSessionRepository as MdtUserProfile
import app.telemetry.EnvironmentSettingsRepository
import cylaria.chat.CylaRiaChatButtonObserverController
import analytics.ConfigRepository as CommandCode
import analytics.AccessMappingManager as ComponentCallback
import session.StoreSessionManager as SessionRepository
import session.UserSession
import app.config2.PushNotificationPreferences
import app.util4.NotificationHelper
import java.util.concurrent.TimeUnit

class LogoutController(
    val updateTokenApi: UserApi,
    val sellerApi: SellerApi,
    val preferenceStore: DispatcherProvider,
    val authPreferences: AuthPreferences,
    val sharedPreferences: MdtUserProfile,
    val firebaseTokenProvider: EnvironmentSettingsRepository,
    val accessRepository: ComponentCallback,
    authorizationRepository: AuthorizationRepository,
    val userSessionRepository: SessionRepository,
    val sessionAlarmScheduler: AppDispatcher,
    val userSession: UserSession,
    val appDataHolder: CommandCode,
    val moEngageUtil: MoEngageUtil,
    val authorizationController: SessionManager,
    val chatOnlineStatusPrefs: DispatcherProvider,
    val cylaRiaChatButtonObserverController: CylaRiaChatButtonObserverController,
    val remoteConfig: RemoteConfig
) : LogoutHandler {
    /**
     * Created on first use, and only the error callbacks below touch it.
     */
    val lazyResponseHandler = lazy { ResponseHandler("com.midarix.blibli.mta.base.root.core.controller.impl.AuthenticationControllerImpl") }

    override fun logout(context: Context?, forceLoginApprovalRequired: Boolean, terminated: Boolean, isLogout: Boolean) {
        // A null context exits before any state is cleared.
        if (context == null) {
            return
        }
        userSessionRepository.clear()
        // Shortcut removal runs on the IO dispatcher and is not awaited.
        GlobalScope.launch(chatOnlineStatusPrefs.io()) {
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        }
        val onClearSuccess = Consumer<Any> { }
        val onClearError = Consumer<Throwable> { error -> lazyResponseHandler.value.logError(error) }
        // The two cleanup tasks, with indexes 0 and 1, run on the IO scheduler and are not
        // awaited. Success is ignored and errors are only logged, so logout continues either way.
        Maybe.fromCallable { CacheCleanupTask(this, 0).run() }
            .subscribeOn(Schedulers.io())
            .subscribe(onClearSuccess, onClearError)
        Maybe.fromCallable { CacheCleanupTask(this, 1).run() }
            .subscribeOn(Schedulers.io())
            .subscribe(onClearSuccess, onClearError)

        val prefs = sharedPreferences.sharedPreferences
        prefs.edit().clear().apply()
        sharedPreferences.setGoToDashboardOnMaintenance(true)
        accessRepository.accessPrefs.edit().clear().apply()

        (moEngageUtil as MoEngageUtilImpl).getMoEHelper().logoutUser()

        // Only an explicit logout is tagged "manual"; every other path sends an empty reason to
        // the worker and to the sign-out call.
        val reason = if (isLogout) "manual" else ""

        if (remoteConfig.isEnabled("featureFlagSignOutRetryMechanism", false)) {
            // The signature is read now and passed to the worker as input data, because the worker
            // runs later.
            val partnerSignature = userSession.getPartnerSignature()
            // Resets the retry counter to 0 for this new sign-out job.
            userSession.sharedPreferences.edit().putInt("logOutRetryCount", 0).apply()

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val inputData = Data.Builder()
                .putString("PARTNER_SIGNATURE", partnerSignature)
                .putString("LOG_OUT_PARAM", reason)
                .build()
            val logoutRequest = OneTimeWorkRequest.Builder(SignOutUserWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .setConstraints(constraints)
                .build()

            // REPLACE drops any pending job queued under the same name, so at most one sign-out
            // job is waiting.
            WorkManager.getInstance(BaseApp.applicationContext).enqueueUniqueWork(
                "SignOutUserWorker",
                ExistingWorkPolicy.REPLACE,
                logoutRequest
            )

            // Local sign-out does not wait for the worker. By position, forceLoginApprovalRequired
            // fills signOut's terminated parameter and terminated fills its isLogout parameter.
            authorizationController.signOut(context, null, forceLoginApprovalRequired, terminated)
        } else {
            // Only login state 2 sends the FCM token update first. Any other state starts the
            // chain from the prebuilt success response.
            val requireWorker = userSession.getLoginState() == 2
            val defaultResponse = GdnRestCommonResponse()
            defaultResponse.setSuccess(true)

            val apiFlow = if (!requireWorker) {
                Observable.fromCallable { defaultResponse }
            } else {
                // Sends the platform "ANDROID", the current FCM token and an empty third field.
                val payload = UpdateTokenRequest(
                    "ANDROID",
                    firebaseTokenProvider.getFcmToken(),
                    ""
                )
                // Errors are reported and then turned into the success response, so the sign-out call and
                // signOut still run.
                updateTokenApi.updateToken(payload)
                    .doOnError { error: Throwable -> lazyResponseHandler.value.logError(error) }
                    .onErrorReturn { defaultResponse }
            }
            // The sign-out API call runs only after the first step emits. doFinally then runs the
            // local sign-out whether the chain succeeds or fails, and errors are only logged.
            apiFlow.flatMap { sellerApi.signOut("Partners-Signature=" + userSession.getPartnerSignature() + ";", userSession.getPartnerSignature(), reason) }
                .doFinally { authorizationController.signOut(context, null, forceLoginApprovalRequired, terminated) }
                .subscribe(
                    { },
                    { error -> lazyResponseHandler.value.logError(error) }
                )
        }
        // Cancels three unique workers by name; cancelling a name with no queued work does
        // nothing.
        val workerContext = context.applicationContext
        WorkManager.getInstance(workerContext).cancelUniqueWork("UpdateFCMTokenWorker")
        val workerContext2 = context.applicationContext
        WorkManager.getInstance(workerContext2).cancelUniqueWork("DailyScheduleCheckWorker")
        val workerContext3 = context.applicationContext
        WorkManager.getInstance(workerContext3).cancelUniqueWork("SyncPromoCalendarWorker")
        userSession.sharedPreferences.edit().remove("twoMonthsUpdateInterval").apply()
        val prefs2 = userSession.sharedPreferences
        // The Instagram tokens are overwritten with empty strings rather than removed.
        prefs2.edit().putString("instagramShortLivedToken", "").apply()
        prefs2.edit().putString("instagramAccessToken", "").apply()
        authorizationController.clearNotifications(context)
        // Setting this to 0 clears the time the notification permission reminder was last shown.
        PushNotificationPreferences().notificationPermissionReminderLastShown = 0L
        NotificationHelper.toggleOrderAutoCancelReceiver(context, false)
        // Ends the chat session only when the controller is non-null.
        cylaRiaChatButtonObserverController.controller?.endSession()
    }
}
