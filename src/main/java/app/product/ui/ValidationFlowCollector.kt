package app.product.ui

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ValidationFlowCollector(val activity: AddEditProductActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        // Nothing combines until all three sources have emitted, and stateIn holds false in the
        // view model's scope until then.
        combine(
            viewModel.addEditState, viewModel.isLoadingState, viewModel::validateShowOtherSections
        ).stateIn(viewModel.viewModelScope, Zt.S_2.a, false).collectLatest(
            ProductLoadingVisibilityCoroutine(activity)
        )
    }
}
