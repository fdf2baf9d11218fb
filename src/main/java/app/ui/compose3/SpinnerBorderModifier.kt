/*
 * Builds an animated indicator modifier for a tab row from a target width and one tab's position.
 * The width and offset are each animated by their own tween of durationMillis. The indicator is
 * placed by filling the row width, wrapping the content with the K0.b_2.g alignment, shifting it
 * by the offset, then fixing its width.
 */
package app.ui.compose3

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Indicator of a fixed width, centred under the given tab; width and offset animate with a tween.
class SpinnerBorderModifier(
    private val strokeWidth: Float,
    private val durationMillis: Int,
    private val dimens: TabPosition,
    private val variant: Int
) {
    @Composable
    fun compose(modifier: Modifier): Modifier {
        return when (variant) {
            0 -> {
                // The target width is strokeWidth in dp, regardless of how wide the tab itself is.
                val indicatorWidth by animateDpAsState(
                    strokeWidth.dp,
                    tween(durationMillis, easing = Y.z_2.a),
                    label = ""
                )
                // This equals left + (width - strokeWidth) / 2. Example: a tab at left 100 with
                // width 80 and strokeWidth 40 gives (80 + 100 + 100 - 40) / 2 = 120, leaving 20 on
                // each side of the 40-wide indicator inside the tab's 100 to 180 span.
                val indicatorOffset by animateDpAsState(
                    ((dimens.width.value + dimens.left.value + dimens.left.value - strokeWidth) / 2).dp,
                    tween(durationMillis, easing = Y.z_2.a),
                    label = ""
                )
                // Modifier order matters here: the offset is applied ahead of width, so it shifts
                // the box whose size width then sets.
                modifier.fillMaxWidth(1.0f)
                    .wrapContentWidth(K0.b_2.g)
                    .offset(x = indicatorOffset)
                    .width(indicatorWidth)
            }
            else -> {
                // This branch is the same as the variant 0 branch, so every variant value yields
                // the same indicator.
                val indicatorWidth by animateDpAsState(
                    strokeWidth.dp,
                    tween(durationMillis, easing = Y.z_2.a),
                    label = ""
                )
                val indicatorOffset by animateDpAsState(
                    ((dimens.width.value + dimens.left.value + dimens.left.value - strokeWidth) / 2).dp,
                    tween(durationMillis, easing = Y.z_2.a),
                    label = ""
                )
                modifier.fillMaxWidth(1.0f)
                    .wrapContentWidth(K0.b_2.g)
                    .offset(x = indicatorOffset)
                    .width(indicatorWidth)
            }
        }
    }
}
