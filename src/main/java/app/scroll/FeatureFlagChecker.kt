package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener that asks for the next page once the last item comes into view, unless a load
 * is running or [canLoadMore] says the list is complete.
 */
abstract class FeatureFlagChecker(val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    abstract fun isLoading(): Boolean

    abstract fun loadMore()

    /** How many items the whole list has on the server. */
    abstract fun getTotalItemCount(): Long

    /** By default, more can be loaded while fewer items are shown than the total. */
    open fun canLoadMore(): Boolean = layoutManager.itemCount < getTotalItemCount()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls can reach the end of the list.
        if (dy <= 0) return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (!isLoading() && canLoadMore() && lastVisible >= layoutManager.itemCount - 1) {
            loadMore()
        }
    }
}
