/*
 * Builds the discussion search screen from three flows of the activity's view model.
 * keywordProvider gives the starting text of a field that the screen edits itself.
 * keywordStateFlow gives the rows to list, and resultStateFlow shows or hides a progress bar. A
 * search runs only from the keyboard's search action or once when the screen first appears. Each
 * tapped row starts a new detail activity.
 */
package com.midarix.blibli.mta.syvilia.view

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.R
import discussionstate.LoadingStateObject

/**
 * The discussion search screen: back, a field for the keyword and the discussions found for it, each
 * opening its detail. A search always starts from the first page; the last keyword is kept in the
 * screen's saved state and searched again when the screen comes back.
 */
@Composable
fun SyviLiaSearchContent(activity: SyviLiaSearchActivity) {
    val viewModel = activity.viewModel
    val savedKeyword by viewModel.keywordProvider.collectAsState()
    // Without a key, remember reads savedKeyword only on the first composition, so later values
    // from keywordProvider never overwrite what the user is typing.
    var keyword by remember { mutableStateOf(savedKeyword) }
    val discussions by viewModel.keywordStateFlow.collectAsState()
    val state by viewModel.resultStateFlow.collectAsState()

    // A Unit key runs this once when the content enters composition, not on each recomposition,
    // and a blank saved keyword, such as "" or "  ", starts no search.
    LaunchedEffect(Unit) {
        if (savedKeyword.isNotBlank()) viewModel.searchDiscussions(0, savedKeyword)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { activity.onBackPressed() }) {
                Icon(painterResource(R.drawable.ds_ic_arrow_left), contentDescription = null)
            }
            // Typing only changes the local keyword, and the keyboard's search action sends the
            // current text with page 0.
            OutlinedTextField(
                value = keyword,
                onValueChange = { keyword = it },
                singleLine = true,
                modifier = Modifier.weight(1f).padding(16.dp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.searchDiscussions(0, keyword) })
            )
        }
        // The bar shows only while the result state is a LoadingStateObject, and the list below
        // stays composed either way.
        if (state is LoadingStateObject) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows come from keywordStateFlow rather than resultStateFlow, so during loading the
            // list keeps whatever that flow last held.
            items(discussions) { discussion ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The discussion's code goes into the "questionCode" extra of the
                            // detail activity's intent.
                            val intent = Intent(activity, SyviLiaDetailActivity::class.java)
                            intent.putExtra("questionCode", discussion.code)
                            activity.startActivity(intent)
                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // A null product name or question shows as an empty line.
                    Text(text = discussion.productName.orEmpty(), style = MaterialTheme.typography.labelMedium)
                    Text(text = discussion.maskedQuestion.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                }
                // A divider follows every row, the last one included.
                HorizontalDivider()
            }
        }
    }
}
