package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import kotlin.coroutines.Continuation

/**
 * AddVariantLifecycleCoroutine's collector of the loaded-attribute count (ProductAddVariantViewModel.shippingTypeFlow:
 * each attribute-value or colour response bumps it, "so collectors can tell when every attribute has loaded"). Once
 * every attribute that needed loading has arrived, the list goes to the adapter, as onCreate does at once when none
 * needs loading. The second constructor argument is the caller's compiled-form continuation slot (always null).
 */
class VisibilityJob(
    private val activity: AddEditProductAddVariantActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Int?) -> Unit {

    override suspend fun invoke(loadedCount: Int?) {
        val viewModel = activity.viewModel
        if (loadedCount == viewModel.pendingCount) {
            activity.variantAdapter?.setItems(viewModel.attributeList)
        }
    }
}
