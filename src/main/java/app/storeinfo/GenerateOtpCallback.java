/*
 * Reports an OTP generation result to the phone-number OTP view model. Any API error message goes
 * to verifyResult. On success, timerSeconds receives the milliseconds left before the OTP expires.
 */
package app.storeinfo;

import androidx.lifecycle.MutableLiveData;

import app.network.observer.ViewModelErrorObserver;

import app.util4.AppUtils2;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.lib.model.response.otp.OTPResponse;
import com.midarix.blibli.mta.lib.model.response.profile.GenerateOTPResponse;

public final class GenerateOtpCallback extends ViewModelErrorObserver {
    public final EditPhoneNumberOtpViewModel viewModel;

    public GenerateOtpCallback(EditPhoneNumberOtpViewModel editPhoneNumberOtpViewModel) {
        super(editPhoneNumberOtpViewModel);
        this.viewModel = editPhoneNumberOtpViewModel;
    }

    @Override
    public final void onApiError(Integer code, String status, String message, String details) {
        // Replaces the inherited error handling entirely, and posts even a null message.
        this.viewModel.verifyResult.setValue(message);
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        GdnRestSingleResponse mtaRestSingleResponse = (GdnRestSingleResponse) response;
        MutableLiveData timerSeconds = this.viewModel.timerSeconds;
        OTPResponse otp = ((GenerateOTPResponse) mtaRestSingleResponse.getValue()).getOtp();
        // The value is expiry minus now, in milliseconds. For example, an expiry 60000 ms ahead
        // gives about 60000. A missing OTP passes null to longOrZero.
        timerSeconds.setValue(Long.valueOf(AppUtils2.longOrZero(otp != null ? otp.getExpirationTime() : null) - System.currentTimeMillis()));
    }
}
