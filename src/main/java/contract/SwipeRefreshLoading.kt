package contract

/** A screen that shows its loading with a pull-to-refresh indicator. */
interface SwipeRefreshLoading {
    fun showLoadingSwipeRefresh()

    fun dismissLoadingSwipeRefresh()
}
