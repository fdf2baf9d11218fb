package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

class ValidationFlowCollector(val activity: AddEditProductActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        // Nothing combines until all three sources have emitted, and stateIn holds false in the
        // collector's scope until then.
        combine(
            viewModel.addEditState, viewModel.isLoading, viewModel::validateShowOtherSections
        ).stateIn(scope, SharingStarted.Eagerly, false).collectLatest(
            ProductLoadingVisibilityCoroutine(activity)::invoke
        )
    }
}
