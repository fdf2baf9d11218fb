/*
 * Builds the per-index item lambda for a lazy list of pick-up points. Each item is a full-width
 * clickable row holding a checkbox and the point's name, with a divider above every item except
 * the first. The row and the checkbox each get their click handler from PickUpPointClickAction,
 * held with remember.
 */
package app.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import order.detail.OrderViewModel
import checkbox.OrderDetailCheckbox
import com.midarix.blibli.mta.order.model.OrderPickUpPointUiModel
import theme.ColorPalette

/**
 * The returned lambda takes an index into items and needs it in bounds, or items[index] throws.
 * checkedState, selectedId, onSelect, onChecked and viewModel are never read here; they are only
 * forwarded to the click actions.
 */
internal fun PickUpPointItem(
    items: List<OrderPickUpPointUiModel>,
    checkedState: ToggleableState,
    selectedId: Int,
    onSelect: (Int, OrderPickUpPointUiModel) -> Unit,
    onChecked: I0.v_2,
    viewModel: OrderViewModel
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val shipping = items[index]
    if (index != 0) {
        // Skipped for index 0, so dividers sit only between items. For example, three items draw
        // two dividers.
        Divider(color = ColorPalette.colors.current.disabled, thickness = 1.dp)
    }
    // The row and the checkbox share one action class; the last argument picks variant 0 or 1.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(
            onClick = remember(checkedState, selectedId, onSelect, onChecked, viewModel, index) {
                // remember rebuilds the action only when one of its six keys changes, so
                // recompositions with equal inputs reuse the same onClick.
                PickUpPointClickAction(index, checkedState, selectedId, onSelect, onChecked, viewModel, 0)
            }
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tick mark comes from the item's own isChecked, not from checkedState.
        OrderDetailCheckbox(
            checked = shipping.isChecked,
            onClick = remember(checkedState, selectedId, onSelect, onChecked, viewModel, index) {
                PickUpPointClickAction(index, checkedState, selectedId, onSelect, onChecked, viewModel, 1)
            }
        )
        Spacer(Modifier.size(8.dp))
        // The 8dp spacer plus the text's 8dp start padding leave 16dp between the checkbox and the
        // name.
        Text(
            text = shipping.name,
            modifier = Modifier.padding(8.dp)
        )
    }
}
