package app.storeinfo

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import kotlinx.coroutines.launch

/**
 * Result of the NIB excuse request (NibLegalViewModel.submitExcuse): on success the view model's
 * flag channel gets true (nibLegalFlagSuspend), which the reason sheet collects; errors take the
 * base handling.
 */
class OrderPresenter(
    private val viewModel: NibLegalViewModel
) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        viewModel.viewModelScope.launch {
            nibLegalFlagSuspend(viewModel)
        }
    }
}
