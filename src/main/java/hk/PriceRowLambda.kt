@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package hk

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes the price row composable with updated changed flags. */
class PriceRowLambda(
    val tagName: androidx.compose.ui.Modifier,
    val text: Boolean,
    val composer: Int,
    val ph: Double,
    val currentPrice: Double?,
    val originalPrice: Double?,
    val priceFormat: Boolean,
    val consumables: Int,
    val item: Int,
    val kind: Int,
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Constructor field composer is an Int and is passed as this.composer, distinct from the
        // Composer parameter.
        kotlin.jvm.internal.m_2.M(tagName, text, this.composer, ph, currentPrice, originalPrice, priceFormat, composer, updateChangedFlags(consumables or 1), item)
        return Unit
    }
}
