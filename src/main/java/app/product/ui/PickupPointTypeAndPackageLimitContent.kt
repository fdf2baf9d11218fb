package app.product.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.model.FilterPickupPointMppUiModel

/**
 * The pickup point type filter's list (FilterPickupPointTypeBottomSheet): one checkbox row per type
 * that the multi pickup point screen hands over (FilterPickupPointMppUiModel copies), a divider under
 * each but the last. Ticking a row sets the type's active flag and reports the whole list, with that type
 * in its place, to [onCheckBoxClicked].
 */
@Composable
fun PickupPointTypeAndPackageLimitContent(items: List<Any>, onCheckBoxClicked: (Any) -> Unit) {
    Column(Modifier.background(colorResource(R.color.column_modifier))) {
        items.forEachIndexed { index, item ->
            val type = item as? FilterPickupPointMppUiModel ?: return@forEachIndexed
            var checked by remember(type) { mutableStateOf(type.active == true) }
            Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = {
                        checked = it
                        type.active = it
                        onCheckBoxClicked(items)
                    }
                )
                Text(type.name.orEmpty())
            }
            if (index != items.lastIndex) {
                HorizontalDivider(Modifier.padding(top = 8.dp), color = colorResource(R.color.divider_color))
            }
        }
    }
}
