/*
 * Two function objects usable wherever a () -> Unit is expected: one forwards to the instance's
 * goToAddProduct, the other flips the year picker's expanded flag.
 */
package product.draft.compose

import app.coroutine2.SyviLia
import app.datepicker5.YearPickerState

class DraftActionReference(

    private val instance: SyviLia

) :Function0<Unit> {

    override fun invoke() {
        instance.goToAddProduct()
    }
}

// Flips the picker's expanded state
class PickerToggleReference(
    private val state: YearPickerState
) : Function0<Unit> {

    override fun invoke() {
        state.expanded.value = !state.isExpanded()
    }
}
