/*
 * Composable lambda that passes its stored text, offsets, style callback and both flag values to
 * l_2.h each time it is invoked.
 */
package app.banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.l_2

internal class BannerTextLambda(
    private val text: String,
    private val offsetX: Float,
    private val offsetY: Float,
    private val style: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is discarded, and the stored flags with their lowest bit set
        // replace it.
        val updatedChanged = updateChangedFlags(changedFlags or 1)
        l_2.h(
            text,
            offsetX,
            offsetY,
            style,
            composer,
            updatedChanged,
            defaultFlags
        )
    }
}
