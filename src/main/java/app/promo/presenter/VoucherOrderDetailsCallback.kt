package app.promo.presenter

import app.network.observer.ApiResponseObserver
import app.promotion.voucher.DiscountTab
import app.voucher.VoucherDetailInfoPresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherOrderDetailsResponse

/**
 * Answer to the voucher's order details that the voucher detail tab fetches once the detail is stored (the shared
 * voucher callback's kind 1, ApiResponseCallback type 3): the voucher's total revenue and total discount go into the
 * presenter's voucher detail, which the tab then shows; a missing total reads as 0. Errors take the base handling.
 */
class VoucherOrderDetailsCallback(
    private val presenter: VoucherDetailInfoPresenter,
    view: DiscountTab,
    @Suppress("unused") private val kind: Int,
) : ApiResponseObserver<Any>(view) {

    override fun onApiSuccess(responseBody: GdnRestCommonResponse) {
        @Suppress("UNCHECKED_CAST")
        val orderDetails = (responseBody as GdnRestSingleResponse<MerchantVoucherOrderDetailsResponse>).value ?: return
        presenter.voucherDetail.totalRevenue = orderDetails.totalRevenue ?: 0.0
        presenter.voucherDetail.totalDiscount = orderDetails.totalDiscount ?: 0.0
        presenter.view.showVoucherDetail(presenter.voucherDetail)
    }
}
