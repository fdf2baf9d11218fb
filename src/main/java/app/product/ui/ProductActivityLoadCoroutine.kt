/*
 * Prepares the add-product screen: first resets the view model to an empty product, then loads
 * with an empty keyword.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity

internal class ProductActivityLoadCoroutine(private val activity: AddEditProductActivity) {
    suspend operator fun invoke() {
        viewModel.initializeEmptyProduct()
        viewModel.loadByKeyword("")
    }
    private val viewModel get() = activity.viewModel
}
