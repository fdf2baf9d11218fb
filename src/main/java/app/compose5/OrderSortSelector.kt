/*
 * Applies a chosen sort: stores it on the view model, reruns the filters so the list reflects it,
 * then hides the sheet.
 */
package app.compose5

import order.detail.OrderViewModel
import app.order.filter.SortOption as OrderSortOption
import androidx.compose.material.ModalBottomSheetState
suspend fun OrderSortSelector(
    viewModel: OrderViewModel,
    sortOrder: OrderSortOption,
    pickupPointBottomSheetNavigator: ModalBottomSheetState
) {
    viewModel.orderSort.value = sortOrder
    OrderViewModel.applyFilters(viewModel)
    pickupPointBottomSheetNavigator.hide()
}
