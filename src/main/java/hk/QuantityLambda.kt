@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package hk

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes the wrapped composable with updated changed flags. */
class QuantityLambda(
    val tagName: androidx.compose.ui.Modifier,
    val text: Boolean,
    val composer: String,
    val ph: Int,
    val id: Int,
    val kind: Int,
) : kotlin.Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Field ph, not changed, supplies the recompose flags; the "or 1" forces recomposition.
        kotlin.jvm.internal.m_2.E(tagName, text, this.composer, composer, updateChangedFlags(ph or 1), id)
        return Unit
    }
}
