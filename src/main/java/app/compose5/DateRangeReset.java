/*
 * Resets a date-range selection. It clears the pending and range state holders and sets
 * `selectedRange` through `updateState(true)`. When `hasMultiple` is set, it rebuilds the range
 * stored in the view model for `index`. Finally it clears the view model's start and end dates and
 * publishes the value of `rangeEnd` as `appliedDateRange`.
 */
package app.compose5;

import androidx.compose.runtime.MutableState;
import app.accessibility.OrderFulfillmentKt;
import app.range.DateRange2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import order.detail.OrderViewModel;

import java.time.LocalDate;
import java.util.LinkedHashMap;

public final class DateRangeReset implements Function0 {
    public final boolean $hasMultiple;
    public final OrderViewModel $viewModel;
    public final int $index;
    public final MutableState $pendingStart$delegate;
    public final MutableState $pendingEnd$delegate;
    public final MutableState $rangeStart$delegate;
    public final MutableState $rangeEnd$delegate;
    public final MutableState $selectedRange$delegate;

    /**
     * Constructor order differs from field order: the index comes first and `hasMultiple` comes
     * last.
     */
    public DateRangeReset(int $index, OrderViewModel viewModel, MutableState pendingStart, MutableState pendingEnd, MutableState rangeStart, MutableState rangeEnd, MutableState selectedRange, boolean hasMultiple) {
        this.$hasMultiple = hasMultiple;
        this.$viewModel = viewModel;
        this.$index = $index;
        this.$pendingStart$delegate = pendingStart;
        this.$pendingEnd$delegate = pendingEnd;
        this.$rangeStart$delegate = rangeStart;
        this.$rangeEnd$delegate = rangeEnd;
        this.$selectedRange$delegate = selectedRange;
    }

    @Override
    public final Object invoke() {
        // All four holders are nulled before any restore, so a branch that is skipped leaves them
        // empty.
        this.$pendingStart$delegate.setValue(null);
        this.$pendingEnd$delegate.setValue(null);
        MutableState rangeStart = this.$rangeStart$delegate;
        rangeStart.setValue(null);
        MutableState rangeEnd = this.$rangeEnd$delegate;
        rangeEnd.setValue(null);
        OrderFulfillmentKt.updateState(this.$selectedRange$delegate, true);
        OrderViewModel viewModel = this.$viewModel;
        // The int index is boxed as the map key. If no entry exists, both lookups yield null and a
        // `DateRange2(null, null)` is still stored.
        if (this.$hasMultiple) {
            LinkedHashMap dateRanges = viewModel.dateRanges;
            int index = this.$index;
            DateRange2 storedRange = (DateRange2)dateRanges.get(index);
            // The map is read twice, once for the end date and once for the start date. Both reads
            // use the same key.
            LocalDate end = storedRange != null ? storedRange.end : null;
            DateRange2 storedRangeAgain = (DateRange2)viewModel.dateRanges.get(index);
            LocalDate start = storedRangeAgain != null ? storedRangeAgain.start : null;
            rangeStart.setValue(new DateRange2(start, end));
            // `rangeEnd` receives the very object just stored in `rangeStart`, so both holders
            // share one range.
            rangeEnd.setValue((DateRange2)rangeStart.getValue());
        }

        viewModel.setRefreshing(false);
        // When `hasMultiple` is false, `rangeEnd` was cleared above, so `appliedDateRange` becomes
        // null.
        DateRange2 updatedRange = (DateRange2)rangeEnd.getValue();
        viewModel.startDate.setValue(null);
        viewModel.endDate.setValue(null);
        viewModel.appliedDateRange.setValue(updatedRange);
        return Unit.INSTANCE;
    }

}
