/*
 * Sends a stop request for a voucher code through the repository's stopMerchantVoucher call on the
 * promo screen. Progress is shown on the view, and the subscription is held in the presenter's
 * disposables with an ApiResponseCallback of kind 4.
 */
package app.voucher

import analytics.ConfigRepository
import app.util4.withViewProgress
import app.room.dao.ObjectTriple
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import app.network.callback.ApiResponseCallback
import baseview.PageLifecycleListener
import promoview.PromoScreen
import task.CalendarRepository

class VoucherDetailPresenter(
        val repository: ConfigRepository,
        val view: PromoScreen,
        val voucherLookup: CalendarRepository,
        val sessionStore: ObjectTriple
) : BasePresenter(),
        PageLifecycleListener {

    override fun getLogTag() = "com.midarix.blibli.mta.root.module.promotion.presenter.impl.voucher.VoucherDetailPresenterImpl"

    fun loadVoucher(code: String) {
        val request = repository.stopMerchantVoucher(code).withViewProgress(view, progressHandler(view))
        addDisposable(request.subscribeWith(ApiResponseCallback(this, code, view, 4)))
    }
}
