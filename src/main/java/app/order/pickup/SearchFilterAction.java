/*
 * Zero-argument callback for OrderSearchViewModel where kind picks one action. 0 and 7 emit
 * SimpleOption.third and .second on events; 1, 2 and 4 call applyFilterRoute with a sort order and
 * flag; 3 and 5 mark events busy; 6 turns the toast state on.
 */
package app.order.pickup;

import app.common.options.SimpleOption;
import app.order.search.OrderSearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchFilterAction implements Function0 {
    public final int kind;
    public final OrderSearchViewModel viewModel;

    public SearchFilterAction(OrderSearchViewModel orderSearchViewModel, int kind) {
        this.kind = kind;
        this.viewModel = orderSearchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.events.emit(SimpleOption.third);
                return Unit.INSTANCE;
            case 1:
                // "asc" with true versus 2 and 4, which send "desc" with true and false.
                this.viewModel.applyFilterRoute("asc", true);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.applyFilterRoute("desc", true);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.events.setBusy(true);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.applyFilterRoute("desc", false);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.events.setBusy(true);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.isShowingToast.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.events.emit(SimpleOption.second);
                return Unit.INSTANCE;

            // The only branch that returns something other than Unit: it returns whatever
            // cncPagerState.refresh() returns.
            default:
                return this.viewModel.cncPagerState.refresh();
        }
    }
}
