/*
 * Draws the return list in Compose from a fragment's state. The returns response comes from the
 * fragment's view model as LiveData and the status state as a StateFlow, and recomposition follows
 * changes to either. A header row holds the page title and two text buttons that call the
 * fragment's navigation methods. A horizontal row of status labels sits above a vertical list of
 * returns, and each return shows its code, product name and status wording in the selected
 * language.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponse
import returns2.findWording
import returns2.flattenSubStatuses
import uistate.ReturnStatusUiState

/**
 * The return list: its title with the search and learning links, the status tabs and the returns of the first
 * page (number, product and status), each opening its detail.
 */
@Composable
fun ReturnListScreen(fragment: ReturnListFragment) {
    val viewModel = fragment.viewModel
    val response by viewModel.returnsLiveData.observeAsState(null)
    val statusState by viewModel.statusUiStateFlow.collectAsState()
    // Before the LiveData has a value the response is null, which gives an empty list, as does any
    // response that is not a PartnersRestListResponse. Content entries that are not ReturnResponse
    // are dropped, so content of three items with one of another type shows two rows.
    val returns = ((response as? PartnersRestListResponse<*>)?.content ?: emptyList<Any?>()).filterIsInstance<ReturnResponse>()
    // The user's chosen language, as the list's row mapper reads it (languageStore.getSelectedLanguage()).
    val language = fragment.languagePreferenceRepository.getSelectedLanguage()

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = fragment.getPageTitle())
            Row {
                TextButton(onClick = { fragment.goToReturnSearch() }) { Text(text = "Search") }
                TextButton(onClick = { fragment.goToReturnDraleLix() }) { Text(text = "Learn") }
            }
        }
        // Statuses stay empty until the state is Success, so no labels show and findWording gets
        // an empty flattened list. Each label falls back to the status code when no wording exists
        // for the language.
        val statuses = (statusState as? ReturnStatusUiState.Success)?.statuses.orEmpty()
        LazyRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            items(statuses) { status ->
                Text(text = status.wording[language] ?: status.code, modifier = Modifier.padding(8.dp))
            }
        }
        HorizontalDivider()
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // A return whose code is null shows an empty code text, and tapping its row does
            // nothing.
            items(returns) { item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { item.code?.let { fragment.goToReturnDetail(it) } }
                        .padding(16.dp)
                ) {
                    Text(text = item.code.orEmpty())
                    Text(text = item.productItemName.orEmpty())
                    // The status's wording in the user's language, as the list's row model has it (toReturnListUiModel).
                    Text(text = findWording(item.state, language, statuses.flattenSubStatuses()))
                }
                HorizontalDivider()
            }
        }
    }
}
