/*
 * Returns one of three composable results, chosen by appearance. Appearance 0 applies a draw
 * modifier built from an animated shimmer-colored brush. Appearance 1 gives a modifier that
 * rotates a chevron while expanded changes. Any other value emits a centred message Text. The
 * receiver is typed Any and is cast to Modifier only in the first two cases. The text case ignores
 * it and returns Unit, so callers must know which kind of value each appearance produces.
 */
package app.ui.compose3

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.activity.MultiActionHandler
import colors.textColor
import dls.DlsTheme
import drawing.DefaultDrawBlock
import testing.withTestTag
import theme.ThemeColors
import typography.DlsTypography
import units.dimensionToDp

class ChevronModifierFactory(private val expanded: Boolean, private val appearance: Int) {
    @Composable
    fun compose(receiver: Any): Any {
        return when (appearance) {
            0 -> {
                val modifier = receiver as Modifier
                // Two-color brush whose start and end move diagonally from 0 to 400 px, restarting every second.
                val transition = rememberInfiniteTransition()
                val shift = transition.animateFloat(
                    0.0f,
                    400.0f,
                    infiniteRepeatable(tween(1000, easing = Y.z_2.b), RepeatMode.Restart)
                )
                val colors = listOf(
                    ThemeColors.shimmerColor.copy(alpha = 0.9f),
                    ThemeColors.shimmerColor.copy(alpha = 0.4f)
                )
                // Example: with shift at 250, the brush runs from (250, 250) to (350, 350). It
                // always spans 100 px on each axis while it slides along the diagonal.
                val start = Offset(shift.value, shift.value)
                val end = Offset(shift.value + 100.0f, shift.value + 100.0f)
                val brush = R0.E_2(colors, null, start, end, 2)
                // expanded decides which draw call and which block are used. The brush-backed
                // block is remembered with brush as its key, so a new block is built whenever the
                // brush differs from the previous composition. The other block is created once.
                if (expanded) {
                    val drawBlock = remember(brush) { MultiActionHandler(brush, 15) }
                    modifier.then(androidx.compose.ui.draw.a_2.c(modifier, drawBlock))
                } else {
                    val drawBlock = remember { DefaultDrawBlock(18) }
                    modifier.then(androidx.compose.ui.draw.a_2.a(modifier, drawBlock))
                }
            }
            1 -> {
                val modifier = receiver as Modifier
                // Animates over 400 ms toward -180 degrees when expanded and toward 0 otherwise.
                // If expanded flips mid-animation, the rotation continues from its current angle
                // toward the new target.
                val rotation by animateFloatAsState(
                    if (expanded) -180.0f else 0.0f,
                    tween(400, easing = Y.z_2.c),
                    label = "Chevron Rotation Animation"
                )
                modifier.graphicsLayer(rotationZ = rotation)
            }
            else -> {
                // The receiver is unused in this branch. A fresh Modifier is built with the test
                // tag, full width and vertical padding taken from the theme spacing.
                val modifier = Modifier.withTestTag("tv_pickup_point_validation")
                    .fillMaxWidth(1.0f)
                    .padding(vertical = dimensionToDp(DlsTheme.dimens().spacing()))
                val text = if (expanded) stringResource(2131952857) else stringResource(2131952870)
                Text(
                    text = text,
                    modifier = modifier,
                    color = textColor(DlsTheme.dlsAttribute),
                    textAlign = TextAlign.Center,
                    style = DlsTypography.styles.messageText
                )
                // Text emits UI instead of producing a value, so this branch returns Unit where
                // the others return a Modifier.
                Unit
            }
        }
    }
}
