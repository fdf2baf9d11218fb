@file:JvmName("OrderListScreen")

package app.order2

import android.content.Intent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Observer
import app.model.status.StateKind
import app.order.filter.AnyCodeFilter
import app.order.filter.OrderTrackerEvent
import app.order.ui3.showOrderListContent
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import com.midarix.blibli.mta.order.view.OrderDetailActivityV2

/**
 * The order list screen's content (OrderListFragment's compose view, through ScreenContentLambda kind 20): the
 * packages of [OrderListFragment.orderViewModel] in showOrderListContent. The view model's loading state (its
 * messages) drives the shimmer, pull-refresh and load-more indicators; the end of the list loads the next page and a
 * pull reloads the first. Taps report the view model's tracker events (OrderListTracker sends them); the "other
 * products" action opens the package's detail page, as a tap on the card does (ActionCallback kind 3).
 * No sub-status chips: nothing in the tree states which status filters a tab offers; no account restriction, shipping
 * type or package header is known to this screen, so those take their plain values (false, 0, "").
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderListScreenContent(fragment: OrderListFragment) {
    val viewModel = fragment.orderViewModel
    val context = LocalContext.current
    val currentTab by viewModel.selectedTab.collectAsState()
    val orders by viewModel.orderPackages.collectAsState()
    var loading by remember { mutableStateOf<StateKind?>(viewModel.messages.value) }
    DisposableEffect(viewModel) {
        val observer = Observer<StateKind> { loading = it }
        viewModel.messages.observe(fragment.viewLifecycleOwner, observer)
        onDispose { viewModel.messages.removeObserver(observer) }
    }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // As AlteZaDetailViewModel.buildImageConfig builds it: the image header flag and the stored image settings.
    val imageConfig = remember(viewModel) {
        ImageConfig(
            viewModel.featureFlags.isEnabled("featureFlagImageHeader", true),
            viewModel.imageConfigStore.getImageConfigValue(),
        )
    }
    showOrderListContent(
        currentTab = currentTab ?: AnyCodeFilter.INSTANCE,
        codeFilter = emptyList(),
        orders = orders.orEmpty(),
        totalOrder = viewModel.totalItems.toLong(),
        loading = loading,
        onLoadMore = {
            viewModel.currentPage++
            viewModel.loadOrderList(ErrorDisplayMode.LOAD_MORE)
        },
        onPullRefresh = {
            viewModel.currentPage = 0
            viewModel.loadOrderList(ErrorDisplayMode.SWIPE_REFRESH)
        },
        isOldAccount = false,
        restrictionType = 0,
        state = sheetState,
        shippingType = "",
        imageConfig = imageConfig,
        onSelectedChangedChip = { filter -> viewModel.selectOrderTab(currentTab, filter) },
        onClickOtherOrderItem = { item ->
            val packageId = (item as OrderExternalPackageUiModel).packageId
            context.startActivity(Intent(context, OrderDetailActivityV2::class.java).putExtra("packageId", packageId))
        },
        trackClickOrder = { packageId ->
            viewModel.trackerEvent.value = OrderTrackerEvent("TRACK_CLICK_ORDER_CARD", packageId as String?)
        },
        trackClickSeeOtherProducts = { packageId ->
            viewModel.trackerEvent.value = OrderTrackerEvent("TRACK_CLICK_SEE_OTHER_PRODUCTS", packageId as String?)
        },
        onTickerDismissed = {},
    )
}
