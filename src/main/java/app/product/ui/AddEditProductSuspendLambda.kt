/*
 * Keeps the activity's product loading in step with its view model's UI state.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AddEditProductSuspendLambda(activity: com.midarix.blibli.mta.product.view.AddEditProductActivity) {
    AddEditProductActivity.INITIAL_VALUE
    
            // collectLatest cancels the block still running for an older state when a newer one
            // arrives, and the block never reads the state value.
            activity.viewModel.uiState.collectLatest { ProductLoadCoroutine(activity) }
}
