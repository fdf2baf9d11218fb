/*
 * Renders one lazy list row. It takes the model at index, turns the onCustomerCheck predicate into
 * a checked flag for that model's customerId, and passes it with the other callbacks to
 * CylaRiaListItem.
 */
package app.pickup.filter

import androidx.compose.runtime.Composable
import app.filter.ui.CylaRiaListItem
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel

/**
 * [LazyListScope.items] content that displays the [CylaRiaListUiModel] at [index] of [items].
 */
@Suppress("FunctionName")
@Composable
fun CylaRiaItemLambda(
    items: List<CylaRiaListUiModel>,
    index: Int,
    onSelect: (String) -> Unit,
    onLongPress: (String) -> Unit,
    onClick: () -> Unit,
    onMenu: (String) -> Unit,
    onCustomerCheck: (String) -> Boolean,
    enabled: Boolean,
): Unit {
    // index must be in 0 until items.size, otherwise this lookup throws IndexOutOfBoundsException.
    val item = items[index]
    val isChecked = onCustomerCheck(item.customerId)
    CylaRiaListItem(
        item = item,
        onSelect = onSelect,
        onLongPress = onLongPress,
        onClick = onClick,
        onMenu = onMenu,
        onCustomerCheck = isChecked,
        enabled = enabled,
    )
}
