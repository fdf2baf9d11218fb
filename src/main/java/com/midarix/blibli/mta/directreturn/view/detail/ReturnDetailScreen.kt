package com.midarix.blibli.mta.directreturn.view.detail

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
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import directreturn.viewmodel.ReturnDetailViewModelV2

/** The direct return's detail as the view model publishes it: number, status, product, reason and customer. */
@Composable
fun ReturnDetailScreen(viewModel: ReturnDetailViewModelV2) {
    val detail by viewModel.returnDetailFlow.collectAsState(initial = null)
    val model: ReturnDetailUiModelV2 = detail ?: return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Text(text = model.rmaNumber)
        Text(text = model.statusForSeoul)
        Text(text = model.skuName)
        Text(text = model.skuCode)
        Text(text = model.quantity.toString())
        Text(text = model.returnReason)
        Text(text = model.detailInfo)
        Text(text = model.preferredSolution)
        Text(text = model.customerFullOrLegalName)
        Text(text = model.customerAddress)
    }
}
