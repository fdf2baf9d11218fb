/*
 * Holds the state of a bank-account change form. This is the request being filled in and the files
 * chosen for it. LiveData fields report loading, submit-button state, errors and success to the
 * screen. onFormValidation checks the current form and pushes the result to the submit button's
 * state.
 */
package app.storeinfo

import analytics.SessionPreferences
import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.request.store.BankAccountDataRequest
import com.midarix.blibli.mta.storeinfo.model.ChangeBankAccountFilesCreationModel
import app.product4.Dispatcher
import form.isFormValid
import app.storeinfo.data.StoreInfoRepository as ErrorRetryCallback

class ChangeBankAccountViewModel(
    val storeInfoRepository: ErrorRetryCallback,
    val appContext: Dispatcher,
    val sessionInfo: SessionPreferences
) : BaseViewModel() {

    /**
     * GenerateOtpObserver posts an OtpModel here on success, so this field carries OTP data and
     * not just a loading flag.
     */
    val isLoadingLiveData = MutableLiveData<Any?>()
    val isSubmitButtonEnabledLiveData = MutableLiveData<Any?>()
    val errorMessageLiveData = MutableLiveData<Any?>()
    val isSuccessResponseLiveData = MutableLiveData<Any?>()

    /**
     * Callers edit or replace both vars. onFormValidation reads their values at call time, so it
     * must run again after each change.
     */
    var bankAccountDataRequest: BankAccountDataRequest = BankAccountDataRequest()
    var changeBankAccountFilesCreationModel: ChangeBankAccountFilesCreationModel = ChangeBankAccountFilesCreationModel()

    /** The OTP sheet requests its store-data-change codes through the same repository. */
    val otpRepository: ErrorRetryCallback get() = storeInfoRepository


    override fun getViewModelName(): String = "com.midarix.blibli.mta.storeinfo.viewmodel.ChangeBankAccountViewModel"

    fun onFormValidation() {
        // Submit is enabled while the form is complete (fields filled, shown pickers holding a file).
        if (bankAccountDataRequest.isFormValid(
                changeBankAccountFilesCreationModel,
                sessionInfo.isInternationalSeller
            )
        )
            isSubmitButtonEnabledLiveData.value = true
        else
            isSubmitButtonEnabledLiveData.value = false
    }


}
