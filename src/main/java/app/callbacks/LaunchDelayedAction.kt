/*
 * Launches a delayed reselect coroutine in scope, but only while the shared flag that
 * ToggleStateHandler raises is true. Selector 0 launches DelayedEnableCoroutine for the first
 * option, and any other selector launches DelayedDisableCoroutine, which selects the second
 * option.
 */
package app.callbacks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import selection.CardBinding

class LaunchDelayedAction(
    val flag: Ref.BooleanRef,
    val scope: kotlinx.coroutines.CoroutineScope,
    val state: CardBinding,
    val selector: Int
) : () -> Unit {

    override fun invoke() {
        when (selector) {
            0 -> {
                // Selects the option again after a short delay when the flag was raised
                if (flag.element) {
                    scope.launch(block = DelayedEnableCoroutine(flag, state))
                }
            }

            else -> {
                if (flag.element) {
                    scope.launch(block = DelayedDisableCoroutine(flag, state))
                }
            }
        }
    }

}
