/*
 * Fills a lazy list scope in one of three exclusive ways: the shimmer item, an error item wrapping
 * errorContent, or the data rows, optionally preceded by header and footer content.
 */
package app.pickup.filter

import androidx.compose.runtime.State
import callbacks.ItemContentType
import content.ErrorItemContent
import rows.ListRowContent

class LazyPackageColumn(
    val loadingKey: String,
    val showShimmer: Boolean,
    val showError: Boolean,
    val items: List<*>,
    val errorContent: F0.e_2,
    val query: State<String>,
    val showHeader: Boolean,
    val onHeaderAction: () -> Unit,
    val showFooter: Boolean,
    val onFooterAction: () -> Unit,
    val loadMore: Function1<*, *>
) : (f0.h_2) -> Unit {

    override fun invoke(lazyListScope: f0.h_2) {
        // Shimmer needs both conditions: with loadingKey "shimmerLoading" but showShimmer false,
        // and showError false, the rows are built instead.
        if (loadingKey == "shimmerLoading" && showShimmer) {
            f0.h_2.f0(lazyListScope, null, PackageListSingletons.shimmerItem, 3)
        } else if (showError) {
            val errorItem = ErrorItemContent(errorContent, 1)
            f0.h_2.f0(lazyListScope, null, F0.e_2(errorItem, true, -1851003316), 3)
        } else {
            // query is read through State.value on each call, so the header/footer choice uses its
            // value at that moment.
            val length = query.value.length
            val list = items
            // Header and footer items are only shown while no query is entered
            if (length == 0) {
                val header = SectionItemContent(showHeader, list, onHeaderAction, 0)
                f0.h_2.f0(lazyListScope, null, F0.e_2(header, true, 712739655), 3)
                val footer = SectionItemContent(showFooter, list, onFooterAction, 1)
                f0.h_2.f0(lazyListScope, null, F0.e_2(footer, true, -2119259714), 3)
            }
            // An empty items list still reaches g0, with a count of 0.
            val k = list.size
            val contentType = ItemContentType(list, 27)
            val row = ListRowContent(list, list, loadMore, 7)
            lazyListScope.g0(k, null, contentType, F0.e_2(row, true, -632812321))
        }
    }
}
