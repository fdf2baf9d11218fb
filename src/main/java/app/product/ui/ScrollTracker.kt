package app.product.ui

import android.util.Log

/**
 * Reports the scrolls of the paged lists that LoadMoreScrollListener2 drives (settlement summary,
 * promo product items, discounts, vouchers): each scroll is written to the debug log under the
 * list's label with its deltas.
 */
object ScrollTracker {

    private const val TAG = "ScrollTracker"

    fun trackScroll(dx: Int, dy: Int, label: String) {
        Log.d(TAG, "$label scrolled dx=$dx dy=$dy")
    }
}
