/*
 * Lays out the ready-to-ship screen as a padded lazy column whose items come from
 * TrackerStateEvent. It is followed by a full-width, elevated Surface that holds
 * ReturnScreenContent for the form view model and the model.
 */
package app.order.detail3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.compose.ReturnScreenContent
import com.midarix.blibli.mta.order.model.dto.OrderExternalReadyToShipUiModel
import e0.A_2
import order.detail.OrderReadyToShipFormViewModel
import app.coroutines2.PrintOrderBottomSheet

@Composable
fun A_2.ReadyToShipContent(
    orderReasonCancelBottomSheet: PrintOrderBottomSheet,
    showProgress: Boolean,
    bulkStatus: MutableState<Int>,
    navigationClick: MutableState<Any?>,
    categories: MutableState<Any>,
    insurance: MutableState<Any?>,
    weightText: MutableState<Any?>,
    paymentAction: MutableState<Any?>,
    revision: MutableState<Any?>,
    visibility: MutableState<Any?>,
    bottomSheetViewModel: OrderReadyToShipFormViewModel,
    model: OrderExternalReadyToShipUiModel,
    fullscreen: Boolean
) {
    LazyColumn(
        modifier = a(Modifier, true),
        contentPadding = PaddingValues(16.dp),
        content = remember(orderReasonCancelBottomSheet, showProgress, bulkStatus, navigationClick) {
            TrackerStateEvent(
                orderReasonCancelBottomSheet,
                showProgress,
                categories,
                insurance,
                weightText,
                bulkStatus,
                navigationClick,
                paymentAction,
                revision,
                visibility
            )
        }
    )
    // Emitted after the list with a 6 dp shadow; fillMaxWidth(1.0f) stretches it across the full
    // available width.
    Surface(
        modifier = Modifier.fillMaxWidth(1.0f),
        elevation = 6.dp
    ) {
        ReturnScreenContent(bottomSheetViewModel, model, fullscreen)
    }
}
