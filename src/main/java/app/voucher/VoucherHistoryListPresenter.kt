/*
 * Loads a voucher's change history page by page for the history list screen. Entries accumulate in
 * historyList, which VoucherHistoryPageCallback receives through this presenter. A refresh empties
 * the list and notifies the activity's adapter before the first page is requested again. Hiding
 * the page triggers such a refresh, and the view must be a VoucherHistoryListActivity for the
 * casts to succeed.
 */
package app.voucher

import analytics.ConfigRepository
import app.voucher.VoucherHistoryPageCallback as VoucherResponseCallback
import app.util4.withViewProgress
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherHistoryListActivity
import views.VoucherHistoryView
import baseview.PageLifecycleListener
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherHistoryListUiModel as HistoryResponse

class VoucherHistoryListPresenter(
        val repository: ConfigRepository,
        val view: VoucherHistoryView
) : BasePresenter(), PageLifecycleListener {

    /**
     * The JvmName avoids a clash on the JVM between this property's getter and the explicit
     * getHistoryList() below.
     */
    @get:JvmName("historyListValue")
    val historyList = arrayListOf<HistoryResponse>()

    override fun onPageHidden() {
        super.onPageHidden()
        // The cast throws if the view is any other VoucherHistoryView.
        loadHistory((view as VoucherHistoryListActivity).voucherCode, true)
    }

    override fun getLogTag() = "com.midarix.blibli.mta.root.module.promotion.presenter.impl.voucher.VoucherHistoryListPresenterImpl"

    fun loadHistory(code: String, isRefresh: Boolean) {
        with(historyList) {
            if (isRefresh) {
                clear()
                (view as VoucherHistoryListActivity).voucherHistoryListAdapter.notifyDataSetChanged()
            }
            // History is fetched ten entries at a time; the next page follows the loaded count.
            val page = size / 10
            // This local shadows the list's size, so page has to be read first. For example, 30
            // loaded entries request page 3.
            val size = 10
            val request = repository.getVoucherHistory(code, page, size).withViewProgress(view, progressHandler(view))
            // The callback receives this presenter and the view, which lets it add results to
            // historyList.
            addDisposable(request.subscribeWith(VoucherResponseCallback(this@VoucherHistoryListPresenter, view, 2)))
        }
    }

    /** The pull-to-refresh handler's name for [loadHistory] (DispatchHandler kind 18). */
    fun loadVoucherHistory(code: String, isRefresh: Boolean) = loadHistory(code, isRefresh)

    /**
     * This returns the same mutable list the callback fills, not a copy.
     */
    fun getHistoryList() = historyList
}
