/*
 * Renders the body of a return-solution bottom sheet as a composable function value, picking the
 * content from the variant passed in. The date picker variant is driven by the sheet state and the
 * state's calendar. The solution picker variant lists the state's items and writes the chosen code
 * back into the state. Any other variant renders nothing.
 */
package checkout.bottomsheet

import app.activity.MultiActionHandler
import app.datepicker.DatePickerInput
import analytics.cloudbridge.ComposeAndPushHelper
import app.returns.ReturnComposeUtils
import app.returns.ReturnComposeUtils.withTestTag
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import e0.A_2
import r0.l1
import returns.ReturnSolutionState
import returns.sheet.ReturnSheetContent
import app.coroutines.BannerContent

class ReturnSolutionSheetRenderer(
    private val state: ReturnSolutionState
) : @Composable A_2.(l1, BannerContent, () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        viewer: A_2,
        sheetState: l1,
        sheetVariant: BannerContent,
        dismiss: () -> Unit
    ) {
        when (sheetVariant) {
            ReturnSheetContent.DATE_PICKER -> {
                ComposeAndPushHelper.renderDatePicker(
                    input = DatePickerInput(
                        showDatePicker = sheetState.d(),
                        highlightToday = state.calendar(),
                        initialStartDate = null,
                        selectedStartDate = false,
                        selectedEndDate = null,
                        range = null,
                    ),
                    onDateSelected = remember(state) {
                        // Keyed on state, so the same handler instance survives recompositions
                        // until state changes.
                        MultiActionHandler(state, 4)
                    },
                    onDismiss = dismiss,
                )
            }
            ReturnSheetContent.SOLUTION_PICKER -> {
                // A negative selectedIndex passes an empty code; otherwise the selected item's
                // itemId is passed, so index 2 gives items[2].itemId.
                ReturnComposeUtils.ReturnSolutionPicker(
                    items = state.items,
                    onItemSelected = remember(state) {
                        // The bound method reference is remembered per state, so the callback
                        // stays stable across recompositions.
                        state::setSelectedSolutionIndexByCode
                    },
                    onDismiss = dismiss,
                    selectedSolutionCode = if (state.selectedIndex() < 0) "" else
                        state.items[state.selectedIndex()].itemId,
                    modifier = Modifier.withTestTag("bottom_sheet_return_solution"),
                )
            }
            else -> {}
        }
    }
}
