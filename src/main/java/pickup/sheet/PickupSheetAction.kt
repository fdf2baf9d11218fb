package pickup.sheet

import app.ui.product.state.Loading
import app.ui.product.PickupPointResponseHandler
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.product.ProductFetchPickupPointRequest
import app.util4.withLoading
import kotlinx.coroutines.flow.MutableStateFlow

// Kind 0 supplies the view model factory; any other kind loads a page of pickup points.
class PickupSheetAction(private val receiver: PickupPointSheet, private val kind: Int) :
    (() -> Any?) {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                return receiver.viewModelFactory
            }
            else -> {
            val viewModel = receiver.viewModel
            // The selected state goes to Loading before the request starts, which hides load more
            // in the sheet until a response arrives.
            (viewModel.loadState as MutableStateFlow<Any?>).value = Loading()
            // The page size of 50 must match the hasNext check in the sheet, which compares the
            // fetched pages times 50 with the total.
            val query = ProductFetchPickupPointRequest(
                page = viewModel.pageIndex,
                size = 50,
                bpCode = viewModel.repository.businessPartnerCode,
                keyword = viewModel.searchKeyword,
                sortedBy = "name",
                sortDirection = viewModel.defaultQuery
            )
            val request = viewModel.useCase.api.fetchPickupPoints(query.page, query.size, query)
                .withLoading(viewModel, ErrorDisplayMode.DIALOG)
                .subscribeWith(PickupPointResponseHandler(viewModel))
            // The subscription is handed to the view model so it is disposed with it rather than
            // outliving the sheet.
            viewModel.addDisposable(request)
            return Unit
            }
        }
    }
}
