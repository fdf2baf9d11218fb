package app.product.creation

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import app.order.WrappedValueAdapter
import app.product.edit2.ProductEditRepository as ProductRepository
import app.product.edit2.ProductRevisionStore as ProductRevisionRepository
import app.remoteconfig2.RemoteConfigHandler
import androidx.lifecycle.MediatorLiveData

class AddEditProductKeyFeaturesViewModel(
    val productRepository: ProductRepository,
    val injectedDependency: RemoteConfigHandler?,
    val productRevisionRepository: ProductRevisionRepository,
    val secondaryDependency: WrappedValueAdapter?,
) : BaseViewModel() {

    val uiState = MediatorLiveData<Any?>()

    /** The editor's state ("NONE", "EXCEED_MAX_DESCRIPTION", "RESTRICTED_KEYWORD") under the name the screen reads it by. */
    val keyFeaturesState: MediatorLiveData<Any?>
        get() = uiState

    /** The editor's length report (as KeyFeaturesLimitCheck sets it): over the limit, or clear. */
    fun handleKeyFeaturesValidation(exceed: Boolean) {
        uiState.value = if (exceed) "EXCEED_MAX_DESCRIPTION" else "NONE"
    }

    override fun viewModelName(): String {
        return "com.midarix.blibli.mta.product.viewmodel.AddEditProductKeyFeaturesViewModel"
    }

    fun currentProduct(): AddEditProductUiModel {
        return productRepository.getState().value
    }

    /** [currentProduct] in the property form the key features screen reads it. */
    val productState: AddEditProductUiModel
        get() = currentProduct()

    /**
     * Keeps the revision record in step with the edit before the product is saved.
     */
    suspend fun updateKeyFeatures(keyFeatures: String) {
        // A product under revision records which fields were changed
        if (productRepository.getState().value.revision) {
            // Only a real change is marked; saving the same text again leaves the revision record
            // untouched.
            if (keyFeatures != currentProduct().productInformationUiModel.uniqueSellingPoint) {
                productRevisionRepository.markFieldError("keyFeatures")
            }
        }
        val model = currentProduct()
        // The stored model is changed in place and then handed back to the repository to save.
        model.productInformationUiModel.uniqueSellingPoint = keyFeatures
        productRepository.updateModel(model)
    }

    /** The restricted keywords the save check scans the text for (the product repository's stored list; a database read, so callers use the IO dispatcher). */
    fun getRestrictedKeywords(): List<String> = productRepository.getRestrictedKeywords()
}
