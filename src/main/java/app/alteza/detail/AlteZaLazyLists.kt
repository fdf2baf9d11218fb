/*
 * Builds LazyListScope content lambdas and event callbacks for order detail, paged list and return
 * screens. Two builders wrap a single section into one list item. loadMoreItems chooses among
 * three layouts from the paging state and a loading type string. returnDestination passes its
 * captured arguments and the entry to the fragment. onTriggerBooking either calls the view model
 * directly or defers the call to a confirmation dialog, and it reports the outcome through the
 * screen's shared alert dialog.
 */
package app.alteza.detail

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.alteza.booking.AlteZaBookingViewModel
import app.list.ItemListScreen
import app.network.ErrorResult
import app.network.RequestResult
import app.order.detail.ExternalPackageViewModel
import order.detail.OrderDetailViewModel
import app.order.screen.OrderDetailCallbacks
import app.order.screen.OrderDetailScreenState
import app.paging.LoadingMore
import app.paging.PagingState
import app.returns.filter.ReturnNavigator
import app.state.ReturnsViewState
import app.ui.alert.AlertType
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.lib.model.request.order.OrderTriggerBookingRequest
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageCustomerInfoUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment

/**
 * Items of the CnC order detail LazyColumn.
 */
internal fun alteZaDetailItems(
    order: AlteZaDetailUiModel,
    viewModel: AlteZaBookingViewModel,
    imageConfig: ImageConfig,
    onOpenImage: (String) -> Unit,
    onCopyText: (String) -> Unit,
): LazyListScope.() -> Unit = {
    item {
        // The whole detail is one item, so the LazyColumn holds a single entry and cannot reuse
        // parts of the section.
        AlteZaDetailSection(order, viewModel, imageConfig, onOpenImage, onCopyText)
    }
}

/**
 * Items of a LazyLoadMoreColumn: a loading footer, a shimmer placeholder or the loaded list.
 */
internal fun loadMoreItems(
    screen: ItemListScreen,
    loadingType: String,
    pagingState: State<PagingState>,
    items: State<List<*>>,
    context: Context,
): LazyListScope.() -> Unit = {
    if (pagingState.value is LoadingMore) {
        // LoadingMore is checked first. While another page is loading, the already loaded rows
        // stay listed and the footer indicator follows them, whatever loadingType says.
        val list = items.value
        // The key is null, so rows are identified by position. The third argument is the
        // contentType, set to the element itself. The list is read once into a local, so the count
        // and the index lookups use the same snapshot.
        items(list.size, null, { index -> list[index] }) { index ->
            ListItemRow(list[index], screen, context)
        }
        // The footer comes after the rows, so 20 loaded rows give 21 items.
        item { LoadMoreIndicator() }
    } else if (loadingType == "shimmerLoading") {
        // This layout applies only when paging is not LoadingMore and loadingType is exactly
        // "shimmerLoading". One placeholder replaces the rows even if some are already loaded.
        item { ShimmerPlaceholder() }
    } else {
        val list = items.value
        // An empty list produces no items at all.
        items(list.size, null, { index -> list[index] }) { index ->
            ListItemRow(list[index], screen, context)
        }
    }
}

/**
 * Forwards a navigation entry of the return list to the fragment.
 */
internal fun returnDestination(
    fragment: ReturnListFragment,
    viewState: ReturnsViewState,
    listState: i0.d_2,
    navigator: ReturnNavigator,
    route: String,
): (W3.D_2) -> Any? = { entry ->
    fragment.handleReturnDestination(viewState, listState, navigator, route, entry)
}

/**
 * Triggers a booking, asking for confirmation first when the package can be retriggered,
 * and shows the outcome in the alert dialog.
 */
internal fun onTriggerBooking(
    screenState: OrderDetailScreenState,
    viewModel: OrderDetailViewModel,
    context: Context,
    packageDetail: State<OrderExternalPackageDetailUiModel>,
    requestResult: State<RequestResult>,
): (OrderTriggerBookingRequest) -> Unit = { request ->
    val alertDialog = screenState.alertDialog
    val retriggerEligible = packageDetail.value.info.retriggerEligible
    val result = requestResult.value
    if (retriggerEligible) {
        // For an eligible package only a warning is shown here. triggerBooking runs only if the
        // positive button is tapped, and the negative button has an empty action.
        val title = context.getString(2131952082)
        alertDialog.setContent(AlertType.WARNING, title, context.getString(2131952087))
        alertDialog.setPositiveButton(context.getString(2131952081)) { viewModel.triggerBooking(request) }
        alertDialog.setNegativeButton(context.getString(2131952167)) { }
        alertDialog.show(true)
    } else {
        // A package that cannot be retriggered is booked at once, with no confirmation step.
        viewModel.triggerBooking(request)
        // result was read before triggerBooking was called, so this branch goes by the value
        // requestResult held when the callback started.
        if (result.isError()) {
            // If the result reports an error but is not an ErrorResult, the title and message fall
            // back to empty strings.
            val error = result as? ErrorResult
            alertDialog.setContent(AlertType.ERROR, error?.title ?: "", error?.message ?: "")
            alertDialog.setNegativeButton(context.getString(2131952286)) { }
            alertDialog.show(true)
        } else {
            // The success dialog sets only a positive button, and that button has an empty action.
            val title = context.getString(2131952086)
            alertDialog.setContent(AlertType.SUCCESS, title, context.getString(2131952085))
            alertDialog.setPositiveButton(context.getString(2131952286)) { }
            alertDialog.show(true)
        }
    }
}

/**
 * Items of the external package customer info LazyColumn.
 */
internal fun externalPackageCustomerItems(
    customerInfo: OrderExternalPackageCustomerInfoUiModel,
    packages: List<*>,
    viewModel: ExternalPackageViewModel,
    callbacks: OrderDetailCallbacks,
    expandedState: State<*>,
): LazyListScope.() -> Unit = {
    item {
        // As with the order detail, the customer section is placed as one list item.
        ExternalPackageCustomerSection(customerInfo, packages, viewModel, callbacks, expandedState)
    }
}
