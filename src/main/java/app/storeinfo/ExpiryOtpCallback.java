package app.storeinfo;

import androidx.lifecycle.MutableLiveData;

import app.network.observer.ViewModelErrorObserver;

import app.util4.AppUtils2;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.otp.OTPResponse;
import com.midarix.blibli.mta.lib.model.response.profile.GenerateOTPResponse;

import java.util.Set;

/**
 * Errors either go to validateFailureLiveData or fall back to default handling.
 */
public final class ExpiryOtpCallback extends ViewModelErrorObserver {
    public final EditPhoneNumberViewModel viewModel;

    public ExpiryOtpCallback(EditPhoneNumberViewModel editPhoneNumberViewModel) {
        super(editPhoneNumberViewModel);
        this.viewModel = editPhoneNumberViewModel;
    }

    @Override
    public final void onApiError(Integer code, String status, String message, String details) {
        EditPhoneNumberViewModel editPhoneNumberViewModel = this.viewModel;
        // known or blank messages are handled by the screen instead of the default error flow
        if (((Set) editPhoneNumberViewModel.getBlacklistedPhoneNumbers().getValue()).contains(message) || message == null || kotlin.text.StringsKt.isBlank(message)) {
            editPhoneNumberViewModel.getValidateFailureLiveData().setValue(message);
        } else {
            super.onApiError(code, status, message, details);
        }
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        GdnRestSingleResponse mtaRestSingleResponse = (GdnRestSingleResponse) response;
        MutableLiveData countryCodes = this.viewModel.getCountryNamesLiveData();
        OTPResponse otp = ((GenerateOTPResponse) mtaRestSingleResponse.getValue()).getOtp();
        // Same remaining-time arithmetic as the generator, posted to the view model's countryNamesLiveData (the
        // fragment's observer opens the verification sheet with it).
        countryCodes.setValue(Long.valueOf(AppUtils2.longOrZero(otp != null ? otp.getExpirationTime() : null) - System.currentTimeMillis()));
    }
}
