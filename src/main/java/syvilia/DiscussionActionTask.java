/*
 * Deferred action bound to a SyviLia search view model, with the action code choosing what invoke
 * does. Code 0 loads the next page, 1 resets the model and reloads from the page the reset leaves,
 * and any other code reads the saved search query state.
 */
package syvilia;

import com.midarix.blibli.mta.syvilia.model.SyviLiaModel;

import common.UnitValue;

import app.syvilia.SyviLiaSearchViewModel;

import functions.Action0;

public final class DiscussionActionTask implements Action0 {
    public final int action;
    public final SyviLiaSearchViewModel discussionPresenter;

    public DiscussionActionTask(SyviLiaSearchViewModel discussionPresenter, int action) {
        this.action = action;
        this.discussionPresenter = discussionPresenter;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    SyviLiaSearchViewModel viewModel = this.discussionPresenter;
                    // Requests the current page plus one, e.g. page 3 when page 2 is showing,
                    // tagged loadMore.
                    viewModel.performSearchDiscussion(viewModel.syviLiaModel.getPagination().getCurrentPage() + 1, "loadMore");
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    SyviLiaSearchViewModel viewModel = this.discussionPresenter;
                    SyviLiaModel model = viewModel.syviLiaModel;
                    // Reset runs before the page is read, so the refresh uses the page the reset
                    // leaves, tagged swipeRefresh.
                    model.reset();
                    viewModel.performSearchDiscussion(model.getPagination().getCurrentPage(), "swipeRefresh");
                    return UnitValue.INSTANCE;
                }
            default:
                // Unlike codes 0 and 1, this returns the saved-state value instead of Unit.
                return this.discussionPresenter.savedStateHandle.getState("", "searchQuery");
        }
    }
}
