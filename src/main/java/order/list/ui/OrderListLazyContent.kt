/*
 * Fills a lazy list in one of two modes, chosen by the constructor that built the object. Kind 0
 * builds the order list. It always emits a leading item, then one of three things: an error item
 * when the loading state holds an ErrorState, three shimmer rows when priceFormat is
 * "shimmerLoading", or one keyed OrderItemListItem per order. Kind 1 emits one PricedItemContent
 * per element of a plain list, without keys. Both constructors write the same nine fields, so what
 * each field holds depends on kind.
 */
package order.list.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.loading.ErrorState
import app.loading2.LoadingStateType
import app.order.search.OrderSearchViewModel
import app.ui.content.IndexedContentType
import app.ui.keys.KeySelector
import app.ui.lazy.IndexedKey
import app.ui.list.ListContentType
import app.ui.product.PricedItemContent
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import java.text.DecimalFormat
import k1.f0_2
import order.list.viewmodel.InstantPickupListViewModel

class OrderListLazyContent : Function1<LazyListScope, Unit> {
    /**
     * 0 for the order list and 1 for the priced list; only the constructors set it.
     */
    val kind: Int
    /**
     * In kind 0 this is compared with "shimmerLoading"; in kind 1 it holds the label.
     */
    val priceFormat: String
    /**
     * In kind 0 a MutableState of LoadingStateType; in kind 1 the item list.
     */
    val loadingState: Any
    /**
     * In kind 0 a MutableState whose value must be a List; in kind 1 the DecimalFormat.
     */
    val orders: Any
    val fragment: Any
    /**
     * In kind 0 this is handed to OrderItemListItem as its item action; in kind 1 it is the item
     * click callback.
     */
    val onLoadMore: Function<*>
    /**
     * In kind 0 this is handed on as the long-press callback; in kind 1 it holds the f0_2
     * controller.
     */
    val onRetry: Any
    val viewModel: Any
    /**
     * In kind 0 the permission launcher; in kind 1 the text string.
     */
    val launcherOrContext: Any

    constructor(
        priceFormat: String,
        loadingState: MutableState<LoadingStateType>,
        orders: MutableState<*>,
        fragment: InstantPickupListViewModel,
        onLoadMore: Function2<*, *, *>,
        onRetry: Function1<*, *>,
        viewModel: OrderSearchViewModel,
        launcherOrContext: ActivityResultLauncher<String>
    ) {
        kind = 0
        this.priceFormat = priceFormat
        this.loadingState = loadingState
        this.orders = orders
        this.fragment = fragment
        this.onLoadMore = onLoadMore
        this.onRetry = onRetry
        this.viewModel = viewModel
        this.launcherOrContext = launcherOrContext
    }

    constructor(
        items: List<*>,
        decimalFormat: DecimalFormat,
        imageConfig: ImageConfig,
        onItemClick: Function3<*, *, *, *>,
        label: String,
        controller: f0_2,
        context: Context,
        text: String
    ) {
        kind = 1
        this.loadingState = items
        this.orders = decimalFormat
        this.fragment = imageConfig
        this.onLoadMore = onItemClick
        this.priceFormat = label
        this.onRetry = controller
        this.viewModel = context
        this.launcherOrContext = text
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val modifier = Modifier
                val header = ListItemContent(modifier, 1)
                scope.item(content = composableLambdaInstance(1553409204, true, header))
                // The error check runs before the shimmer check, so an error hides the shimmer
                // rows; the leading item is emitted in every case.
                if ((loadingState as MutableState<*>).value is ErrorState) {
                    val errorItem = ListItemContent(modifier, 2)
                    scope.item(content = composableLambdaInstance(-1034327006, true, errorItem))
                } else if (priceFormat == "shimmerLoading") {
                    // Emits exactly three placeholder rows, whatever the list holds.
                    for (i in 0 until 3) {
                        val shimmerItem = ListItemContent(modifier, 0)
                        scope.item(content = composableLambdaInstance(411801046, true, shimmerItem))
                    }
                } else {
                    // Reads the list current at the time the scope is filled; a value that is not
                    // a List throws ClassCastException.
                    val items = (orders as MutableState<*>).value as List<*>
                    val keySelector = KeySelector(25)
                    val size = items.size
                    // Passed as the items key function, so rows are matched by key rather than by
                    // position when the list changes.
                    val key = IndexedKey(9, keySelector, items)
                    val contentType = IndexedContentType(items, 24)
                    val itemContent = OrderItemListItem(
                        items,
                        fragment as InstantPickupListViewModel,
                        onLoadMore as Function2<*, *, *>,
                        onRetry as Function1<*, *>,
                        viewModel as OrderSearchViewModel,
                        launcherOrContext as ActivityResultLauncher<String>
                    )
                    scope.items(size, key, contentType, composableLambdaInstance(-1091073711, true, itemContent))
                }
            }
            else -> {
                // These casts only succeed for objects built by the kind 1 constructor.
                val items = loadingState as List<*>
                val size = items.size
                val contentType = ListContentType(items, 3)
                val itemContent = PricedItemContent(
                    items,
                    orders as DecimalFormat,
                    fragment as ImageConfig,
                    onLoadMore as Function3<*, *, *, *>,
                    priceFormat,
                    onRetry as f0_2,
                    viewModel as Context,
                    launcherOrContext as String
                )
                // With a null key, rows are identified by their position in the list.
                scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
            }
        }
    }
}
