/*
 * Composable pager page that draws the return list for the given index. It marks the page selected
 * when the index equals the shared `selectedPage` counter. It then passes the filter model,
 * callbacks and a freshly built content holder to ReturnListScreen.
 */
package app.returns.screen

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.returns.filter.content.ReturnFilterContentHolder
import app.returns.list.ReturnItemsList
import app.state.ReturnsViewState
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import kotlin.jvm.internal.Ref

class ReturnFilterPagerContent(
    val selectedPage: Ref.IntRef,
    val onPageSelected: (Int) -> Unit,
    val onPageChanged: (Int) -> Unit,
    val scope: ReturnsViewState,
    val filterModel: ReturnFilterModelV2,
    val onFilterClick: () -> Unit,
    val onResetClick: () -> Unit,
    val searchQuery: String,
    val filterItems: List<*>,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pager: PagerScope, index: Int) {
        // `selectedPage` is a plain Ref, not snapshot state, so a change to it shows up only when
        // this page recomposes for some other reason.
        val isPageSelected = selectedPage.element == index
        // The holder is not remembered, so each recomposition builds a new one; 5 is passed
        // through as it stands.
        val contentHolder = ReturnFilterContentHolder(scope, onResetClick, searchQuery, filterItems, 5)
        ReturnItemsList.ReturnListScreen(
            index,
            onPageSelected,
            onPageChanged,
            scope,
            null,
            null,
            isPageSelected,
            null,
            filterModel,
            onFilterClick,
            contentHolder,
        )
    }
}
