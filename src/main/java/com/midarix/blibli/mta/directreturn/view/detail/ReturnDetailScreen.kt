package com.midarix.blibli.mta.directreturn.view.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.directreturn.R
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import directreturn.viewmodel.ReturnDetailViewModelV2

/**
 * The direct return's detail as the view model publishes it, in the sections of the compiled-form
 * detail content (app/directreturn/submit/ReturnDetailContent kinds 0-2): the number and the status's wording, the
 * product (order number, SKU code, delivered date), the return's information (the rows its status allows, option,
 * quantity, weight, prices, reason, details, solution) and the customer (name, phone, e-mail, address).
 */
@Composable
fun ReturnDetailScreen(viewModel: ReturnDetailViewModelV2) {
    val detail by viewModel.returnDetailFlow.collectAsState(initial = null)
    val model: ReturnDetailUiModelV2 = detail ?: return
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Text(text = model.rmaNumber)
        Text(text = model.wordingBasedOnStatus)
        Text(text = model.skuName)
        DetailRow(R.string.order_label, model.orderNumber)
        DetailRow(R.string.return_detail_content_text_2, model.skuCode)
        DetailRow(R.string.return_detail_content_text_3, model.deliveredDateText)
        // No status rows while awaiting approval, rejected or cancelled; the expected return once approved; with the
        // customer's return method for every other status.
        if (model.statusForSeoul !in listOf("WAITING_SELLER_APPROVAL", "REJECTED", "CUSTOMER_CANCEL")) {
            DetailRow(R.string.return_detail_content_text_11, model.getExpectProductReturnWording(context))
            if (model.statusForSeoul != "SELLER_REQUEST_APPROVED") {
                DetailRow(R.string.return_detail_content_text_12, model.customerReturnMethodWording)
            }
        }
        DetailRow(R.string.return_detail_content_text_13, model.getReturnOptionWording(context))
        DetailRow(R.string.return_detail_content_text_14, model.quantity.toString())
        DetailRow(R.string.return_detail_content_text_16, model.shippingWeightWithKiloFormat)
        DetailRow(R.string.return_detail_content_text_10, model.productPriceWithFormat)
        DetailRow(R.string.return_detail_content_text_17, model.totalPriceWithFormat)
        DetailRow(R.string.return_detail_content_text_15, model.returnReasonWording)
        DetailRow(R.string.app_utils_text, model.detailInfo)
        if (model.preferredSolution != "") {
            DetailRow(R.string.return_detail_content_text_9, model.preferredSolution)
        } else {
            DetailRow(R.string.return_detail_content_text_5, model.finalSolution)
        }
        DetailRow(R.string.return_detail_content_text_7, model.customerFullOrLegalName)
        DetailRow(R.string.return_detail_content_text_8, model.customerPhoneNumber)
        DetailRow(R.string.return_detail_content_text_4, model.customerEmail)
        DetailRow(R.string.return_detail_content_text, model.customerAddress)
    }
}

/** One labelled row of a detail section: its label and its value. */
@Composable
private fun DetailRow(label: Int, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = stringResource(label))
        Text(text = value)
    }
}
