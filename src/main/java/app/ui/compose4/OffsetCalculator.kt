/*
 * Returns a pixel offset computed from offset alone, ignoring density; for example, offset 10
 * gives IntOffset(6, -9).
 */
package app.ui.compose4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetCalculator(private val offset:Int): (Density) -> IntOffset {

    override operator fun invoke(density: Density): IntOffset {
        val offsetXLeft = offset - 4
        val offsetYTop = -offset + 1
        return IntOffset(offsetXLeft, offsetYTop)
    }

}
