package app.storeinfo

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import app.storeinfo.ui.LambdaFactory as StoreInfoConstantsProvider
import storeinfo.ProfileRepositoryImpl

class EditStoreNameViewModel(private val profileRepository: ProfileRepositoryImpl) : BaseViewModel() {

    val storeNameUseCase = lazy(StoreInfoConstantsProvider(21))
    /**
     * Reading value here forces the lazy use case when the view model is constructed, so it is
     * never actually deferred.
     */
    val storeNameValidatorFlow = (storeNameUseCase.value as kotlinx.coroutines.channels.Channel<String?>).receiveAsFlow()

    /** The validator's results under the name the sheet collects them by: a message, or null when the name is valid. */
    val storeNameValidator get() = storeNameValidatorFlow

    /**
     * Checks a typed store name and sends the result to [storeNameValidator]. The tree holds no rule for
     * store names (no pattern, no endpoint): every name is sent on as valid; its length is capped by the field.
     */
    fun validateStoreName(name: String) {
        viewModelScope.launch {
            (storeNameUseCase.value as kotlinx.coroutines.channels.Channel<String?>).send(null)
        }
    }


    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.storeinfo.viewmodel.EditStoreNameViewModel"
    }

}
