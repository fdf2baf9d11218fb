/*
 * Feeds store locations to ViewLifecycleAction while the fragment's view is resumed. collectLatest
 * cancels any unfinished handling when a newer value arrives.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest

suspend fun collectStoreLocation(fragment: StoreLocationBottomSheetFragment) : Unit {
        fragment.viewModel.storeLocationStream.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collectLatest(ViewLifecycleAction(fragment))
    }
