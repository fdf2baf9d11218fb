package app.callbacks

import composehelpers.RememberHelpers
import interaction.InteractionSources
import listitems.LabelItemViews
import androidx.compose.runtime.Composer

/**
 * Selector 0 turns a modifier into a clickable one for the label; any other selector renders the
 * label as a lazy list item.
 */
class ComposedItemRenderer(
    val selector: Int,
    val label: String,
    val onClick: (Any?) -> Unit
) : kotlin.jvm.functions.Function3 {

    override fun a(receiver: Any?, composer: Any?, changed: Any?): Any? {
        return when (selector) {
            0 -> {
                val modifier = receiver as androidx.compose.ui.Modifier
                val itemComposer = composer as Composer
                (changed as Number).toInt()
                val composerImpl = itemComposer as Composer
                val remembered = RememberHelpers.rememberedValueInGroup(composerImpl, -670583703, 1885391367)
                // The interaction source is created once and reused from the remembered slot
                // afterwards.
                val interactionSource =
                    (if (remembered === Composer.Empty) InteractionSources.createAndRemember(composerImpl) else remembered) as d0.k_2
                composerImpl.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a_2.e(
                    modifier, interactionSource, null, true, null, LabelClickAction(0, label, onClick), 24
                )
                composerImpl.endReplaceGroup()
                clickableModifier
            }

            else -> {
                receiver as androidx.compose.foundation.lazy.a_2
                val itemComposer = composer as Composer
                val flags = (changed as Number).toInt()
                // Skip the item when its flags report no change and the composer allows skipping.
                if ((flags and 0x11) == 16 && (itemComposer as Composer).skipping) {
                    (itemComposer as Composer).skipToGroupEnd()
                } else {
                    LabelItemViews.LabelItem(0, onClick, label, itemComposer)
                }
                Unit
            }
        }
    }

}
