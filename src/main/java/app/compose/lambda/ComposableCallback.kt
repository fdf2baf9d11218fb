/*
 * Holds the arguments for one of three composables and draws it when invoked with a composer. The
 * constructor used fixes variant. invoke switches on variant to call CardViewItem, AutoResizeText
 * or TrainingSessionItemComponent with the stored modifier, value and data and the derived change
 * flags.
 */
package app.compose.lambda

import androidx.compose.ui.Modifier
import app.ui.autosize.AutoResizeText
import app.ui.cards.CardViewItem
import app.ui.compose6.ComposeUtils
import app.ui.compose6.UiComposer
import app.ui.training.TrainingSessionItemComponent
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel

class ComposableCallback : (UiComposer, Int) -> Unit {

    val variant: Int
    val modifier: Modifier
    val value: Double
    val data: Any
    val changed: Int

    /**
     * Selects AutoResizeText. It differs from the next constructor only in the order of value and
     * data, so swapping those two arguments changes which composable is drawn.
     */
    constructor(modifier: Modifier, value: Double, data: String, changed: Int) {
        variant = 1
        this.modifier = modifier
        this.value = value
        this.data = data
        this.changed = changed
    }

    constructor(modifier: Modifier, data: String, value: Double, changed: Int) {
        variant = 0
        this.modifier = modifier
        this.data = data
        this.value = value
        this.changed = changed
    }

    constructor(data: OrderExternalListItemUiModel, value: Double, modifier: Modifier, changed: Int) {
        variant = 2
        this.data = data
        this.value = value
        this.modifier = modifier
        this.changed = changed
    }

    override fun invoke(composer: UiComposer, p2: Int) {
        // The lowest bit of the stored changed is set, and ComposeUtils.updateChangedFlags turns
        // the result into the flags every branch receives.
        val nextChanged = ComposeUtils.updateChangedFlags(changed or 1)

        when (variant) {
            0 -> CardViewItem(value, nextChanged, modifier, data as String, composer)
            1 -> AutoResizeText(value, nextChanged, modifier, data as String, composer)
            else -> TrainingSessionItemComponent(data as OrderExternalListItemUiModel, value, modifier, composer, nextChanged)
        }
    }
}
