package app.order.cancel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutines2.OrderNavigator
import app.model.status.ApiError
import app.order.detail3.loadPackageDetailCoroutine
import com.midarix.blibli.mta.order.model.dto.OrderExternalCancellationReasonUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import controller.ErrorTrackerController
import order.detail.OrderUpdateQuantityViewModel

/**
 * The package cancel screen of the order detail (route "orderCancelPackage/{packageId}",
 * NavActionHandler kind 0): the in-stock items of the package the detail loaded, each to tick, the
 * cancellation reasons (loadPackageDetailCoroutine) to choose one from, and a button, on once an item
 * is ticked and a reason chosen, that cancels the ticked ones with that reason through the view
 * model; once the result comes back the screen closes, and an error's message shows. [errorTracker]
 * is the screen's error tracker, which the view model's error dialogs use.
 */
@Composable
fun OrderCancelPackageContent(
    viewModel: OrderUpdateQuantityViewModel,
    selectedOrderId: String,
    errorTracker: ErrorTrackerController,
    navigator: OrderNavigator,
) {
    val detail by viewModel.getPackageDetailState().collectAsState()
    val items = detail.productInStock
    val selected = remember(selectedOrderId) { mutableStateListOf<OrderExternalItemDetailUiModel>() }
    val reasons by viewModel.eventLiveData.observeAsState(null)
    var reason by remember { mutableStateOf<OrderExternalCancellationReasonUiModel?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) { loadPackageDetailCoroutine(viewModel) }
    LaunchedEffect(viewModel) {
        viewModel.quantityStream.collect { navigator.navigateUp() }
    }
    LaunchedEffect(viewModel) {
        viewModel.productStream.collect { error = (it as? ApiError)?.message.orEmpty() }
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        items.forEach { item ->
            Row(
                modifier = Modifier.toggleable(item in selected) { checked -> if (checked) selected.add(item) else selected.remove(item) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = item in selected, onCheckedChange = null)
                Text(text = item.orderExternalItemUiModel.productName)
            }
        }
        (reasons as? List<*>)?.forEach { option ->
            option as OrderExternalCancellationReasonUiModel
            Row(modifier = Modifier.selectable(option == reason) { reason = option }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = option == reason, onClick = null)
                Text(text = option.reason)
            }
        }
        error?.let { Text(text = it) }
        Button(
            onClick = {
                selected.forEach { it.reason = reason?.reason; it.reasonCode = reason?.reasonCode }
                viewModel.submitItemCancellation(ArrayList(selected), true)
            },
            enabled = selected.isNotEmpty() && reason != null
        ) {
            Text(text = stringResource(android.R.string.cancel))
        }
    }
}

/**
 * The item screen of the order detail (route "orderUpdateQuantity/{orderItemId}", NavActionHandler
 * kind 1): the item's name and quantity, and a button that cancels the item through the view
 * model; once the result comes back the screen closes, and an error's message shows. Nothing shows
 * for an item the loaded package doesn't hold.
 */
@Composable
fun ItemQuantityScreen(
    viewModel: OrderUpdateQuantityViewModel,
    orderItemId: String,
    dropdownConsumer: ErrorTrackerController,
    navigator: OrderNavigator,
) {
    val item = remember(orderItemId) { viewModel.getPackageDetailState().value.product.firstOrNull { it.orderItemNo == orderItemId } }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.quantityStream.collect { navigator.navigateUp() }
    }
    LaunchedEffect(viewModel) {
        viewModel.productStream.collect { error = (it as? ApiError)?.message.orEmpty() }
    }
    if (item == null) return
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = item.orderExternalItemUiModel.productName)
        Text(text = item.orderExternalItemUiModel.qty.toString())
        error?.let { Text(text = it) }
        Button(onClick = { viewModel.submitItemCancellation(arrayListOf(item), false) }) {
            Text(text = stringResource(android.R.string.cancel))
        }
    }
}
