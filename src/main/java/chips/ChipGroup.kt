package chips

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.filter.CodeFilter
import chipmodel.ChipItem
import chipmodel.ChipStyle

/**
 * A row of single-choice chips: [selectedIndex] is shown selected and a tap reports the chip's index and item to
 * [onChipClick]. With [wrap] the chips flow onto further lines; without it (the order list) they stay on one line
 * that scrolls sideways. [trailing], when given, is drawn after the chips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipGroup(
    modifier: Modifier,
    items: List<ChipItem>,
    onChipClick: (Int, ChipItem) -> Unit,
    style: ChipStyle,
    selectedIndex: Int,
    wrap: Boolean,
    trailing: (@Composable () -> Unit)?,
) {
    val chips: @Composable () -> Unit = {
        items.forEachIndexed { index, item ->
            val selected = index == selectedIndex
            FilterChip(
                selected = selected,
                onClick = { onChipClick(index, item) },
                label = { Text(item.text) },
                shape = RoundedCornerShape(16.dp),
                border = if (style == ChipStyle.Outlined) FilterChipDefaults.filterChipBorder(true, selected) else null,
            )
        }
        trailing?.invoke()
    }
    if (wrap) {
        FlowRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) { chips() }
    } else {
        Row(
            modifier = modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) { chips() }
    }
}

/** The chip label of a status filter: the status codes it filters by (no label text for them in the tree). */
fun filterLabel(filter: CodeFilter): String = filter.joinCodes()
