package app.product.creation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.product.model.ProductRequestNewBrandUiModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.google.gson.Gson
import app.product.edit2.ProductEditRepository

/**
 * Handles the new-brand request state for the product being created or edited.
 */
class ProductViewModel(
        internal val productRepository: ProductEditRepository,
        internal val gson: Gson
) : BaseViewModel() {

    /**
     * The LiveData is created only on first access.
     */
    val newBrandState by lazy {
        MutableLiveData<ProductRequestNewBrandUiModel>()
    }

    val newBrandRequestState by lazy {
        MediatorLiveData<ProductRequestNewBrandUiModel>()
    }

    override fun viewModelName(): String =
            "com.midarix.blibli.mta.product.viewmodel"

    val addEditProduct: AddEditProductUiModel
        get() = productRepository.getState().value as AddEditProductUiModel

    private val newBrandStateLiveData: MutableLiveData<ProductRequestNewBrandUiModel>
        get() = newBrandState

    /**
     * Falls back to an empty model while the LiveData holds no value, so callers never get null.
     */
    val newBrandRequest: ProductRequestNewBrandUiModel
        get() = newBrandStateLiveData.value ?: ProductRequestNewBrandUiModel()

    /**
     * The new-brand screen's refresh (its dialog for the image at [cdnKey] that did not load): the request is emitted
     * again, so the screen binds it, and loads its images, anew.
     */
    fun refreshRequestBrandStatus(cdnKey: String) {
        newBrandState.value = newBrandRequest
    }
}
