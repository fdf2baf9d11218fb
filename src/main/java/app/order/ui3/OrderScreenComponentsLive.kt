package app.order.ui3

// showOrderListContent of app/order/ui3/OrderScreenComponents.kt (stays out), copied unchanged for the order list
// screen (OrderListFragment's content, app/order2/OrderListScreen.kt). New here: this
// comment, the imports (r0.l1 is material's ModalBottomSheetState, uistate.StateKindLoading the Loading state kind,
// extensions.orFalse app.util4's), StateKind.isLoading() -> isFlagged() (the kind's "loading" test), the filters'
// quantity (below), the orders' element type for PackageListContent and the Java filters' INSTANCE.

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState as l1
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose5.PackageListContent
import app.model.status.Loading as StateKindLoading
import app.model.status.StateKind
import app.order.filter.CodeFilter
import app.order.filter.PickupCodeFilter
import app.order.filter.ProcessCancelAltCodeFilter
import app.order.filter.ProcessCancelCodeFilter
import app.util4.orFalse
import chipmodel.ChipItem
import chipmodel.ChipStyle
import chips.ChipGroup
import chips.filterLabel
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import paging.PaginatedListSwipeRefreshV2
import shimmer.OrderListShimmer

/** A status filter's order count as its chip shows it: the count slot the filter carries (mode, 0 until set). */
private val CodeFilter.quantity: Int
    get() = mode

@Composable
fun showOrderListContent(
    currentTab: CodeFilter,
    codeFilter: List<CodeFilter>,
    orders: List<*>,
    totalOrder: Long,
    loading: StateKind?,
    onLoadMore: () -> Unit,
    onPullRefresh: () -> Unit,
    isOldAccount: Boolean,
    restrictionType: Int,
    state: l1,
    shippingType: String,
    imageConfig: ImageConfig,
    onSelectedChangedChip: (CodeFilter) -> Unit,
    onClickOtherOrderItem: (Any?) -> Unit,
    trackClickOrder: (Any?) -> Unit,
    trackClickSeeOtherProducts: (Any?) -> Unit,
    onTickerDismissed: () -> Unit,
) {
    // Keyed on currentTab, so switching tabs resets the highlighted chip to the first one.
    val filterIndex = remember(currentTab) { mutableStateOf(0) }
    val loadingKey = remember(loading) {
        // The cast is only reached when isFlagged() is true, which relies on every loading
        // StateKind being a StateKindLoading.
        val type = if (loading != null && loading.isFlagged()) (loading as StateKindLoading).loadingType else null
        // Maps the loading type to the string key PaginatedListSwipeRefreshV2 expects; any other
        // type, or no loading, gives an empty key.
        when (type) {
            LoadingType.LOAD_MORE -> "loadMore"
            LoadingType.SWIPE_REFRESH -> "swipeRefresh"
            else -> ""
        }
    }
    val context = LocalContext.current

    Column {
        // For example, with shippingType "DELIVERY" the pickup tab is dropped, and a
        // process/cancel tab with quantity 0 is hidden too.
        val visibleFilters = codeFilter.filter { filter ->
            // the pickup tab only applies to pickup orders, empty process/cancel tabs are hidden
            val hidden = filter == PickupCodeFilter.INSTANCE && shippingType != "PICKUP" ||
                filter == ProcessCancelCodeFilter.INSTANCE && filter.quantity < 1 ||
                filter == ProcessCancelAltCodeFilter.INSTANCE && filter.quantity < 1
            !hidden
        }
        // A label looks like "<label>(3)" when the filter holds 3 orders.
        val chips = visibleFilters.map { filter ->
            ChipItem(text = "${filterLabel(filter)}(${filter.quantity})")
        }
        ChipGroup(
            Modifier.padding(horizontal = 16.dp),
            chips,
            { chipIndex, _ ->
                onSelectedChangedChip(visibleFilters[chipIndex])
                filterIndex.value = chipIndex
            },
            ChipStyle.Outlined,
            filterIndex.value,
            false,
            null
        )

        val loadingType = if (loading != null && loading.isFlagged()) (loading as StateKindLoading).loadingType else null
        // Shimmer replaces the whole list only for the SHIMMER loading type; load-more and
        // swipe-refresh keep the list shown with its own indicator.
        if (loading?.isFlagged().orFalse() && loadingType == LoadingType.SHIMMER) {
            Column {
                OrderListShimmer(modifier = Modifier.fillMaxWidth().padding(PaddingValues(16.dp)))
            }
        } else {
            val isLoading = loading?.isFlagged().orFalse()
            // The content is rebuilt only when one of these inputs changes, so any new parameter
            // passed to PackageListContent must be added to this key list as well.
            val listContent = remember(
                orders, currentTab, restrictionType, isOldAccount, onTickerDismissed, imageConfig,
                trackClickOrder, context, onClickOtherOrderItem, trackClickSeeOtherProducts, state
            ) {
                PackageListContent(
                    @Suppress("UNCHECKED_CAST") (orders as List<com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel>),
                    restrictionType,
                    isOldAccount,
                    onTickerDismissed,
                    currentTab,
                    imageConfig,
                    trackClickOrder,
                    context,
                    onClickOtherOrderItem,
                    trackClickSeeOtherProducts,
                    state
                )
            }
            PaginatedListSwipeRefreshV2(
                onLoadMore = onLoadMore,
                totalItems = totalOrder,
                loading = isLoading,
                contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                emptyContent = {},
                onRefresh = onPullRefresh,
                loadingType = loadingKey,
                content = listContent
            )
        }
    }
}
