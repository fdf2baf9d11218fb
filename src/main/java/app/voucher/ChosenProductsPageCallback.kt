package app.voucher

import app.mapper.toProductPromoItemUiModel
import app.network.observer.ApiResponseObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.ProductItemResponse
import contract.CreateOrEditVoucherView

/**
 * One page of the voucher form's chosen products (CreateOrEditVoucherPresenterImpl.loadChosenProducts):
 * the rows, mapped as the promo item pages are (PromoItemObserver), and the total the page reports go to
 * the presenter's onChosenProductsPage.
 */
class ChosenProductsPageCallback(
    private val presenter: CreateOrEditVoucherPresenterImpl,
    private val imagePrefix: String,
    view: CreateOrEditVoucherView,
) : ApiResponseObserver<Any>(view) {

    override fun onApiSuccess(responseBody: GdnRestCommonResponse) {
        @Suppress("UNCHECKED_CAST")
        val listResponse = responseBody as PartnersRestListResponse<ProductItemResponse>
        val rows = listResponse.content.orEmpty().map { it.toProductPromoItemUiModel(imagePrefix) }
        presenter.onChosenProductsPage(rows, listResponse.metaData?.totalItems)
    }
}
