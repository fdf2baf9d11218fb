package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.accessibility.mapStatusCodeToLabel
import app.coroutines2.ExternalPackageSheet
import app.coroutines2.OrderNavigator
import app.directreturn.submit.OrderAction
import app.model.status.ContentLoadedState
import app.order.detail3.OrderActionButtonContent
import app.sheet.ModalSheetController
import app.textfield.TextFieldState
import app.ui.compose7.DialogState
import app.util4.LanguageManager
import controller.ErrorTrackerController
import order.detail.OrderDetailViewModel

/**
 * The order package detail page (route "orderDetail/{packageId}", OrderDetailRouteContent) in the form that the
 * compiled-form route content calls it: the source-form page run with the caller's composer, with the route's tracker
 * and navigator.
 */
fun PackageDetailScreen(
    packageId: String,
    viewModel: OrderDetailViewModel,
    tracker: ErrorTrackerController,
    navigator: OrderNavigator,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = { PackageDetailPage(viewModel, tracker, navigator) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Shows the package that OrderDetailActivityV2 loads (published on the package detail state): the package (id, status
 * label, the customer's note), one row per product (name, SKU, quantity, price), and while the package needs a step
 * (ExternalPackageSheet.needsAction) the action button: its label OrderActionButtonContent mode 0, its click the
 * package sheet's OrderAction (create, check, ready to ship, confirm: the step's screen on the order graph).
 */
@Composable
fun PackageDetailPage(viewModel: OrderDetailViewModel, tracker: ErrorTrackerController, navigator: OrderNavigator) {
    val detail by viewModel.getPackageDetailState().collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val sheet = remember(detail, tracker, context) {
        ExternalPackageSheet(tracker, ContentLoadedState, context, DialogState(), ModalSheetController(sheetState), scope, detail,
            launcher, LanguageManager.getLanguage(), 0)
    }
    val onTrack: (String, String?) -> Unit = { event, label -> viewModel.trackEvent(event, label, null, null) }
    val onAction = remember(sheet, navigator) {
        OrderAction(onTrack, sheet, navigator, detail, { _: String -> }, mutableStateOf(TextFieldState()), 5)
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(detail.info.packageId)
                Text(mapStatusCodeToLabel(detail.info.status))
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
        if (sheet.needsAction()) {
            item {
                Button(onClick = onAction, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    OrderActionButtonContent(sheet, 0).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
