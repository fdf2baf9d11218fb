/*
 * Lays out pickup point filter content. PickupPointContent shows an optional pickup point filter
 * row with a selection count and a divider, and always shows a radio group built from
 * filterChatBy. OrderCompletePickupContent wraps a filter sheet whose click handler is an
 * OrderAction built from the view model and three shared states.
 */
package app.pickup.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apputil.AppUtils
import app.ui.compose.LookupUtils
import cylaria.filter.CylaRiaFilterUiState
import app.filter.ui.CalendarUi
import app.filter.ui.FilterScreens
import filterui.RadioOptionGroup
import orderaction.OrderAction
import order.detail.OrderCompleteViewModel
import orderui.OrderCompleteComposables
import app.theme2.ThemeSizes

@Composable
fun PickupPointContent(
    modifier: Modifier,
    filterState: CylaRiaFilterUiState,
    flag: Boolean,
    onSelect: () -> Unit,
    onItemClick: (Int) -> Unit
) {
    val showPickupPointFilter = filterState.showPickupPointFilter
    val currentFilterUiModel = filterState.currentFilterUiModel
    Column(modifier = modifier) {
        if (showPickupPointFilter) {
            val selectedPickupPointCodes = currentFilterUiModel.selectedPickupPointCodes
            // The count adds one for a non-empty noLocationSelected, for example three selected
            // codes plus a no-location choice gives 4, and three codes alone give 3.
            val selectedCount = selectedPickupPointCodes.size + if (AppUtils.isNotEmpty(currentFilterUiModel.noLocationSelected)) 1 else 0
            CalendarUi.PickupPointFilter(
                selectedCount,
                Modifier.fillMaxWidth(1.0f).padding(ThemeSizes.contentPadding),
                onSelect,
                flag
            )
            // The divider belongs to the pickup point row and is hidden with it. dlsStrokeWidth holds
            // the stroke token's packed colour; the line is as thick as the scaled height.
            Divider(color = Color(ThemeSizes.dlsStrokeWidth.toULong()), thickness = LookupUtils.getScaledHeight().dp)
        }

        // The radio group sits outside the if block, so it is shown even when the pickup point
        // filter is hidden.
        RadioOptionGroup(
            Modifier.fillMaxWidth(1.0f).padding(ThemeSizes.contentPadding),
            currentFilterUiModel.filterChatBy,
            onItemClick
        )
    }
}
@Composable
fun OrderCompletePickupContent(
    viewModel: OrderCompleteViewModel,
    flag: Boolean,
    input: MutableState<*>,
    state: MutableState<*>,
    onDone: MutableState<*>
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // remember is keyed only on viewModel, so the OrderAction is rebuilt only when the view
        // model changes. New input, state or onDone objects passed on later recompositions are not
        // picked up until then.
        val onClick = remember(viewModel) { OrderAction(viewModel, input, state, onDone) }
        // flag is passed as enabled, so it controls whether the sheet trigger responds to clicks.
        FilterScreens.showFilterSheet(
            onClick,
            Modifier.fillMaxWidth(1.0f),
            enabled = flag,
            content = OrderCompleteComposables.lambda)
    }
}
