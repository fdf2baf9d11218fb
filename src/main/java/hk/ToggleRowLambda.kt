@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package hk

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes the wrapped composable with updated changed flags. */
class ToggleRowLambda(
    val tagName: androidx.compose.ui.Modifier,
    val text: String,
    val attributesJson: Boolean,
    val attributeValues: Boolean,
    val tagAttributes: Boolean,
    val attributesXl: Boolean,
    val consumables: Int,
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Flags come from consumables with the low bit set; the incoming changed argument is
        // ignored.
        kotlin.jvm.internal.m_2.C(tagName, text, attributesJson, attributeValues, tagAttributes, attributesXl, composer, updateChangedFlags(consumables or 1))
        return Unit
    }
}
