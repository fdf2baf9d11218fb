/*
 * Zero-argument callback that resets a DateRangeViewModel and then runs onComplete. kind 0
 * restores the initial range; any other kind clears the range fully.
 */
package app.order.pickup;

import app.order.search.DateRangeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final Function0 onComplete;
    public final DateRangeViewModel viewModel;

    public ResetStateAction(DateRangeViewModel dateRangeViewModel, Function0 function0, int kind) {
        this.kind = kind;
        this.viewModel = dateRangeViewModel;
        this.onComplete = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DateRangeViewModel dateRangeViewModel = this.viewModel;
                // Start and end go back to initialCalendar and maxCalendar, and the displayed text
                // is rebuilt from them before isDateRangeSet is copied from isSingleDate.
                dateRangeViewModel.startDate = dateRangeViewModel.initialCalendar;
                dateRangeViewModel.endDate = dateRangeViewModel.maxCalendar;
                dateRangeViewModel.dateRangeTextState.setValue(dateRangeViewModel.getDateRangeText());
                dateRangeViewModel.isDateRangeSet = dateRangeViewModel.isSingleDate;
                this.onComplete.invoke();
                return Unit.INSTANCE;
            default:
                DateRangeViewModel clearedViewModel = this.viewModel;
                // Clears both dates, the text, isDateRangeSet and the selected index 0, giving an
                // empty selection.
                clearedViewModel.startDate = null;
                clearedViewModel.endDate = null;
                clearedViewModel.dateRangeTextState.setValue("");
                clearedViewModel.isDateRangeSet = null;
                clearedViewModel.selectedIndex.setValue(0);
                // onComplete runs after the state change in both branches, so it sees the updated
                // view model.
                this.onComplete.invoke();
                return Unit.INSTANCE;
        }
    }
}
