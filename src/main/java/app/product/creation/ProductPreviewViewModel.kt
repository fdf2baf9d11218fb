package app.product.creation

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import app.product.edit2.ProductEditRepository
import app.product.edit2.ProductPreviewFileRepository
import app.remoteconfig2.RemoteConfigHandler
import app.room.dao.ObjectTriple
import kotlinx.coroutines.flow.MutableStateFlow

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

    /**
     * Reads the repository state at call time.
     */
    fun getAddEditProduct(): AddEditProductUiModel = addEditProductRepository.getState().value
}
