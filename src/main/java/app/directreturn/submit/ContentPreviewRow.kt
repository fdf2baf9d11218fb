package app.directreturn.submit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.device.AppUtils
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import java.text.NumberFormat
import java.util.Locale

/**
 * The chosen logistic option, shown under the reject result dialog (SubmitReturnAction mode 1's
 * custom content): the same rows as its twin LogisticOptionDetail, read from the option state.
 */
@Composable
fun ContentPreviewRow(logisticState: MutableState<Any?>) {
    val logisticOption = logisticState.value as LogisticOption
    AppUtils.showDeliveryInfo(
        Modifier,
        stringResource(id = logisticOption.shippingTypeResourceBasedOnMerchantDeliveryType),
        logisticOption.logisticProductName,
        logisticOption.logisticOptionName,
        // Indonesian currency, whatever the device locale (as the twin).
        NumberFormat.getCurrencyInstance(Locale("id", "ID")).format(logisticOption.finalShippingCost),
        logisticOption.estimatedSubmissionEndDate
    )
}
