/*
 * No-argument action that flips a boolean state and records that something changed. Every variant
 * branch, else included, does the same two steps, so variant does not affect the outcome. This
 * class only sets dirtyFlag.changed to true and never clears it. Example: starting from false with
 * changed false, one call gives true and true, and a second call gives false while changed stays
 * true.
 */
package app.directreturn.submit

import androidx.compose.runtime.MutableState
import app.ui.compose.ChangeFlag
import kotlin.jvm.internal.Lambda

class ToggleFlagAction(
    val flagState: MutableState<Boolean>,
    val dirtyFlag: ChangeFlag,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            1 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            2 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            3 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            4 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            5 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            6 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            7 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            8 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            9 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            10 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            11 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            12 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            13 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            14 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            15 -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
            else -> { flagState.value = !flagState.value; dirtyFlag.changed = true }
        }
    }
}
