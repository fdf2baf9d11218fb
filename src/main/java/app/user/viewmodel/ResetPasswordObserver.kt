/*
 * Handles the answer to ResetPasswordViewModel.filterByToken. On success it posts the list's total
 * and stores the first account's username. On either kind of failure it sends an empty string on
 * resendEvents.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import app.util.AppUtils
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.changepassword.FilterByTokenResponse
import kotlinx.coroutines.launch

internal class ResetPasswordObserver(private val viewModel: ResetPasswordViewModel) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(commonResponse: GdnRestCommonResponse) {
        // totalItems, or null when metaData is absent, goes through AppUtils.intOrZero.
        val totalNumber = AppUtils.intOrZero(
            (commonResponse as PartnersRestListResponse<*>).metaData?.totalItems
        )
        // Only the first entry is read; an empty list leaves username null.
        val firstResult = commonResponse.content.orEmpty().firstOrNull() as FilterByTokenResponse?
        viewModel.username = firstResult?.username
        viewModel.resultState.setValue(totalNumber)
    }

    override fun onApiError(errorCode: Int?, errorMessage: String?, rejectionMessage: String?, errorData: String?) {
        // Posts the rejection message, not errorMessage.
        viewModel.usernameLiveData.setValue(rejectionMessage)
        // Channel.send suspends until a collector takes the value, so it runs in a coroutine on
        // viewModelScope.
        viewModel.viewModelScope.launch { viewModel.resendEvents.send("") }
    }

    override fun onError(throwable: Throwable) {
        viewModel.viewModelScope.launch { viewModel.resendEvents.send("") }
    }
}
