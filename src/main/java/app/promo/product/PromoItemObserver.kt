package app.promo.product

import app.mapper.toProductPromoItemUiModel
import app.network.observer.ViewModelErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.ProductItemResponse

/**
 * One page of the promo item summary for [AddEditProductPromoItemViewModel.loadProducts]: the rows
 * are added after the pages already loaded (page 0 starts the list again), published on the view
 * model's event flow, and the next page becomes the one loadProducts asks for.
 */
class PromoItemObserver(private val viewModel: AddEditProductPromoItemViewModel) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        @Suppress("UNCHECKED_CAST")
        val listResponse = response as PartnersRestListResponse<ProductItemResponse>
        val imagePrefix = viewModel.imageUrlMapper.imageCatalogFullPath
        val rows = listResponse.content.orEmpty().map { it.toProductPromoItemUiModel(imagePrefix) }
        val previous = if (viewModel.pageIndex == 0) emptyList() else viewModel.promoItems
        viewModel.promoItems = previous + rows
        viewModel.totalItems = listResponse.metaData?.totalItems ?: viewModel.promoItems.size
        viewModel.pageIndex = viewModel.pageIndex + 1
        viewModel.eventChannel.tryEmit(viewModel.promoItems)
    }
}
