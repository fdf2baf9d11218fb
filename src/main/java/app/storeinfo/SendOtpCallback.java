/*
 * On a successful OTP send, sets the view model's errorMessage to true. API errors put their
 * message on verifyResult instead of taking the inherited handling.
 */
package app.storeinfo;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

public final class SendOtpCallback extends ViewModelErrorObserver {
    public final EditPhoneNumberOtpViewModel viewModel;

    public SendOtpCallback(EditPhoneNumberOtpViewModel editPhoneNumberOtpViewModel) {
        super(editPhoneNumberOtpViewModel);
        this.viewModel = editPhoneNumberOtpViewModel;
    }

    @Override
    public final void onApiError(Integer code, String status, String message, String details) {
        // Null messages are posted too.
        this.viewModel.verifyResult.setValue(message);
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        GdnRestSingleResponse mtaRestSingleResponse = (GdnRestSingleResponse) response;
        // errorMessage carries the success signal here.
        this.viewModel.errorMessage.setValue(Boolean.TRUE);
    }
}
