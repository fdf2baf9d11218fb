package app.product.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import com.midarix.blibli.mta.product.model.FilterPickupPointMppUiModel

/**
 * The pickup point type filter's list (FilterPickupPointTypeBottomSheet): one checkbox row per type
 * that the multi pickup point screen hands over (FilterPickupPointMppUiModel copies). Ticking a row
 * sets the type's active flag and reports the type to [onCheckBoxClicked].
 */
@Composable
fun PickupPointTypeAndPackageLimitContent(items: List<Any>, onCheckBoxClicked: (Any) -> Unit) {
    Column {
        items.forEach { item ->
            val type = item as? FilterPickupPointMppUiModel ?: return@forEach
            var checked by remember(type) { mutableStateOf(type.active == true) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = {
                        checked = it
                        type.active = it
                        onCheckBoxClicked(type)
                    }
                )
                Text(type.name.orEmpty())
            }
        }
    }
}
