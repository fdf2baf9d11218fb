/*
 * Zero-argument callback for DateRangeViewModel. kinds 0 and 1 emit FilterOption.second or .first;
 * 2 clears the date range; 3 and higher select tab 0 or 1 and mark events busy.
 */
package app.order.pickup;

import app.common.options.FilterOption;
import app.order.search.DateRangeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchStateAction implements Function0 {
    public final int kind;
    public final DateRangeViewModel viewModel;

    public SearchStateAction(DateRangeViewModel dateRangeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = dateRangeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.events.emit(FilterOption.second);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.events.emit(FilterOption.first);
                return Unit.INSTANCE;
            case 2:
                // Clears only the dates and text; selectedIndex and isDateRangeSet keep their
                // values, unlike the clearing branch of ResetStateAction.
                DateRangeViewModel dateRangeViewModel = this.viewModel;
                dateRangeViewModel.startDate = null;
                dateRangeViewModel.endDate = null;
                dateRangeViewModel.dateRangeTextState.setValue("");
                return Unit.INSTANCE;
            case 3:
                DateRangeViewModel selectFirstViewModel = this.viewModel;
                // Only the two selection branches check for null; kinds 0 to 2 dereference
                // viewModel directly, so they need it non-null.
                if (selectFirstViewModel != null) {
                    selectFirstViewModel.selectedIndex.setValue(0);
                    selectFirstViewModel.events.setBusy(true);
                }
                return Unit.INSTANCE;
            default:
                DateRangeViewModel selectSecondViewModel = this.viewModel;
                if (selectSecondViewModel != null) {
                    // Any kind from 4 up selects index 1.
                    selectSecondViewModel.selectedIndex.setValue(1);
                    selectSecondViewModel.events.setBusy(true);
                }
                return Unit.INSTANCE;
        }
    }
}
