/*
 * Loads a voucher's order history page by page for the product tab. Results accumulate in
 * orderList, which PromoDetailCallback receives through this presenter. A refresh empties the list
 * and updates the adapter before requesting the first page again, and hiding the page triggers
 * such a refresh.
 */
package app.voucher

import analytics.ConfigRepository
import app.promo.presenter.PromoDetailCallback
import app.promotion.voucher.ProductTabFragment
import app.util4.withViewProgress
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import baseview.PageLifecycleListener
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailOrderUiModel as OrderHistoryResponse

class VoucherDetailOrderPresenter(
        val repository: ConfigRepository,
        val view: ProductTabFragment
) : BasePresenter(), PageLifecycleListener {

    /**
     * The JvmName keeps the property's generated getter from clashing with the explicit
     * getOrderList() below on the JVM.
     */
    @get:JvmName("orderListValue")
    val orderList = arrayListOf<OrderHistoryResponse>()

    override fun onPageHidden() {
        super.onPageHidden()
        // Passing true clears the loaded orders so the reload starts again at page 0.
        loadOrders(view.newVoucherCode, true)
    }

    override fun getLogTag() = "com.midarix.blibli.mta.root.module.promotion.presenter.impl.voucher.VoucherDetailOrderPresenterImpl"

    fun loadOrders(code: String, isRefresh: Boolean) {
        with(orderList) {
            if (isRefresh) {
                clear()
                view.voucherDetailOrderListAdapter.notifyDataSetChanged()
            }
            // Orders are fetched ten at a time; the next page follows the loaded count.
            val page = size / 10
            // This local shadows the list's size, which is why page is computed first. For
            // example, 25 loaded orders give page 2, and a refreshed, empty list gives page 0.
            val size = 10
            val request = repository.getVoucherOrderDetails(code, page, size).withViewProgress(view, progressHandler(view))
            addDisposable(request.subscribeWith(PromoDetailCallback(this@VoucherDetailOrderPresenter, isRefresh, view)))
        }
    }

    fun getOrderList() = orderList
}
