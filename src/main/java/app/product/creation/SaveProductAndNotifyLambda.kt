/*
 * Saves a product through the view model's product repository, then marks it saved. After that it
 * launches the post-save step in the view model's scope, but only when runPostSave is set.
 */
package app.product.creation

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveProductAndNotifyLambda(
    val viewModel: AddEditProductViewModel,
    val product: AddEditProductUiModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.productRepository.updateProduct(product)
        viewModel.productSaved.value = true
        if (viewModel.runPostSave) {
            viewModel.viewModelScope.launch(block = PostSaveLambda(viewModel))
        }
    }
}
