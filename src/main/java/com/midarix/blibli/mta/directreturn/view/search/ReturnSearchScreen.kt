package com.midarix.blibli.mta.directreturn.view.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.directreturn.R
import com.midarix.blibli.mta.directreturn.model.ReturnListUiModelV2
import directreturn.viewmodel.ReturnSearchViewModel
import navigation.Navigator

/**
 * The return search: a keyword field whose search asks the view model for the first page of matching returns,
 * and the returns found, each opening its detail ([goToReturnDetail], the hosting screen's opener, where it gives one).
 */
@Composable
fun ReturnSearchScreen(viewModel: ReturnSearchViewModel, goToReturnDetail: ((String) -> Unit)? = null) {
    val context = LocalContext.current
    val results by viewModel.searchResultView.collectAsState()
    var keyword by remember { mutableStateOf("") }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(
                value = keyword,
                onValueChange = { keyword = it },
                // The search bar's hint, as the compiled-form search bar (SearchBarLambda) gives it.
                placeholder = { Text(text = stringResource(R.string.search_bar_lambda_hint)) },
                singleLine = true,
                modifier = Modifier.weight(1f)
            )
            // A new search saves the typed keyword (the request reads it) and starts from an empty list.
            TextButton(onClick = {
                viewModel.submitKeyword(keyword)
                viewModel.listModel.reset()
                viewModel.searchReturns(0, keyword.trim())
            }) { Text(text = "Search") }
        }
        HorizontalDivider()
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(results.filterIsInstance<ReturnListUiModelV2>()) { item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { goToReturnDetail?.invoke(item.rmaNumber) ?: Navigator.goToReturnDetail(context, item.rmaNumber) }
                        .padding(16.dp)
                ) {
                    Text(text = item.rmaNumber)
                }
                HorizontalDivider()
            }
        }
    }
}
