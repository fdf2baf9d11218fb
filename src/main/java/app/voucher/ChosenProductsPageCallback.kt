package app.voucher

import app.mapper.toProductPromoItemUiModel
import app.network.observer.ViewErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.ProductItemResponse
import contract.CreateOrEditVoucherView

/**
 * One page of the voucher form's chosen products (CreateOrEditVoucherPresenterImpl.loadChosenProducts):
 * the rows, mapped as the promo item pages are (PromoItemObserver), the total the page reports and the
 * page asked for go to the presenter's onChosenProductsPage. The page request answers with the HTTP response (as the
 * voucher's product check does, VoucherResponseCallback), whose body this reads. PartnerProductsCallback
 * keeps the page's total as the presenter's currentPage first (the voucher check asks from there).
 */
class ChosenProductsPageCallback(
    private val presenter: CreateOrEditVoucherPresenterImpl,
    private val page: Int,
    private val imagePrefix: String,
    private val view: CreateOrEditVoucherView,
) : ViewErrorObserver<Any>(view) {

    override fun onSuccess(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>) {
        PartnerProductsCallback(presenter, view).onSuccess(responseBody, responseHeaders)
        @Suppress("UNCHECKED_CAST")
        val listResponse = responseBody as PartnersRestListResponse<ProductItemResponse>
        val rows = listResponse.content.orEmpty().map { it.toProductPromoItemUiModel(imagePrefix) }
        presenter.onChosenProductsPage(rows, listResponse.metaData?.totalItems, page)
    }
}
