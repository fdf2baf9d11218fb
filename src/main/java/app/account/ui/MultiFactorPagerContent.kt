/*
 * Holds three four-argument composable bodies chosen by caseIndex, with first and second carrying
 * each case's captured values. Case 0 forwards to the activity's showContent with a
 * GlobalUiStateHolder. Case 1 draws one checkbox row for the option at the given index and, on
 * click, calls the captured toggle with that index and option. Any other case renders a PagerPage
 * through PagerPageContent with top padding. In every case the third argument is the Composer.
 */
package app.account.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dls.DesignTokens
import app.dls.DlsCheckbox
import app.dls.Spacing
import app.pager.PagerDimens
import app.pager.PagerPage
import app.pager.PagerPageContent
import app.selection.LoadedSelectionState
import app.selection.SelectionOption
import app.ui.compose.CheckboxInput
import app.ui.state.GlobalUiStateHolder
import app.ui.util.toDp
import com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity

class MultiFactorPagerContent(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = p3 as Composer
                val uiState = second as GlobalUiStateHolder
                (first as MultiFactorAuthenticationActivity).showContent(uiState, composer, 0)
            }

            1 -> {
                // The index also selects the option below; an index outside the options throws.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var state = (p4 as Number).toInt()
                // When flag bits 0x30 are clear, the index's change state is merged in: 32 if
                // changed, 16 if not. Example: flags 0 with an unchanged index become 16.
                if ((state and 0x30) == 0) {
                    state = state or (if (composer.changed(index)) 32 else 16)
                }
                // Example: 16 and 0x91 = 16, not 144, so the row renders; 144 and 0x91 = 144,
                // which skips when the composer is skipping.
                if ((state and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val option: SelectionOption = (first as LoadedSelectionState).options[index]
                val top = Spacing.itemTop()
                val modifier = Modifier.padding(
                    start = Spacing.itemStart(),
                    top = top,
                    end = toDp(DesignTokens.spacing().large)
                )
                val label = option.label
                // The option's boolean reaches CheckboxInput as 1 or 0.
                val checked = if (option.checked) 1 else 0
                val input = CheckboxInput(checked, 0, 10, label, false)
                composer.startReplaceableGroup(-53227899)
                val onToggle = second as (Int, SelectionOption) -> Unit
                // The click lambda is rebuilt when the toggle changed, when the index changed
                // (0x70 bits equal 32, as for state 32) or when the option instance changed.
                val invalid = composer.changed(onToggle) or ((state and 0x70) == 32) or composer.changedInstance(option)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    onClick = { onToggle(index, option) }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                DlsCheckbox.show(input, modifier, onClick as () -> Unit, composer, 8, 0)
            }

            else -> {
                val composer = p3 as Composer
                val modifier = Modifier.padding(top = PagerDimens.pageTopPadding)
                // first must be a PagerPage and second a no-argument callback; any other types
                // throw ClassCastException.
                PagerPageContent(first as PagerPage, second as () -> Unit, modifier, composer, 384)
            }
        }
    }
}
