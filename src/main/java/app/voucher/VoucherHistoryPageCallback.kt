package app.voucher

import app.network.observer.ApiResponseObserver
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherHistoryResponse
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherHistoryListActivity
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherHistoryListUiModel
import views.VoucherHistoryView

/**
 * Answer to one page of a voucher's history (VoucherHistoryListPresenter.loadHistory; kind 2 of the
 * shared voucher callback): the entries are appended to the presenter's list, which the screen's
 * adapter shows, and an empty history shows the screen's empty state. Errors take the base handling.
 */
class VoucherHistoryPageCallback(
    private val presenter: VoucherHistoryListPresenter,
    private val view: VoucherHistoryView,
    @Suppress("unused") private val kind: Int,
) : ApiResponseObserver<Any>(view) {

    override fun onApiSuccess(responseBody: GdnRestCommonResponse) {
        val entries = (responseBody as GdnRestListResponse<*>).content.orEmpty()
        for (entry in entries) {
            entry as MerchantVoucherHistoryResponse
            // The description is free JSON: a changed field comes as an object with its old and
            // new value (the two-value row), anything else is shown as the new value alone.
            val change = entry.description as? Map<*, *>
            presenter.historyList.add(
                VoucherHistoryListUiModel(
                    entry.createdDate,
                    entry.createdBy.orEmpty(),
                    entry.activity.orEmpty(),
                    change?.get("oldValue")?.toString(),
                    if (change != null) change["newValue"]?.toString() else entry.description?.toString()
                )
            )
        }
        (view as? VoucherHistoryListActivity)?.voucherHistoryListAdapter?.notifyDataSetChanged()
        if (presenter.historyList.isEmpty()) {
            // An empty title makes the screen use its "no voucher" text.
            view.showEmptyState(R.drawable.empty_panel_icon, "", "")
        }
    }
}
