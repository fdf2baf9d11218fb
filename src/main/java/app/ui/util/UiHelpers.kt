/*
 * Draws the product discussion list screen. It collects the view model's discussion list and load
 * result as Compose state, asks once per flow code for the first page, and uses those two values
 * to choose what goes under the top bar. Every navigation goes out through the caller's lambdas,
 * and the screen keeps no state of its own beyond the collected flows.
 */
package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.syvilia.SyviLiaListViewModel
import com.midarix.blibli.mta.R
import ui.state.ErrorState
import ui.state.LoadingState

/** Composable screens that fragments hand their content to. */
object UiHelpers {

    /**
     * The product discussion list opened on [tab] (its flow code in the view model's metrics): a bar
     * with back and search, and the tab's discussions; a tapped discussion hands its code to
     * [onItemClick]. The tree names no tab titles, so the screen shows the one tab it is opened on
     * and reports one tab ([onTabCount]) selected ([onTabSelected]). A failed or empty load offers
     * the way back to the dashboard.
     */
    @JvmStatic
    @Composable
    fun SyviLiaScreen(
        viewModel: SyviLiaListViewModel,
        tab: Int?,
        onBackClick: () -> Unit,
        onSearchClick: () -> Unit,
        onTabSelected: (Int) -> Unit,
        onItemClick: (String) -> Unit,
        onTabCount: (Int) -> Unit,
        onDashboardClick: () -> Unit
    ) {
        // A null tab becomes flow code 0, which keys the effect below and goes into the request.
        val flowCode = tab ?: 0
        val discussions by viewModel.discussionsFlow.collectAsState()
        // Each emission of either flow recomposes the screen, so the branch below is chosen again
        // on every new list or result.
        val result by viewModel.resultFlow.collectAsState()
        // The first page of the tab is requested once per tab.
        LaunchedEffect(flowCode) {
            // Both callbacks run before the request. A change of flowCode cancels the running
            // effect and starts it again with the new code.
            onTabCount(1)
            onTabSelected(flowCode)
            viewModel.loadDiscussions(null, null, flowCode, 0, null)
        }
        Column(modifier = Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = onBackClick) {
                    Icon(painterResource(R.drawable.ds_ic_arrow_left), contentDescription = null)
                }
                // The weight gives the title the spare width, which pushes the search button to
                // the right edge.
                Text(
                    text = stringResource(R.string.menu_product_discussion),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f)
                )
                IconButton(onClick = onSearchClick) {
                    Icon(painterResource(R.drawable.ic_search_24), contentDescription = null)
                }
            }
            HorizontalDivider()
            // Copying the delegated value into a local lets the is-checks below test one value.
            val state = result
            // The spinner and the error screen show only while the list is empty, so a loading or
            // error result leaves already-loaded items on screen. For example, LoadingState with
            // three discussions falls to the list branch and draws three rows. A finished load
            // with no items also falls through, to an empty list.
            when {
                state is LoadingState && discussions.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                    CircularProgressIndicator()
                }
                state is ErrorState && discussions.isEmpty() -> Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The error screen reuses the common empty-text string.
                    Text(text = stringResource(R.string.common_empty))
                    TextButton(onClick = onDashboardClick) {
                        Text(text = stringResource(R.string.back_to_dashboard))
                    }
                }
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Rows are given no key, so Compose tracks them by position.
                    items(discussions) { item ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onItemClick(item.code) }
                                .padding(16.dp)
                        ) {
                            Text(text = item.productName, style = MaterialTheme.typography.titleSmall)
                            Text(text = item.maskedQuestion, style = MaterialTheme.typography.bodyMedium)
                            Text(text = item.askerName, style = MaterialTheme.typography.bodySmall)
                        }
                        // A divider follows every row, the last one included.
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
