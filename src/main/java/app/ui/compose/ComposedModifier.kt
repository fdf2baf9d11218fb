/*
 * Turns a Modifier into a clickable one during composition, as a function of the modifier, the
 * Composer and an Int. Each kind reads a MutableInteractionSource from the composer's slot and
 * creates one when the slot holds Composer.Empty. Kinds 0 and 1 attach the click with no
 * indication and pass the enabled flag to clickable. Every other kind shows the current
 * LocalIndication only while enabled.
 */
package app.ui.compose

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.util3.EnumHelpers
import app.order.ui.ClickCallback
import app.ui.compose5.HashCombiner

internal class ComposedModifier(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val kind: Int,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        when (kind) {
            0 -> {
                composer as ComposerImpl
                val interactionSource = EnumHelpers.writeTwoIntsAndGet(
                    composer,
                    -670583703,
                    1885391367,
                ).let {
                    // Composer.Empty means the slot has no value yet, and
                    // HashCombiner.createInteractionSource then supplies one. Any other stored
                    // value is used as is and must be a MutableInteractionSource, or the cast
                    // throws.
                    if (it == Composer.Empty) {
                        HashCombiner.createInteractionSource(composer)
                    } else {
                        it
                    }
                } as MutableInteractionSource
                // This call and the one after clickable must stay paired with the groups opened
                // for this call; removing either unbalances the composer's group structure.
                composer.endReplaceableGroup()
                val result = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = ClickCallback(4, onClick),
                )
                composer.endReplaceableGroup()
                return result
            }
            1 -> {
                composer as ComposerImpl
                val interactionSource = EnumHelpers.writeTwoIntsAndGet(
                    composer,
                    -670583703,
                    1885391367,
                ).let {
                    if (it == Composer.Empty) {
                        HashCombiner.createInteractionSource(composer)
                    } else {
                        it
                    }
                } as MutableInteractionSource
                composer.endReplaceableGroup()
                val result = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = ClickCallback(6, onClick),
                )
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                val composer2 = composer as ComposerImpl
                // The two groups opened here pair with the two endReplaceableGroup calls below.
                // The outer group closes only after clickable is applied.
                composer2.startReplaceableGroup(-2000005650)
                composer2.startReplaceableGroup(-1844387262)
                // LocalIndication is read only while enabled, so a disabled element gets a null
                // indication.
                val indication = if (enabled) {
                    composer2.consume(LocalIndication)
                } else {
                    null
                }
                val interactionSource = GroupHelpers.finishGroupAndGet(-1844384872, composer2, false).let {
                    if (it == Composer.Empty) {
                        HashCombiner.createInteractionSource(composer2)
                    } else {
                        it
                    }
                } as MutableInteractionSource
                composer2.endReplaceableGroup()
                // enabled is not passed, so clickable keeps its default and still reacts to
                // clicks. Here the flag only decides whether an indication is drawn.
                val result = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = onClick,
                )
                composer2.endReplaceableGroup()
                return result
            }
        }
    }
}
