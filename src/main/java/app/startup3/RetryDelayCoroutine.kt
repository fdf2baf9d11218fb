/*
 * Waits five seconds, increments retryCount, then restarts initialization.
 */
package app.startup3

import kotlinx.coroutines.delay

internal suspend fun StartupPresenter.retryDelay() {
  delay(5000L)

  retryCount++
  startInitialization()
}
