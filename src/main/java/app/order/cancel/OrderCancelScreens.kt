package app.order.cancel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutines2.OrderNavigator
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import controller.ErrorTrackerController
import order.detail.OrderUpdateQuantityViewModel

/**
 * The package cancel screen of the order detail (route "orderCancelPackage/{packageId}",
 * NavActionHandler kind 0): the loaded package's items, each to tick, and a button that cancels the
 * ticked ones through the view model; once the result comes back the screen closes. [errorTracker]
 * is the screen's error tracker, which the view model's error dialogs use.
 */
@Composable
fun OrderCancelPackageContent(
    viewModel: OrderUpdateQuantityViewModel,
    selectedOrderId: String,
    errorTracker: ErrorTrackerController,
    navigator: OrderNavigator,
) {
    val items = remember(selectedOrderId) { viewModel.packageDetail.product }
    val selected = remember(selectedOrderId) { mutableStateListOf<OrderExternalItemDetailUiModel>() }
    LaunchedEffect(viewModel) {
        viewModel.quantityStream.collect { navigator.navigateUp() }
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        items.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = item in selected,
                    onCheckedChange = { checked -> if (checked) selected.add(item) else selected.remove(item) }
                )
                Text(text = item.orderExternalItemUiModel.productName)
            }
        }
        Button(
            onClick = { viewModel.submitItemCancellation(ArrayList(selected), true) },
            enabled = selected.isNotEmpty()
        ) {
            Text(text = stringResource(android.R.string.cancel))
        }
    }
}

/**
 * The item screen of the order detail (route "orderUpdateQuantity/{orderItemId}", NavActionHandler
 * kind 1): the item's name and quantity, and a button that cancels the item through the view
 * model; once the result comes back the screen closes. Nothing shows for an item the loaded package
 * doesn't hold.
 */
@Composable
fun ItemQuantityScreen(
    viewModel: OrderUpdateQuantityViewModel,
    orderItemId: String,
    dropdownConsumer: ErrorTrackerController,
    navigator: OrderNavigator,
) {
    val item = remember(orderItemId) { viewModel.packageDetail.product.firstOrNull { it.orderItemNo == orderItemId } }
    LaunchedEffect(viewModel) {
        viewModel.quantityStream.collect { navigator.navigateUp() }
    }
    if (item == null) return
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = item.orderExternalItemUiModel.productName)
        Text(text = item.orderExternalItemUiModel.qty.toString())
        Button(onClick = { viewModel.submitItemCancellation(arrayListOf(item), false) }) {
            Text(text = stringResource(android.R.string.cancel))
        }
    }
}
