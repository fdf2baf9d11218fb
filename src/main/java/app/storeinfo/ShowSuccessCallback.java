/*
 * Sets the additional-info view model's toastMessage to true once a save succeeds. The response
 * value is not read, and errors take the inherited handling.
 */
package app.storeinfo;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

import app.network.observer.ViewModelErrorObserver;

public final class ShowSuccessCallback extends ViewModelErrorObserver {
    public final EditAdditionalInfoViewModel viewModel;

    public ShowSuccessCallback(EditAdditionalInfoViewModel editAdditionalInfoViewModel) {
        super(editAdditionalInfoViewModel);
        this.viewModel = editAdditionalInfoViewModel;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        GdnRestSingleResponse mtaRestSingleResponse = (GdnRestSingleResponse) response;
        this.viewModel.toastMessage.setValue(Boolean.TRUE);
    }
}
