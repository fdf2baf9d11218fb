package order.list.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import s1.F_2

/**
 * Adds each laid-out element's width plus spacing to the slot's running total, one call per
 * element.
 */
class ItemHeightMeasurer(
    val placeables: Array<Dp>,
    val slot: ComposeSlot,
    val density: Density,
    val spacing: Dp
) : Function1<F_2, Unit> {
    // Adds the measured width (in dp) and the spacing to the running value of the current slot
    override fun invoke(coordinates: F_2) {
        val currentSlot = slot
        val values = placeables
        val index = currentSlot.index
        val current = values[index].value
        // The upper 32 bits of the packed size hold the width in pixels; e.g. 300 px at density 2
        // with 8 dp spacing adds 158 dp.
        val width = (coordinates.c shr 32).toInt()
        val total = with(density) { width.toDp() }.value + spacing.value + current
        values[index] = Dp(total)
    }
}
