package app.product.creation

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import app.product.edit2.ProductEditRepository
import app.product.edit2.ProductPreviewFileRepository
import app.remoteconfig2.RemoteConfigHandler
import app.room.dao.ObjectTriple
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the preview JSON loaded by ProductPreviewLoader and exposes the product being edited from
 * the repository.
 */
class ProductPreviewViewModel(
    val addEditProductRepository: ProductEditRepository,
    val sessionManager: RemoteConfigHandler?,
    val productPreviewRepository: ProductPreviewFileRepository,
    val tracker: ObjectTriple?
) : BaseViewModel() {

    override fun getClassName(): String =
        "com.midarix.blibli.mta.product.viewmodel.ProductPreviewViewModel"

    /**
     * Empty until ProductPreviewLoader emits; an empty value also stands for a failed read.
     */
    val previewJson = MutableStateFlow("")

    /** The preview JSON as the activity collects it. */
    val previewData: StateFlow<String> get() = previewJson

    /** Reads the saved preview file into [previewJson] in the view model's scope. */
    fun loadProductPreviewUrl() {
        viewModelScope.launch { ProductPreviewLoader(this@ProductPreviewViewModel).load() }
    }

    /** The product detail page that shows the preview, from the remote config. */
    fun fetchProductPreviewUrl(): String = sessionManager?.getProductDetailUrl().orEmpty()

    /**
     * Reads the repository state at call time.
     */
    fun getAddEditProduct(): AddEditProductUiModel = addEditProductRepository.getState().value
}
