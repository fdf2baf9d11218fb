/*
 * Builds a bottom-sheet layout whose sheet slot shows FilterSheetContent and whose main slot shows
 * FilterPanelContent. selectedProductState goes first to FilterBottomSheetLayout and is also
 * handed to both slots. Several MutableState holders, including warehousesState,
 * selectedCitiesIdsState, selectedWarehousesState, selectedCategoryIdState and dateRangeState, are
 * passed to both slots, so a write made through one slot is seen by the other on recomposition.
 */
package app.compose5

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.filter.DateRange2
import order.detail.OrderViewModel
import app.ui.filter.FilterBottomSheetLayout
import com.midarix.blibli.mta.order.model.dto.OrderExternalLogisticFilterUiModel

@Composable
fun FilterScreenContent(
    paddingValue: PaddingValues,
    selectedProductState: r0.l1,
    warehousesState: MutableState<OrderExternalLogisticFilterUiModel?>,
    selectedDistrictsState: bu.c_2,
    selectedCitiesIdsState: MutableState<String?>,
    selectedProvincesIdsState: List<Any?>,
    selectedWarehousesState: MutableState<Any?>,
    selectedCategoryIdState: MutableState<Boolean>,
    hasChangedState: MutableState<Boolean>,
    hasClearedDistrictsState: MutableState<Boolean>,
    dateRangeState: MutableState<DateRange2?>,
    disableResetFilterOnTheBackStackState: Boolean,
    viewModel: OrderViewModel,
    selectedDateRangeIndex: Int,
    availableSortOptions: Context,
    selectedSortOption: Int,
    selectCheckedState: Function1<Any?, Unit>,
    shouldPersistState: MutableState<Boolean>,
) {
    Column {
        FilterBottomSheetLayout(
            selectedProductState,
            null,
            {
                FilterSheetContent(
                    warehousesState,
                    selectedDistrictsState,
                    selectedProductState,
                    selectedCitiesIdsState,
                    selectedProvincesIdsState,
                    selectedWarehousesState,
                    selectedCategoryIdState,
                    hasChangedState,
                    hasClearedDistrictsState,
                    dateRangeState,
                )
            },
            {
                // The parameter names here do not match the panel's: warehousesState becomes
                // selectedLogistic, selectedCitiesIdsState becomes productNameFilter,
                // disableResetFilterOnTheBackStackState becomes isScrolled, selectedDistrictsState
                // becomes onClose, selectedProductState becomes onReset, selectedWarehousesState
                // becomes onStateChange and selectedCategoryIdState becomes
                // isAcceptStoredDateRange.
                FilterPanelContent(
                    paddingValue,
                    warehousesState,
                    selectedCitiesIdsState,
                    disableResetFilterOnTheBackStackState,
                    viewModel,
                    selectedDateRangeIndex,
                    availableSortOptions,
                    selectedSortOption,
                    selectCheckedState,
                    selectedDistrictsState,
                    selectedProductState,
                    selectedWarehousesState,
                    dateRangeState,
                    shouldPersistState,
                    selectedCategoryIdState,
                )
            },
        )
    }
}
