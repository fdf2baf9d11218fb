@file:JvmName("OrderPackageScreens")

package app.order.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.coroutines2.OrderNavigator
import app.util4.LanguageManager
import app.util4.NotificationHelper
import controller.ErrorTrackerController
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
