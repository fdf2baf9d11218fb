package app.mapper

import androidx.paging.PagedList

/**
 * Maps HistoryViewModel's paged history (kind 13) to a plain list of the entries loaded so far, the
 * Iterable of SearchHistory that the history lists read.
 */
class HistoryMapper(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = (p1 as PagedList<*>).snapshot()
}
