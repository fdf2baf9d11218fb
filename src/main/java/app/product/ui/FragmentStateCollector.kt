/*
 * Collects the repository's basic-info state only while the fragment's view lifecycle is at least
 * RESUMED. Collection stops below that state and starts again on the next resume. Each value goes
 * to a PredicateCollector that wraps a BasicInfoStateHandler bound to the active view model.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

class FragmentStateCollector(private val fragment: PriceAndStockBasicInfoFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        val basicInfoState = fragment.activeViewModel.addProductRepository.basicInfoState
        val lifecycleOwner = fragment.viewLifecycleOwner
        val currentProductSettings = basicInfoState.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        val stateHandler = BasicInfoStateHandler(fragment.activeViewModel, 0)
        val collector = PredicateCollector(stateHandler, 1)
        currentProductSettings.collect(collector)
    }
}
