package app.util4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The plain form of launchSafely (SafeLaunch.kt): launches the block in the given scope. */
fun launchSafely(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchSafely(block)
