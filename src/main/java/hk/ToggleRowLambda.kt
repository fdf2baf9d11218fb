/*
 * Restart lambda that calls a row composable again with its modifier, text and four Boolean
 * settings.
 */
package hk

/** Recomposes the wrapped composable with updated changed flags. */
class ToggleRowLambda(
    val tagName: K0.Modifier2,
    val text: String,
    val attributesJson: Boolean,
    val attributeValues: Boolean,
    val tagAttributes: Boolean,
    val attributesXl: Boolean,
    val consumables: Int,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        // consumables holds the changed flags and is passed with bit 0 set through
        // updateChangedFlags. Unlike the other restart lambdas here, no extra trailing Int follows
        // it.
        kotlin.jvm.internal.m_2.C(tagName, text, attributesJson, attributeValues, tagAttributes, attributesXl, composer, x0.ComposeUtils.updateChangedFlags(consumables or 1))
        return Unit
    }
}
