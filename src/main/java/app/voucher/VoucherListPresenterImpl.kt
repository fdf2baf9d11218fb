/*
 * Loads merchant vouchers page by page and stops vouchers by code. Each call shows view progress,
 * and its subscription is kept through addDisposable2. The vouchers list acts as the paging
 * cursor: its size picks the next page, and a reload clears it along with the adapter.
 * PromoListCallback is built with the page number for each response. loadVouchersOnce uses the
 * loaded flag so the first load happens once.
 */
package app.voucher

import analytics.ConfigRepository
import app.network.callback.ApiResponseCallback
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.request.promo.MerchantVoucherFilterWebRequest
import app.room.dao.ObjectTriple
import baseview.PageLifecycleListener
import app.promo.presenter.PromoListCallback
import app.promotion.voucher.VoucherListFragment
import task.CalendarRepository
import app.util4.AppUtils2
import app.util4.withViewProgress

class VoucherListPresenterImpl(
    private val promoManager: ConfigRepository,
    val view: VoucherListFragment,
    val eventTracker: CalendarRepository,
    val resourceHelper: ObjectTriple
) : BasePresenter(), PageLifecycleListener {

    override fun getLogTag(): String = "com.midarix.blibli.mta.root.module.promotion.presenter.impl.voucher.VoucherListPresenterImpl"

    /** Set once vouchers have been requested for the first time. */
    private var loaded: Boolean = false

    fun loadVouchers(voucherStatus: String, reload: Boolean, forceReload: Boolean) {
        // Every call sets the flag, so a direct loadVouchers call also stops loadVouchersOnce from
        // loading later.
        if (!loaded) {
            loaded = true
        }

        // Clearing happens before the page is computed, so a reload always requests page 0.
        if (reload) {
            vouchers.clear()
            view.voucherListAdapter.reset()
        }

        val request =
            if ("ALL" == voucherStatus) MerchantVoucherFilterWebRequest(null)
            else MerchantVoucherFilterWebRequest(voucherStatus)

        // Pages hold 10 vouchers each
        val page = vouchers.size / 10
        val call = promoManager.api.filterMerchantVouchers(request, page, 10)
        val disposable =
            call.withViewProgress(view, getIndicator(view))
                .subscribeWith(
                    PromoListCallback(
                        this, voucherStatus, forceReload, page, view, 1
                    )
                )
        addDisposable2(disposable)
    }

    fun loadVouchersOnce(voucherStatus: String) {
        // Only the first call loads; later calls return early, even with a different status.
        if (loaded) return

        loadVouchers(voucherStatus, true, true)
    }

    val vouchers = ArrayList<Any>()

    // Its own JVM name: the now-visible `vouchers` property already compiles to getVouchers().
    @JvmName("getVoucherList")
    fun getVouchers(): ArrayList<Any> {
        return vouchers
    }

    fun deleteVoucher(voucherCode: String) {
        val call = promoManager.api.stopMerchantVoucher(voucherCode)
        val disposable =
            AppUtils2.withViewProgress(call, view, getIndicator(view))
                .subscribeWith(ApiResponseCallback(this, voucherCode, view, 5))
        addDisposable2(disposable)
    }
}
