/*
 * Draws the order detail screen body: a scrollable tab row whose selected tab is tabIndex,
 * followed by the content for that tab. Tab 0 shows the first history item with back, action and
 * reorder callbacks. Tab 1 lists the package's products for selection. Tab 2 shows payment and
 * settlement details with a confirm checkbox. Callback wrappers are cached with remember, keyed on
 * the values they capture, so they are rebuilt only when those values change. The checkbox state
 * lives in confirmState, which the caller owns and OrderStateUpdateAction updates.
 */
package app.order.detail3

import android.content.Context
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import app.cylaria.viewmodel.CylaRiaActionLambda
import app.directreturn.submit.ActionCallbackAdapter
import app.product.ui.ActionDispatcher
import app.product.variant.VariantCallbackFunction
import app.seller.dispatch.ActionRunner
import app.returns.view.ReturnUiKt
import app.ui.compose6.OrderExternalContent
import app.accessibility.OrderComposablesKt
import app.coroutines2.OrderNavigator
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import java.text.DecimalFormat

class OrderDetailScaffoldContent(
    private val tabIndex: Int,
    private val historyItems: List<*>,
    private val navigator: OrderNavigator,
    private val sheet: ExternalPackageSheet,
    private val packageDetail: OrderExternalPackageDetailUiModel,
    private val onBackClick: (Any?) -> Unit,
    private val onActionClick: (Any?, Any?, Any?) -> Unit,
    private val onReorderClick: (Any?) -> Unit,
    private val showPrices: Boolean,
    private val priceFormat: DecimalFormat,
    private val imageConfig: ImageConfig,
    private val onPaymentClick: (Any?) -> Unit,
    private val context: Context,
    private val products: List<*>,
    private val onCloseClick: (Any?) -> Unit,
    private val confirmState: MutableState<Any?>
) {

    @Composable
    operator fun invoke(scope: e0.A_2) {
        // Zero edge padding keeps the first and last tabs flush with the row edges.
        val padding = 0.dp
        val background = R0.u_2.d
        // Wrapped with rememberComposableLambda so the same lambda instance is reused across
        // recompositions; it fills the indicator slot.
        val topBar = rememberComposableLambda(
            -1887179015,
            true,
            ProductDetailTopBar(tabIndex, 1)
        )
        // Supplies the tabs slot and captures products, tabIndex, packageDetail and onCloseClick.
        val content = rememberComposableLambda(
            179076345,
            true,
            OrderDetailTabsContent(products, tabIndex, packageDetail, onCloseClick)
        )
        ScrollableTabRow(
            selectedTabIndex = tabIndex,
            containerColor = background,
            edgePadding = padding,
            indicator = topBar,
            divider = OrderDetailTabDefaults.divider,
            tabs = content
        )

        // Any tabIndex other than 0, 1 or 2 renders the tab row with no body.
        when (tabIndex) {
            0 -> {
                // The result is cast to OrderExternalHistoryItemUiModel; any other type throws
                // ClassCastException.
                val model = yt.n_2.V(historyItems) as OrderExternalHistoryItemUiModel
                // Keyed on the callback, so a new onBackClick instance yields a new wrapper, while
                // an unchanged one keeps the cached wrapper.
                val backAction = remember(onBackClick) { ActionDispatcher(23, onBackClick) }
                val actionAdapter = remember(onActionClick) { ActionCallbackAdapter(onActionClick, 25) }
                OrderExternalContent.OrderHistoryTab(
                    null,
                    model,
                    navigator,
                    sheet,
                    packageDetail,
                    backAction,
                    actionAdapter,
                    onReorderClick,
                    showPrices
                )
            }
            1 -> {
                // Keyed on onActionClick like the tab 0 adapter, but wraps it in a different
                // class.
                val selectAction = remember(onActionClick) { VariantCallbackFunction(onActionClick, 5) }
                OrderComposablesKt.SelectableList(
                    priceFormat,
                    packageDetail.getInfo().getPackageId(),
                    packageDetail.getProduct(),
                    imageConfig,
                    selectAction,
                    null
                )
            }
            2 -> {
                // Resolved during composition and used as a remember key below, so a changed
                // string rebuilds runAction.
                val str = stringResource(2131953308)
                val info = packageDetail.getInfo()
                val paymentDetails = packageDetail.getPaymentDetails()
                val settlementInfo = packageDetail.getSettlementInfo()
                val runAction = remember(context, str, packageDetail) {
                    ActionRunner(
                        context,
                        str,
                        packageDetail,
                        7
                    )
                }
                // Rebuilt whenever packageDetail or context changes.
                val chatAction = remember(packageDetail, context) {
                    CylaRiaActionLambda(
                        12,
                        packageDetail,
                        context
                    )
                }
                // Remembered with no keys, so it stays bound to the confirmState instance seen
                // when this branch first composed.
                val toggleConfirm = remember {
                    OrderStateUpdateAction(
                        confirmState,
                        0
                    )
                }
                // The cast throws if confirmState holds null or a non-Boolean. toggleConfirm
                // stores the negation of the Boolean it receives, so calling it with true writes
                // false.
                val checked = confirmState.value as Boolean
                ReturnUiKt.renderOrderPaymentSection(
                    info,
                    paymentDetails,
                    settlementInfo,
                    onPaymentClick,
                    runAction,
                    chatAction,
                    checked,
                    toggleConfirm
                )
            }
        }
    }
}
