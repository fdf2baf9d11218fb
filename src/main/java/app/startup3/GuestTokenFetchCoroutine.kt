/*
 * Requests a guest access token with client credentials and turns the reply into presenter state
 * that later startup steps read. A success stores the token, schedules the network-config worker
 * and clears the error and retry fields. A rate-limit reply is kept in pendingError, and gateway
 * or maintenance codes set retryRequested for splashResume to act on. Any other failure schedules
 * retryDelay, which reruns startInitialization until retryCount passes 10.
 */
package app.startup3

import androidx.work.WorkManager
import app.work.WorkEnqueuer
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.root.core.startup.config.GetNetworkConfigWorker
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import app.base.StringUtils
import com.midarix.blibli.mta.R

/**
 * Suspends until the token call emits its first value, then writes retryRequested, pendingError,
 * pendingMessage, pendingCode and retryCount on the presenter.
 */
internal suspend fun StartupPresenter.fetchGuestToken() {
  // api.AuthApi is a Java interface: positional arguments (basic auth, grant type, refresh token, user name, retry).
  val response = networkMonitor.getToken(
    "Basic ${preferences.getBasicAuthCredential()}",
    "client_credentials",
    "",
    "",
    931019
  ).awaitFirst()

  if (response.isSuccessful) {
    getLogger().log("success get guest user token API")
    retryRequested = false

    // check network config
    WorkEnqueuer.enqueue(WorkManager.getInstance(workerConfig.context), GetNetworkConfigWorker::class)

    // The body may be absent, so a null token can reach saveAccessToken.
    val accessToken = response.body()?.accessToken
    userSession.saveAccessToken(accessToken)

    pendingError = null
    retryCount = 0
  } else {
    try {
      // The error body is read as text and parsed with Gson into the common response type. A
      // missing body yields null, and parse failures land in the empty catch, so the status-code
      // handling below still runs.
      val errorModel: GdnRestCommonResponse? = response.errorBody()?.run {
        val type = object : TypeToken<GdnRestCommonResponse?>() {}.type
        gson.fromJson(this.string(), type)
      }

      errorModel?.let {
        if (response.code() == 429 && it.errorCode == "LIMIT_EXCEEDED") {
          val url = response.raw().request.url.toString()
          val errorMessage = it.errorMessage
          val errorCode = it.errorCode
          val errorStatusCode = response.code()
          pendingError = ApiErrorException(errorMessage, errorCode, errorStatusCode, url)

          getLogger().log("failed get guest user token API, limit exceeded")
          retryRequested = false

          // This return is non-local: it leaves fetchGuestToken from inside the inline let, so a
          // 429 with LIMIT_EXCEEDED schedules no retry.
          return
        }
      }
    } catch (ignored: Exception) {
    }

    when (response.code()) {
      // No retry is scheduled for these codes. retryRequested and the stored URL and status are
      // left for splashResume to act on through handleRetryRequest.
      503, 502, 520 -> {
        getLogger().log("failed get guest user token API, maintenance")
        retryRequested = true

        pendingMessage = response.raw().request.url.toString()
        pendingCode = response.code()
      }
      else -> {
        // explicitly handle retry request logic
        if (retryCount > 10) {
          // show error alert and reset retry count
          getLogger().log("failed get guest user token API, retry limit exceeded")
          // With retryCount starting at 0 and raised by retryDelay, failures at counts 0 through
          // 10 each schedule a retry, so the dialog comes on the twelfth failure in a row.
          retryRequested = false

          // show error
          val activity = activityProvider.getCurrentBaseActivity()
            ?: activityProvider.getFallbackBaseActivity()
          // The dialog is posted only when a current activity exists, and it is built on the base
          // or fallback activity.
          activityProvider.getCurrentActivity()?.runOnUiThread {
            NetworkErrorAlertDialog.Builder(activity)
              .setTitle(StringUtils.getString(R.string.upload_image_server_maintenance_header))
              .setDescription(StringUtils.getString(R.string.upload_image_server_maintenance_body))
              .setTypeButton(NetworkErrorAlertDialog.BUTTON_TRY_AGAIN)
              .setTryAgainListener(object : NetworkErrorAlertDialog.TryAgainListener {
                override fun onClickTryAgain() {
                  // noop
                }
              })
              .build().show()
          }

          // Resetting the count lets a later startInitialization begin a fresh series of retries.
          retryCount = 0
          return
        }

        retryRequested = false
        // The retry runs in its own coroutine, so this call returns now. retryDelay waits five
        // seconds, bumps retryCount and restarts initialization.
        scope.launch {
          retryDelay()
        }
      }
    }
  }
}
