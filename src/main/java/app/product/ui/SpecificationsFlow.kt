/*
 * Coroutine body that collects the primary specifications flow into a
 * SpecificationsUpdateCollector with no lifecycle gating; collectLatest drops unfinished handling
 * when a newer value arrives.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SpecificationsFlow(private val activity: AddEditProductSpecificationsActivity) : suspend (CoroutineScope) -> Unit {


    public override suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.getPrimarySpecificationsView().collectLatest(SpecificationsUpdateCollector(activity))
    }
}
