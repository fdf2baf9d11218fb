@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package hk

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes the wrapped composable with updated changed flags. */
class SectionLambda(
    val tagName: androidx.compose.ui.Modifier,
    val attributeValues: String,
    val tagAttributes: String,
    val attributesJson: String,
    val text: Boolean,
    val props: kotlin.Function2<Composer, Int, Unit>,
    val item: Int,
    val style: Int,
    val kind: Int,
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // The "or 1" sets the low changed bit so the composable is forced to recompose; style is
        // passed through unchanged.
        kotlin.jvm.internal.m_2.u(tagName, attributeValues, tagAttributes, attributesJson, text, props, composer, updateChangedFlags(item or 1), style)
        return Unit
    }
}
