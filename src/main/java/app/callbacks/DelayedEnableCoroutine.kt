/*
 * Clears the shared flag, suspends for 150 ms, then marks the first option selected.
 * LaunchDelayedAction launches it for selector 0.
 */
package app.callbacks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import selection.CardBinding

class DelayedEnableCoroutine(
    val flag: Ref.BooleanRef,
    val state: CardBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flag.element = false
        delay(150L)
        state.setFirstOptionSelected(true)
    }

}
