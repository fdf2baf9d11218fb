package app.product.creation

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import repository.ProductRepository
import repository.ProductRevisionRepository
import androidx.lifecycle.MediatorLiveData

class AddEditProductKeyFeaturesViewModel(
    val productRepository: ProductRepository,
    val injectedDependency: I8.s_2?,
    val productRevisionRepository: ProductRevisionRepository,
    val secondaryDependency: kn.e_2?,
) : BaseViewModel() {

    val uiState = MediatorLiveData<Any?>()

    override fun viewModelName(): String {
        return "com.midarix.blibli.mta.product.viewmodel.AddEditProductKeyFeaturesViewModel"
    }

    fun currentProduct(): AddEditProductUiModel {
        return productRepository.productFlow().value as AddEditProductUiModel
    }

    /**
     * Keeps the revision record in step with the edit before the product is saved.
     */
    suspend fun updateKeyFeatures(keyFeatures: String) {
        // A product under revision records which fields were changed
        if ((productRepository.productFlow().value as AddEditProductUiModel).revision) {
            // Only a real change is marked; saving the same text again leaves the revision record
            // untouched.
            if (keyFeatures != currentProduct().productInformationUiModel.uniqueSellingPoint) {
                productRevisionRepository.markFieldRevised("keyFeatures")
            }
        }
        val model = currentProduct()
        // The stored model is changed in place and then handed back to the repository to save.
        model.productInformationUiModel.uniqueSellingPoint = keyFeatures
        productRepository.updateProduct(model)
    }

}
