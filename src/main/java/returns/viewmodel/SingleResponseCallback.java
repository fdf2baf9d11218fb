/*
 * Forwards each successful response to the view model's handleDetailResponse after casting it to
 * GdnRestSingleResponse. A response of any other type fails with ClassCastException.
 */
package returns.viewmodel;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

public final class SingleResponseCallback extends ViewModelErrorObserver {
    public final ReturnDetailViewModel viewModel;

    public SingleResponseCallback(ReturnDetailViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        this.viewModel.handleDetailResponse((GdnRestSingleResponse) response);
    }
}
