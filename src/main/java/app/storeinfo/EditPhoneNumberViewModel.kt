package app.storeinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.main.PasswordRequest
import com.midarix.blibli.mta.lib.model.request.profile.GenerateOTPRequest
import com.midarix.blibli.mta.storeinfo.model.EditPhoneNumberUiModel
import app.storeinfo.ui.LambdaFactory as StoreInfoConstantsProvider
import storeinfo.ProfileRepositoryImpl
import app.util4.withLoading
/**
 * View model for updating the phone number
 */

class EditPhoneNumberViewModel(
    private val profileRepo: ProfileRepositoryImpl
) : BaseViewModel() {

    fun requestGenerateOTP(
        option: String,
        encodedPhoneNumber: String?,
        encodedDestinationEmail: String?
    ) {
        // The destination is taken from the option: email for "EMAIL", and the phone number for
        // any other value.
        val generateOTPRequest = if (option == "EMAIL")
            GenerateOTPRequest(option, encodedDestinationEmail.orEmpty())
        else GenerateOTPRequest(option, encodedPhoneNumber.orEmpty())



        addDisposable(
            profileRepo.businessPartnerApi.requestOtp(generateOTPRequest)
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribeWith(ExpiryOtpCallback(this))
        )
    }

    /**
     * The first step of the change (the sheet's save button, EditPhoneNumberActions case 3): the seller's password is
     * checked; on success EditPhoneNumberObserver requests the OTP for the new number, and a wrong password comes back
     * as the sheet's ERR-PE401007.
     */
    fun editPhoneNumber(model: EditPhoneNumberUiModel) {
        addDisposable(
            profileRepo.sessionApi.validatePassword(profileRepo.sessionPreferences.partnersSignature, PasswordRequest(model.password))
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribeWith(EditPhoneNumberObserver(this, model))
        )
    }

    val countryNamesLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val countryListLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val errorMessageLiveData = MutableLiveData<Any?>()
    val validateFailureLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /** The activity form of the screen (EditPhoneNumberActivity): a rejected number or password's code, as validateFailureLiveData holds it. */
    @Suppress("UNCHECKED_CAST")
    val errorCode: LiveData<String> get() = validateFailureLiveData as LiveData<String>

    /** The activity form's submit success, as errorMessageLiveData carries it to the sheet. */
    val submitSuccess: LiveData<Any?> get() = errorMessageLiveData

    /** The activity form's new-number and password field states (Blue3TextField states; its text listeners set them). */
    val newPhoneNumberState = MutableLiveData<Int>()
    val passwordState = MutableLiveData<Int>()

    /**
     * The set is built on first access only; EditPhoneNumberObserver casts it to Set.
     */
    val blacklistedPhoneNumbers = lazy(StoreInfoConstantsProvider(20))


    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.storeinfo.viewmodel.EditPhoneNumberViewModel"
    }


    fun getCountries() {
        // The result is mapped by CountryListObserver into countryListLiveData.
        addDisposable(
            profileRepo.businessPartnerApi.getCountries()
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribeWith(CountryListObserver(this))
        )
    }


}
