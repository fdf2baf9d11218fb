/*
 * Runs splash navigation on the main thread, then calls handleRetryRequest if the token fetch
 * requested a retry.
 */
package app.startup3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StartupPresenter.splashResume() {
  getLogger().log("success get guest user token, continue process splash")
  withContext(Dispatchers.Main) {
    splashNavigation()
  }

  if (retryRequested) {
    withContext(Dispatchers.Main) {
      handleRetryRequest()
    }
  }
}
