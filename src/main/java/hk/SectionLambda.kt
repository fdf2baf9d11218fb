/*
 * Restart lambda that calls a section composable again with its modifier, three strings, a Boolean
 * and a nested content lambda.
 */
package hk

/** Recomposes the wrapped composable with updated changed flags. */
class SectionLambda(
    val tagName: K0.Modifier2,
    val attributeValues: String,
    val tagAttributes: String,
    val attributesJson: String,
    val text: Boolean,
    val props: kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit>,
    val item: Int,
    val style: Int,
    val kind: Int,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        // props is passed exactly as captured. item supplies the changed flags with bit 0 set,
        // style goes through unchanged, and the incoming changed value is not used.
        kotlin.jvm.internal.m_2.u(tagName, attributeValues, tagAttributes, attributesJson, text, props, composer, x0.ComposeUtils.updateChangedFlags(item or 1), style)
        return Unit
    }
}
