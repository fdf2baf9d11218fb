/*
 * Zero-argument callback for a SearchByViewModel: kind 0 clears the search-by text to an empty
 * string, and any other kind emits NoOpListener.INSTANCE on the view model's events.
 */
package app.order.pickup;

import app.common.options.NoOpListener;
import app.order.search.SearchByViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearKeywordAction implements Function0 {
    public final int kind;
    public final SearchByViewModel viewModel;

    public ClearKeywordAction(SearchByViewModel searchByViewModel, int kind) {
        this.kind = kind;
        this.viewModel = searchByViewModel;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so each instance always takes the same branch.
        switch (this.kind) {
            case 0:
                this.viewModel.searchByText = "";
                return Unit.INSTANCE;
            default:
                this.viewModel.events.emit(NoOpListener.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
