package app.returns.ui2

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.midarix.blibli.mta.directreturn.view.search.ReturnSearchScreen
import directreturn.viewmodel.ReturnSearchViewModel

/** The return search page's content: the search screen over the hosting activity's search view model. */
@Composable
fun ReturnSearchContent() {
    val viewModel: ReturnSearchViewModel = viewModel()
    ReturnSearchScreen(viewModel)
}
