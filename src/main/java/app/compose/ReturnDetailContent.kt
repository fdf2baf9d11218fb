/*
 * Renders a return's detail from the view model's state flow as a scrolling, padded column of
 * plain text lines. Nothing is shown until the flow delivers a non-null model.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.returns.model.ReturnDetailUiModel
import returns.viewmodel.ReturnDetailViewModel

/** The return's detail as the view model publishes it: number, status, order, reason, product and customer. */
@Composable
fun ReturnDetailContent(viewModel: ReturnDetailViewModel) {
    // Starts at null until the flow emits; each later emission recomposes the column with the new
    // model.
    val detail by viewModel.detailState.collectAsState(initial = null)
    // Returning early while null leaves the composable empty, so no placeholder or partial column
    // is drawn before the first detail arrives.
    val model: ReturnDetailUiModel = detail ?: return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // The fields are shown unlabelled in this fixed order, top to bottom, including the return
        // date between the order number and the reason.
        Text(text = model.returnNo)
        Text(text = model.returnStatus)
        Text(text = model.orderNo)
        Text(text = model.returnDate)
        Text(text = model.returnReason)
        Text(text = model.productName)
        Text(text = model.gdnSku)
        Text(text = model.orderQuantity)
        Text(text = model.customerName)
        Text(text = model.customerAddress)
    }
}
