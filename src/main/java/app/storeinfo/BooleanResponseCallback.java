/*
 * On a successful new-brand request, sets the view model's requestState to true. Errors take the
 * inherited handling.
 */
package app.storeinfo;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

public final class BooleanResponseCallback extends ViewModelErrorObserver {
    public final RequestNewBrandViewModel viewModel;

    public BooleanResponseCallback(RequestNewBrandViewModel requestNewBrandViewModel) {
        super(requestNewBrandViewModel);
        this.viewModel = requestNewBrandViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        GdnRestSingleResponse mtaRestSingleResponse = (GdnRestSingleResponse) response;
        // Only true is ever set here, so a repeated success publishes the same value again.
        this.viewModel.requestState.setValue(Boolean.TRUE);
    }
}
