/*
 * Emits false into the activity view model's isLoading flow, which clears the loading state.
 */
package app.promotion.ui

import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity

class LoadPromoSuspendLambda(
    private val activity: AddEditProductPromoActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.viewModel.isLoading.emit(false)
    }
}
