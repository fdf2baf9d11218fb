/*
 * Suspends for delayTime milliseconds, then invokes action with argument.
 */
package app.rentatro

import app.observer.ActionCallback
import kotlinx.coroutines.delay

suspend fun delayedInvoke(
    delayTime: Long,
    action: ActionCallback,
    argument: Any?
) {
    delay(delayTime)
    action.invoke(argument)
}
