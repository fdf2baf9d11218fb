package screen

/**
 * A screen with a paged history list (ProductHistoryActivity): the load-more helper (loadmore.LoadMoreAdapter) is
 * made for it and shows its progress row.
 */
interface HistoryScreenRef {
    /** The list the progress row is added to (a screen with no such list answers null). */
    fun historyListAdapter(): base.AdapterExtensions<*, *>? = null
}
