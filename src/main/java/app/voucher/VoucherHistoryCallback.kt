package app.voucher

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import app.network.observer.ViewErrorObserver
import contract.CreateOrEditVoucherView as VoucherCreateView

class VoucherHistoryCallback(
        private val presenter: CreateOrEditVoucherPresenter,
        view: VoucherCreateView,
) : ViewErrorObserver<Any>(view) {

    /** The presenter's detail loads pass the shared callback's kind (3), which this callback does not need. */
    constructor(presenter: CreateOrEditVoucherPresenter, view: VoucherCreateView, @Suppress("UNUSED_PARAMETER") kind: Int) : this(presenter, view)

    /**
     * Any failure replaces the screen with the error page.
     */
    override fun handleError(throwable: Throwable) {
        (presenter.activityView as CreateOrEditVoucherActivity).showErrorPage()
    }

    /**
     * The list content is not read; success only triggers loading of the granular config.
     */
    override fun onSuccess(response: GdnRestCommonResponse, responseCodeMapKey: Map<String, List<String>>) {
        response as GdnRestListResponse<*>
        (presenter.activityView as CreateOrEditVoucherActivity).setupGranularVoucher()
    }
}
