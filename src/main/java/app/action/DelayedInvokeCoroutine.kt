package app.action

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend block that waits two seconds and then runs [action].
 */
class DelayedInvokeCoroutine(
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The two-second wait comes first, so cancelling the scope during the delay means the action
     * never runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        action.invoke()
    }
}
