package analytics

import app.util4.launchSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [action] in a coroutine of [scope]; a failure in it is logged instead of reaching the scope. */
fun launchWithScope(scope: CoroutineScope, action: () -> Any?): Job = scope.launchSafely { action() }
