package app.async

/**
 * Dimension scales in dp, as whole numbers: DesignTokens.spacing, DesignTokens.dimens() and
 * DesignTokens.dimensions(), and the spacing/radius/size scales of DimensionTokens.
 */
class SpacingScale {
    val contentPadding: Int = 16
    val itemGap: Int = 8
    val textGap: Int = 4
    val iconMedium: Int = 24
    val iconLarge: Int = 32
    val loaderHeight: Int = 48
}

/** Sizes of the loading skeleton's blocks. */
class SkeletonDimens {
    val radius: Int = 4
    val itemGap: Int = 8
    val sectionGap: Int = 16
    val barHeight: Int = 12
    val smallBarHeight: Int = 8
    val rowHeight: Int = 16
    val blockHeight: Int = 80
    val barWidth: Int = 160
    val shortBarWidth: Int = 80
    val avatarSize: Int = 40
}

/** Stroke widths. */
class StrokeDimens {
    fun borderWidth(): Int = 1
}

/** A step scale (small, medium). */
class StepScale(private val small: Int, private val medium: Int) {
    fun small(): Int = small

    fun medium(): Int = medium
}

/** Element sizes. */
class SizeScale {
    fun image(): Int = 48

    fun icon(): Int = 24

    fun iconSmall(): Int = 16

    fun divider(): Int = 1
}

/** The spacing, radius and size scales read as objects (spacing().small(), sizes().icon()). */
object DimensionTokens {
    fun spacing(): StepScale = StepScale(8, 16)

    fun radius(): StepScale = StepScale(4, 8)

    fun sizes(): SizeScale = SizeScale()
}
