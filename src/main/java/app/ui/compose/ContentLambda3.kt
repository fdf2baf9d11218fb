/*
 * Re-invokes a labelled composable with the captured modifier, label and enabled flag, choosing
 * the callee by mode: mode 0 calls LabeledItems.labeledItem, and every other mode calls m_2.y. The
 * incoming changed value is ignored. Each call instead passes the captured flags, ORed with 1 and
 * run through updateChangedFlags.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import labels.LabeledItems

/**
 * Restart lambda that calls one of two labelled composables again with the captured arguments.
 */
internal class ContentLambda3(
    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val flags: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit =
        when (mode) {
            0 -> {
                LabeledItems.labeledItem(modifier, label, enabled, composer, updateChangedFlags(flags or 1))
                Unit
            }
            1 -> {
                kotlin.jvm.internal.m_2.y(modifier, label, enabled, composer, updateChangedFlags(flags or 1))
                Unit
            }
            else -> {
                kotlin.jvm.internal.m_2.y(modifier, label, enabled, composer, updateChangedFlags(flags or 1))
                Unit
            }
        }
}
