/*
 * Builds the order search page as a single composable. Local state holds the chosen option and the
 * typed keyword. Only the search button pushes them into SearchOrderViewModel, sets the activity's
 * result and closes the page.
 */
package com.midarix.blibli.mta.order.list.view

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import common.SearchByOption
import order.list.viewmodel.SearchOrderViewModel

/**
 * The order search page: the search-by options ([items], [searchBy] chosen first), the keyword field (starting
 * at [keyword]) and its search, which hands the keyword and the option back to the order list (the result that
 * NavigationResultContract kind 6 reads) and closes the page.
 */
@Composable
fun ScreenContent(items: List<String>, keyword: String, searchBy: String, viewModel: SearchOrderViewModel) {
    // If the context is not an Activity this is null; the search then still updates the view
    // model, but it sets no result and closes nothing.
    val activity = LocalContext.current as? Activity
    // An empty searchBy falls back to the first option, or to an empty string when items is empty
    // as well. For example, searchBy "" with items "Order No", "SKU" selects "Order No". Because
    // remember has no keys, a later searchBy argument does not replace the choice.
    var selected by remember { mutableStateOf(searchBy.ifEmpty { items.firstOrNull().orEmpty() }) }
    // Also remembered without keys, so a new keyword argument does not overwrite what the user has
    // typed.
    var text by remember { mutableStateOf(keyword) }

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        LazyRow {
            items(items) { option ->
                FilterChip(
                    selected = option == selected,
                    onClick = { selected = option },
                    label = { Text(text = option) },
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                singleLine = true,
                modifier = Modifier.weight(1f)
            )
            // The view model is written first because the result's searchKeyword extra is read
            // back from viewModel.searchKeyword after setSearchValue. The searchBy extra is the
            // raw selected label.
            TextButton(onClick = {
                viewModel.setSearchValue(TextFieldValue(text))
                viewModel.searchBy.value = SearchByOption(selected)
                activity?.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("searchKeyword", viewModel.searchKeyword).putExtra("searchBy", selected)
                )
                activity?.finish()
            }) { Text(text = "Search") }
        }
    }
}
