/*
 * Searches banks by query text through the Dispatcher's searchBanks, with shimmer loading, and
 * gives the result to BankListCallback, which receives this view model.
 */
package app.storeinfo

import androidx.lifecycle.MediatorLiveData
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.storeinfo.model.request.SearchBankRequest
import app.product4.Dispatcher
class SelectBankViewModel(private val bankRepository: Dispatcher) : BaseViewModel() {

    @JvmField val banksLiveData = MediatorLiveData<List<com.midarix.blibli.mta.storeinfo.model.ui.BankUiModel>>()

    override fun viewModelName(): String = "com.midarix.blibli.mta.storeinfo.viewmodel.SelectBankBottomSheetViewModel"

    fun searchBanks(query: String){
        val request = SearchBankRequest(query)
        // Each call starts its own request, and earlier ones are not cancelled here; every
        // subscription is registered with addDisposable.
        AppUtils2.withLoading(bankRepository.searchBanks(request), this, ErrorDisplayMode.SHIMMER)
            .subscribeWith(BankListCallback(this))
            .also { addDisposable(it) }

    }

}
