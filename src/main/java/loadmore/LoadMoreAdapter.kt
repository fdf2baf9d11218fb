package loadmore

import screen.HistoryScreenRef

/**
 * The load-more state of a history screen: while a next page loads (recycler.showLoadMore) its list shows a
 * progress row, which recycler.hideLoadMore removes.
 */
class LoadMoreAdapter(val screen: HistoryScreenRef) {
    var isLoadingMore = false
}
