/*
 * Collects the category state only while the fragment is resumed and hands each value to
 * CategoryStateCoroutine; a newer value cancels unfinished handling.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LifecycleStateCollector(val fragment: ProductDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.categoryState
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
            .collectLatest(CategoryStateCoroutine(fragment))
    }
}
