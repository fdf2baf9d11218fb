package app.product.creation

import androidx.lifecycle.MutableLiveData
import app.order.WrappedValueAdapter
import app.product.edit2.ProductEditRepository
import app.product.edit2.ProductRevisionStore
import app.remoteconfig2.RemoteConfigHandler
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.product.model.ui.RichTextEditorStyleUiModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel

class AddEditProductDescriptionViewModel(
    val productRepository: ProductEditRepository,
    val descriptionStore: RemoteConfigHandler,
    val revisionRepository: ProductRevisionStore,
    val descriptionRepository: WrappedValueAdapter
) : BaseViewModel() {

    /**
     * Starts as "NONE" until a description state is posted.
     */
    val descriptionState = MutableLiveData<String>("NONE")

    /** The editor's length report (as DescriptionLimitChecker sets it): over the limit, or clear. */
    fun handleHtmlValidation(exceed: Boolean) {
        descriptionState.value = if (exceed) "EXCEED_MAX_DESCRIPTION" else "NONE"
    }

    val productState: AddEditProductUiModel get() = productRepository.getState().value

    val richTextStyle : RichTextEditorStyleUiModel = RichTextEditorStyleUiModel()

    suspend fun updateDescription(text: String) {
        // In revision mode only an actual change to the description flags the field; the text is
        // saved either way.
        if (productRepository.getState().value.revision) {
            if (text != productState.productInformationUiModel.description) {
                revisionRepository.markFieldError("description")
            }
        }
        // The current state model is changed in place and then handed back to the repository.
        val model: AddEditProductUiModel = productState
         model.productInformationUiModel.description = text
        productRepository.updateModel(model)
    }

    override fun viewModelName(): String {
        return "com.midarix.blibli.mta.product.viewmodel.AddEditProductDescriptionViewModel"
    }

    /** The restricted keywords the save check scans the text for (the product repository's stored list; a database read, so callers use the IO dispatcher). */
    fun loadRestrictedKeywords(): List<String> = productRepository.getRestrictedKeywords()
}
