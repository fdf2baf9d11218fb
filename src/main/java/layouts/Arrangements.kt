package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** The layout arrangements used by code that builds rows and columns through the composer. */
object Arrangements {

    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Children placed [space] apart, in a row or a column. */
    @JvmStatic
    fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}
