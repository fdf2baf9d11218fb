package app.storeinfo

import kotlinx.coroutines.flow.receiveAsFlow

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import app.storeinfo.ui.LambdaFactory as StoreInfoConstantsProvider
import storeinfo.ProfileRepositoryImpl

class EditStoreNameViewModel(private val profileRepository: ProfileRepositoryImpl) : BaseViewModel() {

    val storeNameUseCase = lazy(StoreInfoConstantsProvider(21))
    /**
     * Reading value here forces the lazy use case when the view model is constructed, so it is
     * never actually deferred.
     */
    val storeNameValidatorFlow = (storeNameUseCase.value as kotlinx.coroutines.channels.Channel<Boolean>).receiveAsFlow()


    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.storeinfo.viewmodel.EditStoreNameViewModel"
    }

}
