/*
 * Composable content chosen by kind. Kind 0 wraps SettlementContent in a titled container with a
 * back action. Any other kind renders the order card for the current model in composeState, or
 * emits nothing while that model is null.
 */
package app.alteza.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.alteza.settlement.SettlementContent
import app.order.cnc.AlteZaViewModel
import app.alteza.ui.renderOrderCard
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import fr.alteza.R

internal class CncDetailComposable(
    private val kind: Int,
    private val composeState: MutableState<AlteZaDetailUiModel?>,
    private val viewModel: AlteZaViewModel,
) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val title = stringResource(2131953945)
                // Remembered per viewModel, so recomposition reuses the same callback instead of
                // creating a new one each time.
                val onBack = remember(viewModel) { SettlementLifecycleCollectorAction(viewModel, 3) }
                kotlin.jvm.internal.m_2.Y(title, onBack, null, true) {
                    SettlementContent(composeState, viewModel)
                }
            }

            else -> {
                val item = composeState.value ?: return
                // Orders with status FP or BP render read-only, and BP also switches the label to
                // the payment-method string.
                val isReadOnly = item.orderStatus == "FP" || item.orderStatus == "BP"
                val addressRegistry = if (item.orderStatus == "BP") {
                    viewModel.context.getString(R.string.order_detail_payment_method)
                } else {
                    viewModel.context.getString(R.string.auto_partial_info_title)
                }
                val onCopyNumber = remember(viewModel) { SettlementLifecycleCollectorAction(viewModel, 4) }
                // Also keyed on item, so a new detail model produces a click action bound to that
                // model rather than a stale one.
                val onClick = remember(viewModel, item) { OrderDetailClickAction(viewModel, item, 1) }
                renderOrderCard(
                    item,
                    isReadOnly,
                    addressRegistry,
                    onCopyNumber,
                    onClick,
                )
            }
        }
    }
}
