/*
 * Suspends for two seconds without blocking, then invokes the action.
 */
package util

import app.dashboard.ServiceProvider
import kotlinx.coroutines.delay

suspend fun delayedAction(action: ServiceProvider) {
    delay(2000L)
    action()
}
