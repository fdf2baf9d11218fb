/*
 * Wraps a choice of item list composable as a (Composer, Int) function object that Compose can
 * call later; invoke picks the composable by kind and passes it the stored state, items and flags.
 */
package app.directreturn.submit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import card.ItemsCard
import column.ItemsColumn
import returnsheet.ReturnItemsSection
import row.ItemsRow
import section.ItemsSection

/** Runs one of the item list composables, chosen by [kind], with the captured modifier, items and flags. */
class BottomSheetDispatchLambda(
    val state: K0.o,
    val items: List<*>,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Takes items before state and only reorders them for the primary constructor.
     */
    constructor(items: List<*>, state: K0.o, flags: Int, kind: Int) : this(state, items, flags, kind)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Each branch ORs in bit 0 before updateChangedFlags, which is the force bit in
            // Compose's changed flags, so the callee recomposes instead of skipping; any kind
            // above 8 or below 0 falls through to ItemsRow.
            0 -> ItemsSection(updateChangedFlags(flags or 1), state, items, composer)
            1 -> ItemsCard(updateChangedFlags(flags or 1), state, items, composer)
            2 -> ItemsColumn(updateChangedFlags(flags or 1), state, items, composer)
            3 -> ReturnItemsSection(updateChangedFlags(flags or 1), state, items, composer)
            4 -> kotlin.jvm.internal.m_2.m(updateChangedFlags(flags or 1), state, items, composer)
            5 -> kotlin.jvm.internal.m_2.n(updateChangedFlags(flags or 1), state, items, composer)
            6 -> kotlin.jvm.internal.m_2.N(updateChangedFlags(flags or 1), state, items, composer)
            7 -> kotlin.jvm.internal.m_2.N(updateChangedFlags(flags or 1), state, items, composer)
            8 -> kotlin.jvm.internal.m_2.I(updateChangedFlags(flags or 1), state, items, composer)
            else -> ItemsRow(updateChangedFlags(flags or 1), state, items, composer)
        }
    }
}
