/*
 * Stores the arguments for a call to one of four composables and replays that call when invoked
 * with a Composer. The kind field picks the target. Each branch passes the stored flags with the
 * lowest bit set through updateChangedFlags, together with the stored modifier and enabled flag.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.oaid.ComposeBridge
import app.order.ui3.OrderScreenComponents
import app.selection.SelectionComponents

internal class ComposeAction(
    private val modifier: Modifier,
    private val index: Int,
    private val enabled: Boolean,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Fixes kind at 1 and takes enabled before index, so every instance built this way reaches the
     * ComposeBridge branch.
     */
    constructor(modifier: Modifier, enabled: Boolean, index: Int, changed: Int) : this(modifier, index, enabled, changed, 1)

    override fun invoke(composer: Composer, changedarg: Int) {
        // Kinds 2 and 3 share one call. Every value outside 0 to 3, negatives included, reaches
        // the order section.
        when (kind) {
            0 -> {
                val elementSelected = updateChangedFlags(changed or 1)
                SelectionComponents.SelectableItem(index, elementSelected, modifier, composer, enabled)
            }
            1 -> {
                // here index carries the caller's changed flags and changed the default mask
                val selected = updateChangedFlags(index or 1)
                ComposeBridge.Content(selected, changed, modifier, composer, enabled)
            }
            2, 3 -> {
                val updatedChanges = updateChangedFlags(changed or 1)
                kotlin.jvm.internal.SharedComposables.IndexedContent(index, updatedChanges, modifier, composer, enabled)
            }
            else -> {
                val updatedChanges = updateChangedFlags(changed or 1)
                OrderScreenComponents.OrderSection(index, updatedChanges, modifier, composer, enabled)
            }
        }
    }
}
