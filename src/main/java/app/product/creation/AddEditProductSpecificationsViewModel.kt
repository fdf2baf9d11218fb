package app.product.creation

import androidx.lifecycle.viewModelScope
import app.product.edit2.ProductEditRepository
import app.product.edit2.ProductRevisionStore
import app.order.ui3.isFieldFlagFalse as hasFieldError
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Splits the product's specification attributes into primary and secondary lists for editing, and
 * writes the combined list back to the shared product model on publish.
 */
class AddEditProductSpecificationsViewModel(
    private val productRepository: ProductEditRepository,
    private val productRevisionRepository: ProductRevisionStore,
) : BaseViewModel() {
    private val _primarySpecifications = MutableStateFlow<List<ProductAttributeUiModel>>(emptyList())
    private val _secondarySpecifications = MutableStateFlow<List<ProductAttributeUiModel>>(emptyList())
    private val _primaryLoading = MutableStateFlow(false)
    /**
     * Accumulates across calls: each buildSpecifications run appends again, so loading twice holds
     * duplicates.
     */
    val allSpecifications = mutableListOf<ProductAttributeUiModel>()

    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.product.viewmodel.AddEditProductSpecificationsViewModel"
    }

    val primarySpecifications: StateFlow<List<ProductAttributeUiModel>> =
        _primarySpecifications.asStateFlow()

    val secondarySpecifications: StateFlow<List<ProductAttributeUiModel>> =
        _secondarySpecifications.asStateFlow()

    val primaryLoading: StateFlow<Boolean> =
        _primaryLoading.asStateFlow()

    private val _loadingComplete = MutableStateFlow(false)
    val loadingComplete: StateFlow<Boolean> =
        _loadingComplete.asStateFlow()

    fun loadSpecifications() {
        viewModelScope.launch {
            buildSpecifications()
        }
    }

    suspend fun buildSpecifications() {
        // Work on copies so the shared product model is not modified in place.
        val specs =
            getAddEditProduct()
                .copy()
                .productSpecificationShippingUiModel
                .copy()
                .specificationAttributes
                .map { item ->
                    item.copy(
                        attributeValues = item.attributeValues.map { it.copy() }.toMutableList(),
                    )
                }
        // With no attributes, only loadingComplete is emitted; both lists stay empty.
        if (specs.isEmpty()) {
            _loadingComplete.emit(true)
            return
        }
        allSpecifications += specs

        // Sorted by attributeCode so both lists show a stable order regardless of the model's
        // order.
        if (allSpecifications.size > 1) {
            allSpecifications.sortWith(compareBy { it.attributeCode })
        }

        // Flags an attribute for revision only while the product is in revision mode; otherwise
        // errorNeedRevision keeps its copied value.
        if (getAddEditProduct().revision) {
            val fieldErrorsRawData = productRevisionRepository.getHiddenErrorFields()
            allSpecifications.forEach {
                it.errorNeedRevision = hasFieldError(it.attributeCode, fieldErrorsRawData)
            }
        }

        // Basic, required and SKU attributes are shown first; the rest go to the secondary list.
        val primary = mutableListOf<ProductAttributeUiModel>()
        val secondary = mutableListOf<ProductAttributeUiModel>()
        allSpecifications.forEach {
            // Any one of the three flags puts an attribute in the primary list.
            if (it.basicView || it.required || it.skuValue) {
                primary.add(it)
            } else {
                secondary.add(it)
            }
        }

        _primarySpecifications.emit(primary)
        _secondarySpecifications.emit(secondary)
    }

    /**
     * Marks a field error for every hidden-error attribute that is not already flagged, so
     * unflagged attributes are still recorded before publishing.
     */
    private suspend fun checkRevisionRequired() {
        if (!getAddEditProduct().revision) return

        val specifications =
            getAddEditProduct()
                .productSpecificationShippingUiModel
                .specificationAttributes

        val histories = productRevisionRepository.getHiddenErrorFields().keys

        val productAttributes =
            allSpecifications.filter {
                histories.contains(it.attributeCode)
            }

        specifications.forEach { spsItem ->
            productAttributes.find {
                it.attributeCode == spsItem.attributeCode
            }?.let { history ->
                if (!history.errorNeedRevision) {
                    productRevisionRepository.markFieldError(history.attributeCode)
                }
            }
        }
    }

    /**
     * Primary entries come before secondary in the published list, so the sorted order is not kept
     * across the two groups.
     */
    suspend fun publishSpecifications() {
        checkRevisionRequired()

        val specifications = mutableListOf<ProductAttributeUiModel>()
        specifications.addAll(primarySpecifications.value)
        specifications.addAll(secondarySpecifications.value)
        val addEditProduct = getAddEditProduct().copy()

        // Replaces the nested model with a copy instead of mutating the shared instance's
        // attribute list; the product model is a copy too, so the form's state collector sees a new state.
        addEditProduct.productSpecificationShippingUiModel =
            addEditProduct
                .productSpecificationShippingUiModel.copy(specificationAttributes = specifications)

        productRepository.updateModel(addEditProduct)
    }

    internal fun getAddEditProduct(): AddEditProductUiModel = productRepository.getState().value

    /** Whether a save is running; the screen's back press reverts only while none is. */
    class SavingState(val isSaving: MutableStateFlow<Boolean> = MutableStateFlow(false))
    val savingState = SavingState()

    /** The save button: publishes both lists into the product model while savingState.isSaving is set. */
    fun saveSpecifications() {
        viewModelScope.launch {
            savingState.isSaving.value = true
            publishSpecifications()
            savingState.isSaving.value = false
        }
    }

    /**
     * Back with unsaved edits (AddEditProductSpecificationsActivity.onBackPressed): the working copies
     * are dropped and both lists are built again from the product model, so a second back finds no
     * difference.
     */
    fun revertSpecificationChanges() {
        allSpecifications.clear()
        viewModelScope.launch {
            buildSpecifications()
        }
    }

    /** A row's edit: the attribute replaces the one with its code in whichever list holds it. */
    fun updateSpecification(attribute: ProductAttributeUiModel) {
        _primarySpecifications.value = _primarySpecifications.value.map { if (it.attributeCode == attribute.attributeCode) attribute else it }
        _secondarySpecifications.value = _secondarySpecifications.value.map { if (it.attributeCode == attribute.attributeCode) attribute else it }
    }
}
