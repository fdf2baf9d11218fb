package recycler

import loadmore.LoadMoreAdapter

/** Shows the screen's progress row for the next page. */
fun LoadMoreAdapter.showLoadMore() {
    isLoadingMore = true
    screen.historyListAdapter()?.showLoadMore()
}

/** Removes the progress row once the page has come (or failed). */
fun LoadMoreAdapter.hideLoadMore() {
    isLoadingMore = false
    screen.historyListAdapter()?.hideLoadMore()
}
