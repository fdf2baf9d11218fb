/*
 * Draws a fixed loading layout in Compose: a column of rounded grey boxes whose size and placement
 * come from the caller's modifier.
 */
package shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The order list's first-load placeholder: grey blocks where the package cards will be. */
@Composable
fun OrderListShimmer(modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Three 120dp blocks with two 16dp gaps between them make the column 392dp tall; spacedBy
        // adds no gap after the last block.
        repeat(3) {
            Column(
                modifier = Modifier.fillMaxWidth().height(120.dp)
                    .background(Color(0xFFE0E0E0), RoundedCornerShape(8.dp)),
            ) {}
        }
    }
}
