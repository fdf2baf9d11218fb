@file:JvmName("DividerComposable")

package dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified

/** A divider's thickness and colour (dls.DlsColors.dividerStyle()). */
class DividerStyle(val thickness: Dp, val color: Color)

/**
 * A full-width horizontal line in the divider style; a thickness or colour given explicitly wins
 * over the style's. Its JVM name is plain (`divider`), so dividers.Dividers (Java) can call it.
 */
@Composable
@JvmName("divider")
fun divider(
    thickness: Dp = Dp.Unspecified,
    style: DividerStyle,
    color: Color = Color.Unspecified,
) {
    HorizontalDivider(
        thickness = if (thickness.isSpecified) thickness else style.thickness,
        color = if (color.isSpecified) color else style.color,
    )
}
