/*
 * Renders the body of a shared bottom sheet, choosing by filterState between a selection pane, a
 * sort option list and a pickup point filter list. All state comes in as MutableState parameters
 * owned by the caller, and each pane writes user changes back through callbacks. A sort choice is
 * applied on the given coroutine scope through OrderSortSelector, which updates the view model and
 * hides the sheet.
 */
package app.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import bottomsheet.OrderSheetContent
import bottomsheet.SheetContent
import com.midarix.blibli.mta.order.R
import designsystem.LocalTypography
import dimens.ContentPadding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import optionlist.OptionListSheet
import order.detail.OrderViewModel
import ordermodel.OrderSortOption
import pickuppoint.PickupPointFilterList
import r0.l1
import selection.SelectionActions

/**
 * The opt-in is needed for testTagsAsResourceId, which exposes Compose test tags as resource ids
 * to UI test tools.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ColumnScope.PickupPointBottomSheet(
    selectedSortOption: MutableState<OrderSortOption>,
    sortOptions: List<OrderSortOption>,
    coroutineScope: CoroutineScope,
    viewModel: OrderViewModel,
    pickupPointBottomSheetNavigator: l1,
    filterState: MutableState<SheetContent>,
    selectedItems: MutableState<List<Any>>,
    checkAllStatus: MutableState<ToggleableState>,
    activeFilterSize: MutableState<Int>,
) {
    // Any other sheet content renders nothing here.
    when (filterState.value) {
        OrderSheetContent.Selection -> {
            Column(
                modifier = Modifier
                    .padding(ContentPadding)
                    .fillMaxWidth()
                    .semantics { testTagsAsResourceId = true }
            ) {
                // Title text with the number of selected items
                Text(
                    text = stringResource(R.string.filter_pickup_point_selected_active, selectedItems.value.size),
                    style = LocalTypography.current.title
                )
                // The callback replaces the whole list, so the title count above tracks the latest
                // selection.
                SelectionActions { items ->
                    selectedItems.value = items
                }
            }
        }

        OrderSheetContent.Sort -> {
            // The first callback only records the option, which moves the radio selection; the
            // second launches the sort in coroutineScope because OrderSortSelector suspends while
            // the sheet hides.
            OptionListSheet(
                Modifier.semantics { testTagsAsResourceId = true },
                stringResource(R.string.sort_order_title),
                { _, option -> selectedSortOption.value = option },
                sortOptions,
                { option ->
                    coroutineScope.launch {
                        OrderSortSelector(viewModel, option, pickupPointBottomSheetNavigator)
                    }
                }
            ) { option ->
                RadioButton(selected = selectedSortOption.value == option, onClick = null)
            }
        }

        // The filter pane uses the same padding as the selection pane but sets no test-tag
        // semantics.
        OrderSheetContent.PickupPointFilter -> {
            Column(
                modifier = Modifier
                    .padding(ContentPadding)
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.pickup_point_filter_title),
                    style = LocalTypography.current.title
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The list gets the current check-all status and active count and reports changes
                // through the lambda, which stores both so the next recomposition passes the new
                // values back in.
                PickupPointFilterList(
                    viewModel.pickupPointOptions,
                    checkAllStatus.value,
                    { status, count ->
                        checkAllStatus.value = status
                        activeFilterSize.value = count
                    },
                    viewModel,
                    activeFilterSize.value,
                )
            }
        }
    }
}
