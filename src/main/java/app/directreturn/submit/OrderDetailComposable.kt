/*
 * Two composables read the current value of a MutableState and pass derived display values to
 * shared UI helpers: LogisticOptionDetail feeds AppUtils.showDeliveryInfo, and AlteZaDetailTopBar
 * feeds QueueDrainSubscriber.AlteZaContactButtons. Each reads .value during composition, so each
 * recomposes when its state changes.
 */
package app.directreturn.submit

import java.text.NumberFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.base.model.OrderStatusDetailUiModel
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import app.device.AppUtils
import app.order.cnc.AlteZaDetailMapper
import app.shared.helpers.QueueDrainSubscriber
import java.util.Locale

@Composable
fun LogisticOptionDetail(
    modifier: Modifier = Modifier,
    detailState: MutableState<LogisticOption>
) {
    val logisticOption = detailState.value
    val shippingType =
        stringResource(id = logisticOption.shippingTypeResourceBasedOnMerchantDeliveryType)
    val logisticProductName = logisticOption.logisticProductName
    val logisticOptionName = logisticOption.logisticOptionName
    val finalShippingCost = logisticOption.finalShippingCost
    // The cost is formatted as Indonesian rupiah with the id-ID locale, whatever the device locale
    // is.
    val formattedCost =
        NumberFormat.getCurrencyInstance(Locale("id", "ID")).format(finalShippingCost)
    val submissionEndDate = logisticOption.estimatedSubmissionEndDate

    AppUtils.showDeliveryInfo(
        modifier,
        shippingType,
        logisticProductName,
        logisticOptionName,
        formattedCost,
        submissionEndDate
    )
}

@Composable
fun AlteZaDetailTopBar(externalState: MutableState<AlteZaDetailUiModel?>) {
    val uiModel = externalState.value
    // A null model renders nothing.
    uiModel?.let { state ->
        val orderNumber = AlteZaDetailMapper.from(state).orderId
        val orderItemSku = AlteZaDetailMapper.from(state).orderItemId
        // The phone number counts as hidden only when a virtual number is allocated and the real
        // number is non-empty.
        val isPhoneNumberHidden = state.isVirtualNumberAllocated && state.phoneNumber.isNotEmpty()
        val customerVirtualPhoneNumber = state.formattedVirtualPhoneNumber

        val statusSize = state.orderStatusDetails.size
        // Takes the last status entry, so three entries give index 2. An empty list gives index
        // -1, and getOrElse then falls back to a default OrderStatusDetailUiModel.
        val orderStatusText = state.orderStatusDetails.getOrElse(statusSize - 1) {
            OrderStatusDetailUiModel()
        }.orderStatusText

        QueueDrainSubscriber.AlteZaContactButtons(
            orderNumber = orderNumber,
            orderItemSku = orderItemSku,
            isPhoneNumberHidden = isPhoneNumberHidden,
            customerVirtualPhoneNumber = customerVirtualPhoneNumber,
            orderStatus = state.orderStatus,
            orderStatusText = orderStatusText
        )
    }
}
