/*
 * Restart lambda for the price row: invoking it calls the price composable again with every
 * captured value and ignores the incoming changed flags.
 */
package hk

/** Recomposes the price row composable with updated changed flags. */
class PriceRowLambda(
    val tagName: K0.Modifier2,
    val text: Boolean,
    val composer: Int,
    val ph: Double,
    val currentPrice: Double?,
    val originalPrice: Double?,
    val priceFormat: Boolean,
    val consumables: Int,
    val item: Int,
    val kind: Int,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        // consumables carries the changed flags and gets bit 0 set before updateChangedFlags. item
        // goes through unchanged as the last argument, and this.composer is the captured Int
        // field, not the parameter.
        kotlin.jvm.internal.m_2.M(tagName, text, this.composer, ph, currentPrice, originalPrice, priceFormat, composer, x0.ComposeUtils.updateChangedFlags(consumables or 1), item)
        return Unit
    }
}
