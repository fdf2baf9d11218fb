/*
 * Reloads discussions on a view model for the tab held in a MutableState. Mode 0 reads the tab
 * through UiHelpers.readIntState and passes true as the third argument to loadDiscussionsByTab.
 * Any other mode reads the state's value directly as a Number and passes false.
 */
package app.product2;

import app.syvilia.SyviLiaListViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.ui.util.UiHelpers;

public final class ToggleTask implements Function0 {
    public final int mode;
    public final SyviLiaListViewModel viewModel;
    public final MutableState tabState;

    public ToggleTask(SyviLiaListViewModel syviLiaListViewModel, MutableState mutableState, int mode) {
        this.mode = mode;
        this.viewModel = syviLiaListViewModel;
        this.tabState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                UiHelpers.loadDiscussionsByTab(this.viewModel, UiHelpers.readIntState(this.tabState), true);
                return Unit.INSTANCE;
            default:
                // The state's value must be a Number, or the cast throws ClassCastException before
                // the load call.
                UiHelpers.loadDiscussionsByTab(this.viewModel, ((Number) this.tabState.getValue()).intValue(), false);
                return Unit.INSTANCE;
        }
    }
}
