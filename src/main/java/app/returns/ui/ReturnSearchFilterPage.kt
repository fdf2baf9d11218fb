package app.returns.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.returns.filter.ReturnNavigator
import com.midarix.blibli.mta.R
import directreturn.viewmodel.ReturnSearchViewModel

/**
 * The return search's filter page (route "returnListFilterV2", ReturnSearchContentLambda kind 0): the status and
 * the solution options that the search screen set on the view model (statusList, reasonList: the return config's
 * codes), each chosen by a tap (a second tap clears it); the button puts the choice into the view model's filter
 * (status, resolution), which the next search reads, and goes back to the search.
 */
@Composable
internal fun ReturnSearchFilterPage(navigator: ReturnNavigator, viewModel: ReturnSearchViewModel) {
    val filterModel by viewModel.filterModelView.collectAsState()
    var status by remember(filterModel) { mutableStateOf(filterModel.status) }
    var resolution by remember(filterModel) { mutableStateOf(filterModel.resolution) }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        viewModel.statusList.forEach { code ->
            FilterOption(code, status == code) { status = if (status == code) null else code }
        }
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        viewModel.reasonList.forEach { code ->
            FilterOption(code, resolution == code) { resolution = if (resolution == code) null else code }
        }
        Button(
            onClick = {
                viewModel.filterModelState.value = filterModel.copy(status = status, resolution = resolution)
                navigator.navController.popBackStack()
            },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(stringResource(R.string.ok))
        }
    }
}

@Composable
private fun FilterOption(code: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(code)
    }
}

/**
 * The filter page in the form the compiled-form route content (ReturnSearchContentLambda kind 0) calls it: its
 * composable lambda run with the caller's composer.
 */
internal fun returnSearchPage(navigator: ReturnNavigator, viewModel: ReturnSearchViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ReturnSearchFilterPage(navigator, viewModel) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
