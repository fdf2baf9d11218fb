package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutines2.OrderNavigator
import controller.ErrorTrackerController
import order.detail.OrderDetailViewModel

/**
 * The order package detail page (route "orderDetail/{packageId}", OrderDetailRouteContent) in the form that the
 * compiled-form route content calls it: the source-form page run with the caller's composer. The tracker and the
 * navigator are the route's (the page itself reads neither).
 */
fun PackageDetailScreen(
    packageId: String,
    viewModel: OrderDetailViewModel,
    tracker: ErrorTrackerController,
    navigator: OrderNavigator,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = { PackageDetailPage(packageId, viewModel) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Loads the package [packageId] once (OrderDetailViewModel.loadPackage, whose observer publishes it on the
 * package detail state) and shows it: the package (id, status, the customer's note) and one row per product
 * (name, SKU, quantity, price).
 */
@Composable
fun PackageDetailPage(packageId: String, viewModel: OrderDetailViewModel) {
    LaunchedEffect(packageId) { viewModel.loadPackage(packageId) }
    val detail by viewModel.getPackageDetailState().collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(detail.info.packageId)
                Text(detail.info.status)
                Text(detail.info.customerNote)
            }
            DividerLine(null)
        }
        items(detail.product) { product ->
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(product.orderExternalItemUiModel.productName)
                Text(product.merchantSku)
                Text(product.orderExternalItemUiModel.qty.toString())
                Text(product.price.toString())
            }
            DividerLine(null)
        }
    }
}
