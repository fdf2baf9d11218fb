/*
 * Stores a modifier, an integer value and change flags, then on invoke draws one of five
 * composables chosen by variant. The three-argument constructor always selects
 * DocumentAddPeopleDialog, and the four-argument one takes the variant from its caller. Each
 * branch first sets the lowest bit of a stored flag word and passes it through
 * ComposeUtils.updateChangedFlags.
 */
package app.compose.lambda

import androidx.compose.ui.Modifier
import app.ui.autosize.ResizableContent
import app.ui.compose6.ComposeUtils
import app.ui.compose6.UiComposer
import app.ui.map.MapKeyDum
import app.ui.menu.Menu
import app.ui.widgets.DocumentAddPeopleDialog
import app.ui.widgets.ProductRows

class ModifiedComposable : (UiComposer, Int) -> Unit {

    val variant: Int
    val value: Int
    val modifier: Modifier
    val changed: Int

    /**
     * Fixes variant at 4, so its parameter order alone sets it apart from the other constructor.
     */
    constructor(value: Int, changed: Int, modifier: Modifier) {
        variant = 4
        this.value = value
        this.modifier = modifier
        this.changed = changed
    }

    constructor(modifier: Modifier, value: Int, changed: Int, variant: Int) {
        this.variant = variant
        this.modifier = modifier
        this.value = value
        this.changed = changed
    }

    override fun invoke(composer: UiComposer, changedInt: Int) {
        when (variant) {
            0 -> {
                val nextChanged = ComposeUtils.updateChangedFlags(changed or 1)
                MapKeyDum(value, nextChanged, modifier, composer)
            }

            // Variants 1 and 2 make the same ResizableContent call, so either value draws the same
            // content.
            1 -> {
                val nextChanged = ComposeUtils.updateChangedFlags(changed or 1)
                ResizableContent(value, nextChanged, modifier, composer)
            }

            2 -> {
                val nextChanged = ComposeUtils.updateChangedFlags(changed or 1)
                ResizableContent(value, nextChanged, modifier, composer)
            }

            3 -> {
                val nextChanged = ComposeUtils.updateChangedFlags(changed or 1)
                ProductRows(value, nextChanged, modifier, composer)
            }

            4 -> {
                val nextChanged = ComposeUtils.updateChangedFlags(changed or 1)
                DocumentAddPeopleDialog(value, nextChanged, modifier, composer)
            }

            else -> {
                // This variant carries the flags in value and the plain argument in changed
                val nextChanged = ComposeUtils.updateChangedFlags(value or 1)
                // Every variant outside 0 to 4, negatives included, reaches Menu.
                Menu(nextChanged, changed, modifier, composer)
            }
        }
    }
}
