/*
 * Acts as a three-argument callback whose behaviour depends on selector. With selector 0 it passes
 * the receiver through androidx.compose.foundation.a_2.e, together with a remembered interaction
 * source and a LabelClickAction built from label and onClick. With any other selector it emits
 * LabelItemViews.LabelItem for label and onClick.
 */
package app.callbacks

import composehelpers.RememberHelpers
import interaction.InteractionSources
import listitems.LabelItemViews

class ComposedItemRenderer(
    val selector: Int,
    val label: String,
    val onClick: (Any?) -> Unit
) : Kt.q_2 {

    /**
     * The result type depends on selector: branch 0 returns the value produced by a_2.e, and every
     * other selector returns Unit. A caller must therefore build the instance with the selector
     * whose result it expects.
     */
    override fun a(receiver: Any?, composer: Any?, changed: Any?): Any? {
        return when (selector) {
            0 -> {
                val modifier = receiver as K0.o
                val itemComposer = composer as x0.l_2
                (changed as Number).toInt()
                val composerImpl = itemComposer as x0.o
                val remembered = RememberHelpers.rememberedValueInGroup(composerImpl, -670583703, 1885391367)
                // A new interaction source is created through InteractionSources.createAndRemember
                // only when the value from rememberedValueInGroup is identical to x0.k_2.a;
                // otherwise the earlier one is reused.
                val interactionSource =
                    (if (remembered === x0.k_2.a) InteractionSources.createAndRemember(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val clickableModifier = androidx.compose.foundation.a_2.e(
                    modifier, interactionSource, null, true, null, LabelClickAction(0, label, onClick), 24
                )
                composerImpl.q(false)
                clickableModifier
            }

            else -> {
                receiver as androidx.compose.foundation.lazy.a_2
                val itemComposer = composer as x0.l_2
                val flags = (changed as Number).toInt()
                // The && means E() is called only when the masked bits equal 16. Flags 16 give 16
                // and 0x11 = 16, so R() replaces LabelItem when E() is true. Flags 17 or 0 fail
                // the test and always emit LabelItem.
                if ((flags and 0x11) == 16 && (itemComposer as x0.o).E()) {
                    (itemComposer as x0.o).R()
                } else {
                    LabelItemViews.LabelItem(0, onClick, label, itemComposer)
                }
                Unit
            }
        }
    }

}
