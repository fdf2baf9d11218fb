package app.voucher

import app.network.observer.ViewErrorObserver
import app.util4.orZero
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import contract.CreateOrEditVoucherView as VoucherCreateView

// The part of PartnerProductsCallback that the program uses (the voucher form's chosen-products page hands its answer
// here, ChosenProductsPageCallback): the page's total kept in the presenter's currentPage, which the voucher check
// (validateVoucherCode) asks its page by and ProductListCallback reads, copied from PartnerProductsCallback.kt, which
// stays out. Left there: its zero-eligible banner and list update, which read members of another design of the voucher
// screen (loadingDialog, banner, adapter.value...); ChosenProductsPageCallback updates the list.
class PartnerProductsCallback(
        private val presenter: CreateOrEditVoucherPresenterImpl,
        view: VoucherCreateView,
) : ViewErrorObserver<Any>(view) {

    /**
     * The total item count is stored in currentPage; a missing count becomes zero.
     */
    override fun onSuccess(response: GdnRestCommonResponse, responseCodeMapKey: Map<String, List<String>>) {
        response as PartnersRestListResponse<*>
        presenter.currentPage = response.metaData?.totalItems.orZero()
    }
}
