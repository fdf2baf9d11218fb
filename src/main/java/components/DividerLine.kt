package components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A full-width 1 dp divider in the list divider colour (the order screen's DividerLine slot draws the
 * same line); [modifier] may be null.
 */
@Composable
fun DividerLine(modifier: Modifier?) {
    HorizontalDivider(modifier = modifier ?: Modifier, thickness = 1.dp, color = Color(0xFFF1F1F1))
}
