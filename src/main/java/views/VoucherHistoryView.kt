package views

import baseview.BaseView

/** The voucher history list screen. */
interface VoucherHistoryView : BaseView {
    /** Shows the empty state with its picture and texts in place of the list. */
    fun showEmptyState(iconResId: Int, title: String, description: String)

    /** Tag of the screen's log lines. */
    val logTag: String
}
