/*
 * Builds a modifier that draws a dashed border behind its content, working directly with the
 * Composer. It converts the Dp sizes to pixels using the current density, remembers a mode 0
 * DashedBorderDrawer keyed on those pixels and the color, and chains it through drawWithCache.
 * Groups must end in the reverse order they were started.
 */
package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class DashedBorderModifier(
    private val dashLength: Dp,
    private val dashGap: Dp,
    private val color: Color
) : Function3<Modifier, Composer, Int, Modifier> {
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-237272669)
        val density = composer.consume(LocalDensity)
        val dashLengthPx = with(density) { dashLength.toPx() }
        val dashGapPx = with(density) { dashGap.toPx() }
        // Remembers the drawer until the pixel sizes or the color change
        composer.startReplaceableGroup(-1524210129)
        // The non-short-circuit or makes every changed() call run and record its key on each pass;
        // the color is compared as its packed Long.
        val invalid = composer.changed(dashLengthPx) or composer.changed(dashGapPx) or composer.changed(color.value.toLong())
        var drawer = composer.rememberedValue()
        // Composer.Empty marks the first composition, when nothing has been remembered yet.
        if (invalid || drawer === Composer.Empty) {
            drawer = DashedBorderDrawer(dashLengthPx, dashGapPx, 0, color)
            composer.updateRememberedValue(drawer)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val result = modifier.then(Modifier.drawWithCache(drawer as CacheDrawScope.() -> DrawResult))
        composer.endReplaceableGroup()
        return result
    }
}
