package app.ui.style

import app.graphics.ColorValues
import app.graphics.ValueBrush

/**
 * Style that draws with a brush at the given alpha.
 */
data class BrushStyle2
constructor(
    override val brush: ValueBrush,
    override val alpha: Float,
) : DrawStyle2 {
    // Always reports the default value from ColorValues, whatever the brush.
    override val intrinsicSize: Long
        get() = ColorValues.DEFAULT

    override fun toString(): String =
        "BrushStyle(value=$brush, alpha=$alpha)"
}
