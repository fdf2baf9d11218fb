/*
 * Applies a toggle to one option of a CardBinding: the first for selector 0, the second otherwise.
 * It also records in the shared flag whether the change leaves both options off.
 */
package app.callbacks

import kotlin.jvm.internal.Ref
import selection.CardBinding

class ToggleStateHandler(
    val flag: Ref.BooleanRef,
    val state: CardBinding,
    val onTrue: () -> Unit,
    val onChange: (Boolean) -> Unit,
    val selector: Int
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        when (selector) {
            0 -> {
                // Raised when this change would leave both options unselected
                flag.element = !state.isSecondOptionSelected() && !enabled
                state.setFirstOptionSelected(enabled)
                // For example, with the second option off and enabled false, the flag becomes
                // true, so onTrue runs and onChange is skipped. With the second option on, the
                // flag stays false and onChange(false) runs.
                if (flag.element) onTrue() else onChange(enabled)
            }

            else -> {
                flag.element = !state.isFirstOptionSelected() && !enabled
                state.setSecondOptionSelected(enabled)
                if (flag.element) onTrue() else onChange(enabled)
            }
        }
    }

}
