@file:JvmName("OrderPackageScreens")

package app.order.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.lifecycle.Observer
import app.model.status.StateKind
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.coroutines2.OrderNavigator
import app.seller.dispatch.ActionRunner
import app.cylaria.viewmodel.CylaRiaActionLambda
import app.model.status.ApiError
import app.textfield.TextFieldState
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.order.model.dto.OrderExternalReadyToShipUiModel
import app.util4.LanguageManager
import app.util4.NotificationHelper
import controller.ErrorTrackerController
import order.detail.OrderCheckRegularDropshipViewModel
import order.detail.OrderFulfillViewModel
import order.detail.OrderPackageBaseViewModel
import java.util.Date

// The order detail graph's package screens (OrderDetailScreenLambda kinds 18-23: check package, create package, order
// complete, fulfill, ready-to-ship form, ready to ship) in their plainest form, and its history row (kind 24). Each
// package screen shows the one package detail its view model reads (OrderPackageBaseViewModel.getPackageDetailState);
// back leaves through the navigation graph. [navigator] and [tracker] are the graph's, passed by every route.

/** A package screen of the order detail graph: the package id, then each product with its quantity and status. */
@Composable
fun OrderPackageScreen(viewModel: OrderPackageBaseViewModel, navigator: OrderNavigator, tracker: ErrorTrackerController) {
    val detail by viewModel.getPackageDetailState().collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = detail.info.packageId, fontWeight = FontWeight.Bold)
        detail.product.forEach { product ->
            val item = product.orderExternalItemUiModel
            Text(text = "${item.productName} x${item.qty}")
            Text(text = item.statusDesc)
        }
    }
}

/**
 * The fulfil screen's content ("orderFulfill/{packageId}", OrderDetailScreenLambda kind 21:
 * OrderFulfillScreen, whose content, content.PackageScreenContent, hands on to this): the package's in-stock
 * [products] (the screen selects each to start with), each to tick and each with its change-quantity action (ActionRunner
 * kind 9: the update quantity screen of the item), and the ready-to-ship button, on while one is
 * selected ([hasSelection]), that marks the package ready to ship (OrderFulfillViewModel.markReadyToShip: the
 * fulfil-order request for the first selected item). The screen's effects act on the result and show its errors.
 */
@Composable
fun OrderFulfillContent(
    products: MutableState<List<OrderExternalItemDetailUiModel>>,
    viewModel: OrderFulfillViewModel,
    info: OrderExternalPackageInfoUiModel,
    navigator: OrderNavigator,
    hasSelection: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = info.packageId, fontWeight = FontWeight.Bold)
        products.value.forEach { product ->
            Row(modifier = Modifier.toggleable(product.selected) { selected ->
                products.value = products.value.map { if (it === product) it.copy().also { copy -> copy.selected = selected } else it }
            }) {
                Checkbox(checked = product.selected, onCheckedChange = null)
                Text(text = "${product.orderExternalItemUiModel.productName} x${product.orderExternalItemUiModel.qty}")
            }
            TextButton(onClick = ActionRunner(viewModel, navigator, product, 9)) {
                Text(text = stringResource(R.string.label_edit_quantity))
            }
        }
        Button(enabled = hasSelection, onClick = {
            val first = products.value.first { it.selected }
            viewModel.markReadyToShip(OrderExternalReadyToShipUiModel(orderId = first.orderNo, orderItemNo = first.orderItemNo,
                packageId = info.packageId, type = info.productTypeCode))
        }) {
            Text(text = stringResource(2131954521))
        }
    }
}

/**
 * The check package screen ("orderCheckPackage", OrderDetailScreenLambda kind 18; a regular dropship package): the
 * package, the titled field of OrderPackageInfoContent (its TextFieldState is what the check sends
 * as the airway bill) and the check button (CylaRiaActionLambda kind 4: the fulfil-order request with the typed
 * airway bill). A checked package returns to its detail; an error shows its message.
 */
@Composable
fun OrderCheckPackageScreen(viewModel: OrderCheckRegularDropshipViewModel, navigator: OrderNavigator, tracker: ErrorTrackerController) {
    val airwayBill = remember { mutableStateOf(TextFieldState()) }
    val error = rememberErrorMessage(viewModel)
    LaunchedEffect(viewModel) {
        viewModel.checkStream.collect { if (it) navigator.navigateUp() }
    }
    Column {
        OrderPackageScreen(viewModel, navigator, tracker)
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = stringResource(R.string.awb_no), fontWeight = FontWeight.Bold)
            OutlinedTextField(
                value = airwayBill.value.text,
                onValueChange = { airwayBill.value = TextFieldState(it) },
                label = { Text(text = stringResource(R.string.receipt_or_awb_no)) },
            )
            error.value?.let { Text(text = it) }
            Button(onClick = CylaRiaActionLambda(4, viewModel, airwayBill)) {
                Text(text = stringResource(2131952259))
            }
        }
    }
}

/** The message of the view model's last error (its messages' ApiError, which the request's end follows with Loading). */
@Composable
private fun rememberErrorMessage(viewModel: OrderPackageBaseViewModel): State<String?> {
    val error = remember(viewModel) { mutableStateOf<String?>(null) }
    DisposableEffect(viewModel) {
        val observer = Observer<StateKind> { if (it is ApiError) error.value = it.message }
        viewModel.messages.observeForever(observer)
        onDispose { viewModel.messages.removeObserver(observer) }
    }
    return error
}

/**
 * One row of the package's order history: the status (bold when [highlight]), its time in the app language, and the
 * notes. [label] is the history's label and [productTypeCode] the package's product type, passed by the history list.
 */
@Composable
fun OrderHistoryRow(
    orderStatus: String,
    highlight: Boolean,
    notes: String,
    actionTimestamp: Date?,
    productTypeCode: String,
    label: String,
) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(text = orderStatus, fontWeight = if (highlight) FontWeight.Bold else FontWeight.Normal)
        if (actionTimestamp != null) {
            Text(text = NotificationHelper.formatTimestamp(actionTimestamp.time, "dd MMM yyyy, HH.mm", LanguageManager.getLanguage()))
        }
        if (notes.isNotEmpty()) {
            Text(text = notes)
        }
    }
}
