/*
 * Renders the order filter panel: three tappable fields for a date range, a logistic product and a
 * product-name filter, then an apply button. Each field gets a label from string resources, its
 * current value read from a MutableState holder, a remembered click action and a remembered clear
 * action. Every one of those actions receives shouldPersistState, and the same flag decides
 * whether the apply button is enabled.
 */
package app.compose5

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.filter.DateRange2
import order.detail.OrderViewModel
import app.ui.actions.SelectionResetAction
import app.ui.button.PrimaryButton
import app.ui.filter.FilterSelectionField
import app.ui.filter.filterValueLabel
import app.ui.semantics.FilterFieldSemantics
import app.ui.state.StateResetAction
import app.util.formatDate
import com.midarix.blibli.mta.order.model.dto.OrderExternalLogisticFilterUiModel

@Composable
fun FilterPanelContent(
    paddingValues: PaddingValues,
    selectedLogistic: MutableState<OrderExternalLogisticFilterUiModel?>,
    productNameFilter: MutableState<String?>,
    isScrolled: Boolean,
    viewModel: OrderViewModel,
    selectedDateRangeIndex: Int,
    availableSortOptions: Context,
    selectedSortOption: Int,
    selectCheckedState: Function1<Any?, Unit>,
    onClose: bu.c_2,
    onReset: r0.l1,
    onStateChange: MutableState<Any?>,
    dateRange: MutableState<DateRange2?>,
    shouldPersistState: MutableState<Boolean>,
    isAcceptStoredDateRange: MutableState<Boolean>,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(paddingValues)) {
        Column(modifier = e0.A_2.b(Modifier.fillMaxWidth())) {

            // Each field's semantics properties are remembered, so the same instance is reused
            // across recompositions; mergeDescendants is false, so child nodes keep their own
            // semantics.
            val dateRangeSemantics = remember { FilterFieldSemantics(24) }
            val dateRangeModifier = Modifier.semantics(mergeDescendants = false, properties = dateRangeSemantics)
            val dateRangeLabel = stringResource(2131953933)
            val dateRangeValue = dateRange.value
            // With a range set but a missing start or end date, that side renders as empty
            // text; with no range the field shows no value.
            val dateRangeFormatted =
                if (dateRangeValue != null) {
                    // Both ends use the same dd MMMM yyyy pattern, so a range with only a start
                    // date reads as the start followed by a trailing " - ".
                    val startDate = dateRangeValue.startDate?.let { date -> formatDate(date, "dd MMMM yyyy") } ?: ""
                    "$startDate - ${dateRangeValue.endDate?.let { date -> formatDate(date, "dd MMMM yyyy") } ?: ""}"
                } else {
                    null
                }
            // Rebuilt only when onClose or onReset changes, with the state holders captured when
            // it is built; the three click actions differ only in their trailing 0, 1 or 2.
            val onDateRangeClick = remember(onClose, onReset) {
                FilterFieldClickAction(onClose, shouldPersistState, isAcceptStoredDateRange, onReset, 0)
            }
            val onDateRangeClear = remember(onStateChange) {
                StateResetAction(shouldPersistState, onStateChange, dateRange, 1)
            }
            // Only the date field passes the negation of isScrolled as its last flag; the other
            // two fields always pass true.
            FilterSelectionField(
                dateRangeModifier,
                onDateRangeClick,
                onDateRangeClear,
                dateRangeLabel,
                dateRangeFormatted,
                !isScrolled
            )

            val logisticSemantics = remember { FilterFieldSemantics(26) }
            val logisticModifier = Modifier.semantics(mergeDescendants = false, properties = logisticSemantics)
            val mitraLabel = stringResource(2131953333)
            val logisticName = selectedLogistic.value?.logisticProductName
            val onLogisticClick = remember(onClose, onReset) {
                FilterFieldClickAction(onClose, shouldPersistState, isAcceptStoredDateRange, onReset, 1)
            }
            // Keyed on the holder object, so passing a different holder rebuilds the reset action,
            // while changing the value inside the holder does not.
            val onLogisticClear = remember(selectedLogistic) {
                SelectionResetAction(shouldPersistState, selectedLogistic, 2)
            }
            FilterSelectionField(logisticModifier, onLogisticClick, onLogisticClear, mitraLabel, logisticName, true)

            val categorySemantics = remember { FilterFieldSemantics(27) }
            val categoryModifier = Modifier.semantics(mergeDescendants = false, properties = categorySemantics)
            val categoryLabel = stringResource(2131954067)
            val categoryValue = productNameFilter.value
            // A null filter shows no value; any other string goes through filterValueLabel before
            // it is shown.
            val categoryText = if (categoryValue == null) null else filterValueLabel(categoryValue)
            val onCategoryClick = remember(onClose, onReset) {
                FilterFieldClickAction(onClose, shouldPersistState, isAcceptStoredDateRange, onReset, 2)
            }
            val onCategoryClear = remember(productNameFilter) {
                SelectionResetAction(shouldPersistState, productNameFilter, 3)
            }
            FilterSelectionField(categoryModifier, onCategoryClick, onCategoryClear, categoryLabel, categoryText, true)
        }

        // Reading the flag during composition makes this function recompose when it changes, which
        // keeps the button's enabled state current.
        val isApplyEnabled = shouldPersistState.value
        val applyButtonSemantics = remember { FilterFieldSemantics(25) }
        val applyButtonModifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .semantics(mergeDescendants = false, properties = applyButtonSemantics)
        // The action gets the selectedLogistic, productNameFilter and dateRange holders rather
        // than their values, so it reads whatever they contain when it runs.
        val onApply = remember(
            selectedLogistic,
            productNameFilter,
            isScrolled,
            viewModel,
            selectedDateRangeIndex,
            availableSortOptions,
            selectedSortOption,
            selectCheckedState
        ) {
            ApplyFilterAction(
                isScrolled,
                viewModel,
                selectedDateRangeIndex,
                availableSortOptions,
                selectedSortOption,
                selectCheckedState,
                selectedLogistic,
                productNameFilter,
                dateRange
            )
        }
        PrimaryButton(
            onApply,
            applyButtonModifier,
            enabled = isApplyEnabled,
            content = FilterComposables.applyButtonContent,
        )
    }
}
