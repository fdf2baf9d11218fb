/*
 * Builds the body of a lazy list as a function of LazyListScope. A leading item always shows
 * itemContent, and a result-found row follows when a search filter is applied. After those rows,
 * at most one of three branches runs, checked in this order: eight shimmer placeholders while
 * loading, an empty-state item when isEmpty, or one row per entry in items. If none of these
 * conditions holds, only the leading rows appear.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.product.ui.IndexedListAction
import app.callback.MultiCaseFunction
import app.directreturn.submit.ListIndexAccessLambda
import app.alteza.detail.ComposeLambda
import app.state.SearchResultsShown
import app.state.ViewEvent
import app.lazy.ItemKeyFunction
import app.product2.ItemLambda
import app.mapper.ResponseMapper
import app.pair.ReturnListUiModelHolder
import app.ui.Modifier2
import com.midarix.blibli.mta.returns.model.ReturnListUiModel
import com.midarix.blibli.mta.returns.view.list.state.TeldeVikState
import java.util.Date

internal fun lazyContent(
    loadMore: SearchResultsShown?,
    loadingState: String,
    isEmpty: Boolean,
    uiState: ViewEvent?,
    items: List<Any>,
    itemContent: @Composable () -> Unit,
    lastUpdated: Long,
    actions: Modifier2,
    itemCallback: (Any) -> Unit
): (LazyListScope) -> Unit = { scope ->

    scope.item {
        itemContent()
    }

    if (loadMore?.searchFilterApplied == true)
        scope.item {
            // A null loadMore counts as no filter applied, so this row is skipped.
            ResultFoundItemContent(lastUpdated)
        }

    if (loadingState == "shimmerLoading") {

        // Placeholder rows rendered while the list is loading
        val shimmerData = (0..7).map {
            // Builds rows 0 to 7, with order numbers RMA00000 through RMA00007. The other fields
            // are fixed, so every placeholder has the same shape.
            ReturnListUiModel(orderNumber = "RMA0000".plus(it), date = Date(), dateString = "01 January 2023", deliveredQty = "21342323244", status = "return status")
        }
        scope.items(
            count = shimmerData.size,
            key = ItemKeyFunction(5, ResponseMapper(16), shimmerData),
            contentType = IndexedListAction(6, shimmerData)
        ) {
            ItemLambda(shimmerData, 1)
        }
    }
    else if (isEmpty) {

        // Throws ClassCastException if isEmpty is true while uiState is not TeldeVikState.Empty,
        // including null.
        val emptyState = uiState as TeldeVikState.Empty
        // The fixed key keeps the empty-state item's identity stable across recompositions.
        scope.item(key = "return_list_empty_state") {
            ComposeLambda(
                18, actions, emptyState
            )
        }
    }
    else if (items.isNotEmpty()) {

        // Real rows appear only when the list is neither loading nor empty.
        scope.items(
            count = items.size,
            key = ItemKeyFunction(6, MultiCaseFunction(23), items),
            contentType = ListIndexAccessLambda(items, 22)
        ) {
            ReturnListUiModelHolder(1, itemCallback, items)
        }
    }
}
