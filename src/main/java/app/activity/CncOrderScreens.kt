@file:JvmName("CncOrderScreens")

package app.activity

import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.order.detail2.AlteZaDetailViewModel
import app.util4.withLoading
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.cnc.CNCAcceptOrderRequest
import com.midarix.blibli.mta.lib.model.request.cnc.CNCSettleOrderRequest
import com.midarix.blibli.mta.lib.model.request.cnc.CncCancelOrderRequest
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity
import io.reactivex.Observable
import retrofit2.Response

// The CNC order detail's navigation destinations (AlteZaDetailLambda kind 0's routes: "alteZaDetail", "cncAcceptOrder",
// "cncCompleteOrder", "cncCancelOrder"), in their plainest form: each shows the package's order detail from the
// activity's AlteZaDetailViewModel and, for an action route, the one action it names through AlteZaApi (accept, settle,
// cancel), then returns to the detail route, which loads the package again.

/** The activity that hosts the graph, found through the composition's context (wrappers unwrapped). */
private fun Context.alteZaActivity(): AlteZaDetailActivity {
    var context: Context = this
    while (context !is AlteZaDetailActivity && context is ContextWrapper) context = context.baseContext
    return context as AlteZaDetailActivity
}

/** The order detail route: reads the package/order arguments into the view model and loads the package. */
@Composable
fun CncOrderDetailScreen(navController: NavController, entry: NavBackStackEntry) {
    val viewModel = LocalContext.current.alteZaActivity().stateViewModel
    LaunchedEffect(entry) {
        val arguments = entry.arguments
        viewModel.packageId = arguments?.getString("packageId").orEmpty()
        viewModel.orderId = arguments?.getString("orderNo").orEmpty()
        viewModel.orderItemId = arguments?.getString("orderItemNo").orEmpty()
        viewModel.orderStatus = arguments?.getString("orderStatus").orEmpty()
        viewModel.loadOrderDetail()
    }
    CncOrderDetailBody(viewModel) {}
}

/**
 * The accept route: the order detail and the accept action for [entry]'s package. [fromScanQr] tells that the route was
 * opened from a scanned code (the graph passes the entry method); the screen is the same either way.
 */
@Composable
fun CncAcceptOrderScreen(navController: NavController, entry: NavBackStackEntry, fromScanQr: Boolean) {
    val context = LocalContext.current
    val viewModel = context.alteZaActivity().stateViewModel
    val packageId = entry.arguments?.getString("packageId").orEmpty()
    LoadPackage(viewModel, packageId)
    CncOrderDetailBody(viewModel) {
        Button(onClick = {
            runAction(viewModel, viewModel.alteZaApi.acceptOrder(CNCAcceptOrderRequest(packageId))) {
                Toast.makeText(context, context.getString(R.string.common_order_accepted), Toast.LENGTH_SHORT).show()
                navController.navigate("alteZaDetail")
            }
        }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.global_accept_order))
        }
    }
}

/** The complete route: the order detail, the settlement code (prefilled with [settlementCode]) and the settle action. */
@Composable
fun CncCompleteOrderScreen(navController: NavController, entry: NavBackStackEntry, settlementCode: String?) {
    val context = LocalContext.current
    val viewModel = context.alteZaActivity().stateViewModel
    val packageId = entry.arguments?.getString("packageId").orEmpty()
    LoadPackage(viewModel, packageId)
    var code by remember { mutableStateOf(settlementCode.orEmpty()) }
    CncOrderDetailBody(viewModel) { detail ->
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            label = { Text(stringResource(R.string.order_cnc_complete_order_settlement_code)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = {
            val first = detail?.orderProductList?.firstOrNull()
            val request = CNCSettleOrderRequest(first?.orderId, first?.orderItemId, packageId, code)
            runAction(viewModel, viewModel.alteZaApi.settleOrder(request)) {
                Toast.makeText(context, context.getString(R.string.order_cnc_complete_order_completed_success, code), Toast.LENGTH_SHORT).show()
                navController.navigate("alteZaDetail")
            }
        }, enabled = code.isNotBlank() && detail != null, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.confirm_order_completed))
        }
    }
}

/** The cancel route: the order detail, the cancellation reason and the cancel action for every item of the package. */
@Composable
fun CncCancelOrderScreen(navController: NavController, entry: NavBackStackEntry) {
    val context = LocalContext.current
    val viewModel = context.alteZaActivity().stateViewModel
    val packageId = entry.arguments?.getString("packageId").orEmpty()
    LoadPackage(viewModel, packageId)
    var reason by remember { mutableStateOf("") }
    CncOrderDetailBody(viewModel) { detail ->
        OutlinedTextField(
            value = reason,
            onValueChange = { reason = it },
            label = { Text(stringResource(R.string.order_reason_cancel_bottom_sheet_title)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = {
            val requests = detail?.orderProductList.orEmpty().map { CncCancelOrderRequest(it.orderItemId, reason) }
            runAction(viewModel, viewModel.alteZaApi.cancelOrders(requests)) {
                Toast.makeText(context, context.getString(R.string.order_cnc_cancel_order_cancelled_success), Toast.LENGTH_SHORT).show()
                navController.navigate("alteZaDetail")
            }
        }, enabled = reason.isNotBlank() && detail != null, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.global_cancel_order_in_new_screen))
        }
    }
}

/** Loads [packageId]'s detail into [viewModel] once for the route. */
@Composable
private fun LoadPackage(viewModel: AlteZaDetailViewModel, packageId: String) {
    LaunchedEffect(packageId) {
        viewModel.packageId = packageId
        viewModel.loadOrderDetail()
    }
}

/** Runs [call] with the view model's loading state and errors; [onSuccess] when the response is successful. */
private fun runAction(viewModel: AlteZaDetailViewModel, call: Observable<out Response<*>>, onSuccess: () -> Unit) {
    viewModel.addDisposable(
        call.withLoading(viewModel, ErrorDisplayMode.DIALOG)
            .subscribe({ response -> if (response.isSuccessful) onSuccess() }, { viewModel.showError(it) })
    )
}

/** The loaded package's order detail (nothing while it loads), then [actions]. */
@Composable
private fun CncOrderDetailBody(viewModel: AlteZaDetailViewModel, actions: @Composable (AlteZaDetailUiModel?) -> Unit) {
    val detail by viewModel.orderDetailFlow.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        detail?.let { model ->
            Text(model.orderIdText)
            Text(model.orderItemIdText)
            Text(model.orderStatus)
            Text(model.customerName)
            Text(model.orderPickupPointName)
            Text(model.pickupDeadlineDateText)
            model.orderProductList.forEach { item -> Text("${item.orderProductName} x${item.productQuantity}") }
        }
        actions(detail)
    }
}
