package app.dashboard.infosheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The pick-up point's name as a clickable label (the content of ViewUtilsBase's PickUpPointRow,
 * its ScreenComposable call): a click hands on to [onClick].
 */
@Composable
fun PickUpPointLabel(onClick: () -> Unit, name: String) {
    Text(text = name, modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp))
}
