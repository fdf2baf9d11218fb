/*
 * Loads one voucher's detail information for the discount tab. loadVoucherDetail asks the
 * repository for the code's detail with the view's progress handling and keeps the subscription in
 * the presenter's disposables. An ApiResponseCallback receives the result with this presenter, the
 * code and the view. Hiding the page reloads using the tab's newVoucherCode.
 */
package app.voucher

import analytics.ConfigRepository
import app.promotion.voucher.DiscountTab
import app.util4.withViewProgress
import app.network.callback.ApiResponseCallback
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailInformationUiModel
import baseview.PageLifecycleListener

class VoucherDetailInfoPresenter(
        val repository: ConfigRepository,
        val view: DiscountTab
) : BasePresenter(),
        PageLifecycleListener {

    /**
     * This starts as an empty model and is not written in this class.
     */
    var voucherDetail = VoucherDetailInformationUiModel()
    override fun onPageHidden() {
        super.onPageHidden()
        loadVoucherDetail(view.newVoucherCode)
    }

    override fun getLogTag() = "com.midarix.blibli.mta.root.module.promotion.presenter.impl.voucher.VoucherDetailInformationPresenterImpl"

    fun loadVoucherDetail(code: String) {
        val request = repository.getMerchantVoucherDetailData(code).withViewProgress(view, progressHandler(view))
        // Adding the subscription lets BasePresenter dispose it with the presenter's other
        // requests.
        addDisposable(request.subscribeWith(ApiResponseCallback(this, code, view, 3)))
    }
}
