/*
 * Clears the shared flag, suspends for 150 ms, then marks the CardBinding's second option
 * selected. LaunchDelayedAction launches it for any selector except 0.
 */
package app.callbacks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import selection.CardBinding

class DelayedDisableCoroutine(
    val flag: Ref.BooleanRef,
    val state: CardBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Because the flag is lowered before the delay, another LaunchDelayedAction call during
        // the wait finds it false and launches nothing.
        flag.element = false
        delay(150L)
        state.setSecondOptionSelected(true)
    }

}
