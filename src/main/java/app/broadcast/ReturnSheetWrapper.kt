/*
 * Renders the bottom sheet that matches the given content key; four keys are handled and any other
 * key renders nothing. Each branch reads the current selection from the filter state and passes a
 * callback that writes the user's pick back. The date range goes through ReturnFilterCallback case
 * 0, solution and delivery-to go through the state's setters, and status goes through
 * onStatusSelected. Callbacks are wrapped in remember, keyed on the state or the status lambda, so
 * recompositions hand the sheet the same instance until that key changes.
 */
package app.broadcast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.returns.filter.ReturnFilterState
import bottomsheet.BottomSheetContent
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnDropdownItemUiModel
import datepicker.DateRangeBottomSheet
import dropdown.ReturnDropdownBottomSheet
import dropdown.withTestTag
import java.util.Calendar
import returnsheet.ReturnBottomSheets
import selection.SelectionCallback
import sheetscope.SheetContentScope
import sheetstate.SheetUiState
import theme.Dimens

class ReturnSheetWrapper(private val viewModel: ReturnFilterState, private val onStatusSelected: (String) -> Unit) {

    @Composable
    operator fun invoke(scope: SheetContentScope, bottomSheetState: SheetUiState, bottomSheetContent: BottomSheetContent,
                        hideBottomSheet: () -> Unit) {
        if (bottomSheetContent == ReturnBottomSheets.DATE_RANGE) {
            val startDate = viewModel.startDate()
            val endDate = viewModel.endDate()
            // Taken anew on each recomposition, so the picker receives the current moment
            // alongside the stored range.
            val now = Calendar.getInstance()
            val onDateSelected = remember(viewModel) { ReturnFilterCallback(viewModel, 0) }
            scope.DateRangeBottomSheet(bottomSheetState, startDate, endDate, now, onDateSelected, hideBottomSheet)
        } else if (bottomSheetContent == ReturnBottomSheets.SOLUTION) {
            val status = viewModel.selectedStatus()
            val filterModel = viewModel.filterModel
            // Which resolutions are offered depends on the selected return status.
            val itemList: List<ReturnConfigPayloadItem> = if (status != null && status.isEmpty()) {
                // A blank status offers no solutions. A null status passes this test and, being
                // unequal to all three codes below, gets preferredResolutionList. "FINISHED"
                // selects resolutionList.
                emptyList()
            } else if (viewModel.selectedStatus() != "SELLER_SOLUTION_GIVEN" && viewModel.selectedStatus() != "FINISHED"
                && viewModel.selectedStatus() != "SPECIAL_REQUEST") {
                filterModel.preferredResolutionList
            } else {
                filterModel.resolutionList
            }
            val selectedLanguage = filterModel.selectedLanguage
            // An item whose wording has no entry for the selected language gets an empty label
            // instead of failing.
            val items = itemList.map { item ->
                ReturnDropdownItemUiModel(item.code, item.wording.getOrDefault(selectedLanguage, ""))
            }
            val onSolutionSelected = remember(viewModel) { viewModel::setSelectedSolutionValue }
            // With no solution selected, the sheet is given an empty string, not null.
            val selectedSolution = viewModel.selectedSolution() ?: ""
            val modifier = androidx.compose.foundation.layout.a_2.k(Modifier, Dimens.sheetSize)
                .withTestTag("bottom_sheet_return_solution")
            ReturnDropdownBottomSheet(items, onSolutionSelected, hideBottomSheet, selectedSolution, modifier = modifier)
        } else if (bottomSheetContent == ReturnBottomSheets.DELIVERY_TO) {
            val options = viewModel.deliveryToOptions
            val onDeliverySelected = remember(viewModel) { viewModel::setSelectedDeliveryToValue }
            val selectedDeliveryTo = viewModel.selectedDeliveryTo() ?: ""
            val modifier = androidx.compose.foundation.layout.a_2.k(Modifier, Dimens.sheetSize)
                .withTestTag("bottom_sheet_return_solution")
            ReturnDropdownBottomSheet(options, onDeliverySelected, hideBottomSheet, selectedDeliveryTo, modifier = modifier)
        } else if (bottomSheetContent == ReturnBottomSheets.STATUS) {
            val options = viewModel.statusOptions
            val title = stringResource(2131952276)
            val selectedStatus = viewModel.selectedStatus() ?: ""
            // Keyed on onStatusSelected, so a new status lambda from the caller yields a new
            // callback; the filter state itself is not written here.
            val onSelected = remember(onStatusSelected) { SelectionCallback(3, onStatusSelected) }
            ReturnDropdownBottomSheet(options, onSelected, hideBottomSheet, selectedStatus, title)
        }
    }
}
