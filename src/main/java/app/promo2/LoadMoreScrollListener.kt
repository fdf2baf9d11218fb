/*
 * Drives paging for AddProductFragment's list. Case 1 reacts in onScrolled: when a downward scroll
 * reaches the bottom, it requests the next page and detaches itself. Case 0 reacts in
 * onScrollStateChanged: once scrolling stops, it detaches itself and either requests more items,
 * when the last product is fully visible, or re-attaches the case 1 listener.
 */
package app.promo2

import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    val fragment: AddProductFragment,
    val caseIndex: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        when (caseIndex) {
            0 -> {
                // Only the idle state is handled; dragging and settling are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    view.removeOnScrollListener(this)
                    val layoutManager = fragment.layoutManager
                    if (layoutManager != null) {
                        val position = layoutManager.findLastCompletelyVisibleItemPosition()
                        // For example, with 20 products, a fully visible index of 19 means the end
                        // is on screen. An empty list gives -1 against -1, which also matches.
                        if (position == fragment.products.size - 1) {
                            fragment.reachedEnd = true
                            fragment.searchProducts(false)
                            return
                        }
                    }
                    // Reached when the layout manager is gone or the end is not visible, so paging
                    // by scroll is armed again.
                    fragment.reachedEnd = false
                    view.addOnScrollListener(fragment.pageScrollListener)
                }
                return
            }
            else -> {}
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when (caseIndex) {
            1 -> {
                if (dy > 0) {
                    // Direction 1 asks whether the list can scroll further down. False means the
                    // bottom has been reached.
                    if (!view.canScrollVertically(1)) {
                        fragment.searchProducts(false)
                        // Detaching prevents repeated page requests while the current one is
                        // loading, until some other code adds the listener again.
                        view.removeOnScrollListener(this)
                    }
                }
            }
            else -> {}
        }
    }
}
