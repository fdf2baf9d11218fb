package app.voucher

import app.network.observer.ViewErrorObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import contract.CreateOrEditVoucherView

/**
 * Answer to checking the voucher's products (CreateOrEditVoucherPresenterImpl.validateVoucherCode):
 * the products found go to ProductListCallback kind 0 (kept as the item requests, then the voucher
 * preview shows), an error to its kind 1 (the presenter's error handling).
 */
class VoucherResponseCallback(
    private val presenter: CreateOrEditVoucherPresenterImpl,
    view: CreateOrEditVoucherView,
) : ViewErrorObserver<Any>(view) {

    override fun onSuccess(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>) {
        ProductListCallback(presenter, 0).invoke((responseBody as PartnersRestListResponse<*>).content.orEmpty())
    }

    override fun handleError(e: Throwable) {
        ProductListCallback(presenter, 1).invoke(e)
    }
}
