/*
 * Calls showuploadLogotoast for each removeLogoFlow emission, collecting only while the view
 * lifecycle is resumed and stopping when it drops below that state.
 */
package app.storeinfo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.storeinfo.StoreInfoProfileViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun FilterFragment.collectViewModelState() {
    val viewModel: StoreInfoProfileViewModel = this.viewModel

    viewModel.removeLogoFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .collectLatest { showuploadLogotoast() }
}
