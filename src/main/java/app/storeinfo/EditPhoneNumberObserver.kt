package app.storeinfo

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.storeinfo.model.EditPhoneNumberUiModel
import app.network.observer.ViewModelErrorObserver

/**
 * Observer class to handle the phone number update request
 * Handle callback onSuccess to request generate OTP depend on cases
 * Handle callback onApiError to report blacklisted or blank data, otherwise display error message
 * @param viewModel: EditPhoneNumberViewModel to pass changes to UI
 * @param model: EditPhoneNumberUiModel holding the input sent to server
 */

class EditPhoneNumberObserver(
    val viewModel: EditPhoneNumberViewModel,
    val model: EditPhoneNumberUiModel
) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onApiError(code: Int?, description: String?, data: String?, internalID: String?) {

        // A blacklisted or matching data value is sent to validateFailureLiveData instead of the
        // generic error path.
        if ((viewModel.blacklistedPhoneNumbers.value as Set<*>).contains(data) || data.isNullOrBlank())
            viewModel.validateFailureLiveData.value = data
        else
            super.onApiError(code, description, data, internalID)
    }

    override fun onSuccess(response: GdnRestCommonResponse) {
        // OTP goes by phone only for code 62 when the seller is not international; every other
        // case goes by email.
        if (model.countryPhoneCode == "62" && !model.internationalSeller) {
            //Verify phone number

            viewModel.requestGenerateOTP(
                "PHONE",
                model.encodedPhoneNumber,
                model.encodedDestinationEmail
            )


        } else {
            //Verify email

            viewModel.requestGenerateOTP(
                "EMAIL",
                model.encodedPhoneNumber,
                model.encodedDestinationEmail
            )

        }

    }


}
