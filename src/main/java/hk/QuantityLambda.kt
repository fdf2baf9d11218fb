/*
 * Restart lambda that calls the captured composable again with its modifier, Boolean and string.
 */
package hk

/** Recomposes the wrapped composable with updated changed flags. */
class QuantityLambda(
    val tagName: K0.Modifier2,
    val text: Boolean,
    val composer: String,
    val ph: Int,
    val id: Int,
    val kind: Int,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        // ph holds the changed flags and gets bit 0 set. id passes through as is, and
        // this.composer here is the String field.
        kotlin.jvm.internal.m_2.E(tagName, text, this.composer, composer, x0.ComposeUtils.updateChangedFlags(ph or 1), id)
        return Unit
    }
}
