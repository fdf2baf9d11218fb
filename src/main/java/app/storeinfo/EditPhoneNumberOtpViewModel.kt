/*
 * Sends the OTP the seller typed, together with the new phone number, to the update-handphone
 * endpoint. SendOtpCallback receives the result, and errors are shown in a dialog through
 * withLoading. The screen observes timerSeconds, errorMessage and verifyResult.
 */
package app.storeinfo

import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.profile.EditPhoneNumberRequest
import com.midarix.blibli.mta.storeinfo.model.EditPhoneNumberUiModel
import storeinfo.ProfileRepositoryImpl
import app.util4.withLoading
public class EditPhoneNumberOtpViewModel(
    val profileRepo: ProfileRepositoryImpl
) : BaseViewModel() {

    /**
     * Starts at 0 so observers get a value before any countdown is set.
     */
    @JvmField val timerSeconds: MutableLiveData<Long> = MutableLiveData<Long>().apply { value = 0L }

    @JvmField val errorMessage = MutableLiveData<Any?>()
    @JvmField val verifyResult = MutableLiveData<Any?>()


    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.storeinfo.viewmodel.EditPhoneNumberOTPBottomSheetViewModel"
    }


    fun verifyOtp(otpCode: String, otpType: String, editPhoneNumberUiModel: EditPhoneNumberUiModel) {
        val phoneNumber = editPhoneNumberUiModel.phoneNumber
        val encodedPhoneNumber = editPhoneNumberUiModel.encodedPhoneNumber

        // identifierValue takes the encoded number while handphone takes the plain one. The OTP
        // type is passed through unchanged.
        val request =
                EditPhoneNumberRequest(
                    otpType = otpType,
                    identifierValue = encodedPhoneNumber,
                    otpCode = otpCode,
                    handphone = phoneNumber
                )

        // The subscription is handed to addDisposable, so it belongs to this view model.
        addDisposable(
            profileRepo.businessPartnerApi.updateHandphone(request)
                .withLoading(this, ErrorDisplayMode.DIALOG).subscribeWith(SendOtpCallback(this))
        )
    }


}
