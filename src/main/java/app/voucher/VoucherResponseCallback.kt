package app.voucher

import app.network.observer.ViewErrorObserver
import app.ui.callback2.ActionDispatcher
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import contract.CreateOrEditVoucherView
import retrofit2.Response

/**
 * Answer to checking the voucher's products (CreateOrEditVoucherPresenterImpl.validateVoucherCode):
 * the products found go to ProductListCallback kind 0 (kept as their item requests, then the voucher
 * preview shows), an error to its kind 1 (the presenter's error handling).
 */
class VoucherResponseCallback(
    private val presenter: CreateOrEditVoucherPresenterImpl,
    view: CreateOrEditVoucherView,
) : ViewErrorObserver<Any>(view) {

    override fun onSuccess(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>) {
        // The item requests of the products found (ActionDispatcher kind 26: each enabled item's ids).
        ProductListCallback(presenter, 0).invoke(ActionDispatcher(presenter, 26).invoke(arrayOf(Response.success(responseBody))))
    }

    override fun handleError(e: Throwable) {
        ProductListCallback(presenter, 1).invoke(e)
    }
}
