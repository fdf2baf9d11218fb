/*
 * Background coroutine job that refreshes the seller session and acts on the outcome. doWork
 * injects the fields, checks a retry counter kept in SessionPreferences, then awaits the session
 * sync. A successful result goes to handleUpdateResult. API, invalid-store and other exceptions
 * lead to a retry, a sign-out, a navigation or a plain failure. Because the counter is persisted,
 * it carries over between job runs, and every ending path except a null sync result resets it.
 * handleUpdateResult broadcasts a permission-update intent, then either saves the store state when
 * the app is in the background or passes it to the current screen.
 */
package com.midarix.blibli.mta.base.root.core.session.worker

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkerParameters
import analytics.AppPreferences
import analytics.SessionPreferences
import announcement.SessionManager
import com.midarix.blibli.mta.base.root.core.base.BaseCoroutineWorker
import com.midarix.blibli.mta.lib.model.UpdateSessionResult
import com.midarix.blibli.mta.lib.model.UpdateSessionStoreStateEnum
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.exception.InvalidStoreException
import app.seller.dialog.ActivityHolder
import auth.SessionExpiryHandler
import baseview.SessionStoreView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.withContext
import app.router.LevelRouter
import app.startup2.AlarmManagerUtil
import app.gson.SellerSessionController as BaseSellerSessionController

class UpdateSessionWorker(context: Context, workerParameters: WorkerParameters) :
    BaseCoroutineWorker(context, workerParameters) {

  override fun getWorkerName() = UpdateSessionWorker::class.java.name

  @Inject
  lateinit var updateSessionUseCase: BaseSellerSessionController

  @Inject lateinit var appRepository: AppPreferences

  @Inject lateinit var loginSessionRepository: SessionPreferences

  @Inject lateinit var sessionTracker: ActivityHolder

  @Inject lateinit var authorizationController: SessionManager

  /**
   * Copy of the persisted counter for this run only; each change is written back through
   * setRetryCount.
   */
  private var retryCount = 0

  override suspend fun doWork(): Result {
    // Must run before any @Inject field is read, since an unset lateinit field throws on access.
    injectDependencies()

    retryCount = loginSessionRepository.getSessionRefreshRetryCount()
    logger.info("update session retry attempt left ${3 - retryCount}")

    // Example: a run at count 0 that gets a 5xx error stores 1. Runs at counts 1, 2 and 3 store 2,
    // 3 and 4. The fifth run sees 4, resets the counter to 0 and gives up.
    if (retryCount > 3) {
      setRetryCount(0)
      logger.info("update session retry limit reached")
      return Result.failure()
    }

    return try {
      // If the stream completes without emitting, the job fails and the retry counter is left as
      // it was.
      val result = updateSessionUseCase.syncSession().awaitFirstOrNull() ?: return Result.failure()
      handleUpdateResult(result)
      Result.success()
    } catch (e: ApiErrorException) {
      logger.error("api error exception when update session", e)
      // Client errors sign the user out; anything else is retried
      when (e.httpStatus) {
        in 400..499 -> {
          setRetryCount(0)
          authorizationController.signOut(context, null, false, false)
          Result.failure()
        }
        else -> {
          // The increment is persisted before Result.retry, so the next scheduled run reads the
          // higher count.
          setRetryCount(retryCount + 1)
          Result.retry()
        }
      }
    } catch (e: InvalidStoreException) {
      logger.error("invalid store exception when update session", e)
      setRetryCount(0)

      // Only a foreground app navigates; in the background the change is recorded in preferences
      // instead.
      if (appRepository.isInForeground()) {
        val isSingleBusinessPartner = loginSessionRepository.isSingleBp()

        if (isSingleBusinessPartner) {
          SessionExpiryHandler.handleSessionExpired(
              authorizationController, context, loginSessionRepository.getBusinessPartnerName())
        }
        else {
          LevelRouter.openBusinessPartnerSelection(context)
        }
      }
      else {
        loginSessionRepository.saveSessionUpdated(true)
        loginSessionRepository.putString("sessionUpdateState", "CHANGED")
      }

      Result.failure()
    } catch (e: Exception) {
      // Handlers are checked in order, so this one only sees other exceptions, including any
      // thrown from handleUpdateResult.
      logger.error("unknown exception when update session", e)
      setRetryCount(0)
      Result.failure()
    }
  }

  private fun setRetryCount(count: Int) {
    loginSessionRepository.setSessionRefreshRetryCount(count)
  }

  private suspend fun handleUpdateResult(result: UpdateSessionResult) {
    // The sync has already succeeded, so the counter is cleared before any step that could throw.
    setRetryCount(0)
    logger.info("broadcasting action update intent")
    // Sent through the application context, so no activity reference is needed.
    LocalBroadcastManager.getInstance(AlarmManagerUtil.applicationContext)
        .sendBroadcast(Intent("com.midarix.blibli.mta.ACTION_UPDATE_PERMISSION"))

    logger.info("update session store state ${result.storeStateChange.name}")

    if (appRepository.isInForeground() ==
        false) {
      val prevSessionUpdateResultName =
          loginSessionRepository.getSessionUpdateResult() ?: ""

      // If the stored name is missing or unrecognised, valueOf throws, and that is treated as
      // having no pending state.
      val pendingStateName = try {
        UpdateSessionStoreStateEnum.valueOf(
            prevSessionUpdateResultName)
      } catch (_: Exception) {
        null
      }

      // A saved state is only replaced by one of higher precedence
      if (pendingStateName == null || result.storeStateChange.precedence > pendingStateName.precedence) {

        loginSessionRepository
            .putString("storeStateChangedCode", result.storeCode)
        // Example: if the stored precedence is 1 and the new one is 2, both the code and the name
        // are overwritten. If the new one is 1, the result becomes NO_STATE_CHANGED and the stored
        // code is kept. If the new one is 0, nothing changes.
        loginSessionRepository.setSessionUpdateResult(
            result.storeStateChange.name)
      }
      else if (result.storeStateChange.precedence == pendingStateName.precedence) {
        loginSessionRepository.setSessionUpdateResult("NO_STATE_CHANGED")
      }

      logger.info("saved store state changed result ${loginSessionRepository
          .getSessionUpdateResult()}")
    } else {

      // Nothing is pushed to the screen when the state is unchanged and the store code matches the
      // saved partner code.
      if (result.storeStateChange ==
          UpdateSessionStoreStateEnum.NO_STATE_CHANGED &&
          loginSessionRepository.getBusinessPartnerCode() ==
          result.storeCode) {
        return
      }

      // The current screen applies the store state change on the main thread.
      withContext(Dispatchers.Main) {
        (sessionTracker.currentActivity() as? SessionStoreView)?.updateSessionStoreState(
            result.storeCode, result.storeStateChange)
      }
    }
  }
}
