/*
 * Emits the result of validateRequiredAttributes over the view model's allSpecifications into
 * primaryLoading each time it is invoked.
 */
package app.product.creation

import app.product.mapper.validateRequiredAttributes
import kotlinx.coroutines.CoroutineScope

class EligibilityStateUpdater(
    private val viewModel: AddEditProductSpecificationsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.primaryLoading.emit(
            viewModel.allSpecifications.validateRequiredAttributes()
        )
    }
}
