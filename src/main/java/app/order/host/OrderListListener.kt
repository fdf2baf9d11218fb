package app.order.host

import com.midarix.blibli.mta.base.root.module.main.model.OrderMenuFilterModel

/** Receives what happens on the order list screen around the list: search, scans, filters and loading. */
interface OrderListListener {

    fun onSearchTextChanged(query: String?)

    /** A code was scanned; [result] is its text. */
    fun onScanResult(result: String?)

    fun applyOrderFilter(orderMenuFilterModel: OrderMenuFilterModel?)

    fun onShowLoading()

    fun onHideLoading()
}
