/*
 * Handles the variant content response for ProductAddVariantViewModel. A failure is logged and
 * posted as an ApiError message. A successful response's list content launches FamilyColorLoader
 * in the view model's coroutine scope.
 */
package app.product.creation

import androidx.lifecycle.viewModelScope
import app.model.status.ApiError
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import kotlinx.coroutines.launch

class VariantContentSubscriber(val viewModel: ProductAddVariantViewModel) : ViewModelErrorObserver<GdnRestCommonResponse>(viewModel) {
    override fun handleError(error: Throwable, status: String?, httpStatusCode: Int?) {
        super.handleError(error, status, httpStatusCode)
        viewModel.logger.logError("ProductAddVariantViewModel", error)
        viewModel.messages.setValue(ApiError())
    }

    override fun onSuccessResponse(result: GdnRestCommonResponse) {
        val response = result as PartnersRestListResponse<*>
        // Null content launches nothing, so no loader runs.
        response.content?.let {
            viewModel.viewModelScope.launch(block = FamilyColorLoader(viewModel, it))
        }
    }
}
