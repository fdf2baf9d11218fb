/*
 * Fills the add-variant view model's options for the attribute at one index from an attribute
 * values response. On failure it logs and posts an ApiError. On success it launches in
 * viewModelScope and turns loading off. It then writes colorGroups[attributeIndex] as
 * DefiningAttributeOptionUiModel options, copies removal flags back onto the attribute's own
 * values, and increments and emits selectedCount.
 */
package app.product.creation

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.AttributeValueResponse
import com.midarix.blibli.mta.product.model.DefiningAttributeOptionUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import common.elseIfNull
import app.util4.orFalse
import kotlinx.coroutines.launch
import app.network.observer.ViewModelErrorObserver
import app.model.status.ApiError
import app.model.status.Loading

/**
 * attributeIndex picks both the attribute in attributeList and the slot in colorGroups that this
 * callback writes.
 */
internal class AttributeValuesCallback(
    private val viewModel: ProductAddVariantViewModel,
    private val attributeIndex: Int
) : ViewModelErrorObserver<Any?>(viewModel) {

    /**
     * The base handler runs first, then the log and the ApiError message; colorGroups and
     * selectedCount stay unchanged on failure.
     */
    override fun handleError(error: Throwable, message: String?, errorCode: Int?) {
        super.handleError(error, message, errorCode)
        viewModel.logger.error("Error when calling get attribute values", error)
        viewModel.messages.value = ApiError()
    }

    /**
     * A null content does nothing: loading stays on and selectedCount is not incremented.
     */
    override fun onSuccess(response: GdnRestCommonResponse) {
        (response as PartnersRestListResponse<AttributeValueResponse>).content?.let { attributeValues ->

            viewModel.viewModelScope.launch {
                viewModel.messages.value = Loading(isLoading = false)
                viewModel.colorGroups[attributeIndex] = kotlin.run {
                    var modifiedAttributeValues = attributeValues
                    // An index past the end of attributeList gives null, so nothing is prepended,
                    // no option is selected and removal comes only from the response.
                    val attributeItem: ProductAttributeUiModel? = viewModel.attributeList.getOrNull(attributeIndex)
                    attributeItem?.let { item ->
                        // predefined values without an attribute code in the response are kept as removed
                        val newValues = mutableListOf<AttributeValueResponse>()
                        item.attributeValues.map { predefinedItem ->
                            val matchingValue = modifiedAttributeValues
                                .find { it.value == predefinedItem.value }
                                .elseIfNull { AttributeValueResponse() }
                            // A predefined value is kept and flagged removed when its first
                            // equal-valued response entry has a null or empty attributeCode; with
                            // no such entry, elseIfNull supplies a fresh AttributeValueResponse
                            // for the check.
                            if (matchingValue.attributeCode.isNullOrEmpty()) {
                                newValues.add(
                                    AttributeValueResponse(
                                        allowedAttributeCode = predefinedItem.allowedAttributeCode,
                                        attributeCode = predefinedItem.attributeCode,
                                        id = predefinedItem.id,
                                        value = predefinedItem.value,
                                        removedByBlibli = true
                                    )
                                )
                            }
                        }

                        // Kept values go first: predefined [Red, Blue] with response [Red (code
                        // A), Green (code B)] gives [Blue removed, Red, Green].
                        modifiedAttributeValues = newValues + modifiedAttributeValues
                    }
                    modifiedAttributeValues.map { attributeValue ->
                        val isSelected = attributeItem?.attributeValues?.find {
                            // Selection is an exact, case-sensitive match against the attribute's
                            // own values; null ids, codes and values become empty strings below.
                            it.value.equals(attributeValue.value, ignoreCase = false)
                        } != null
                        val removedByBlibli = attributeValue.removedByBlibli ||
                                attributeItem?.removedByBlibli.orFalse()
                        DefiningAttributeOptionUiModel(
                            attributeValue.id ?: "",
                            attributeValue.attributeCode ?: "",
                            attributeValue.allowedAttributeCode ?: "",
                            attributeValue.value ?: "",
                            isSelected,
                            removedByBlibli
                        )
                    }.toMutableList()
                }

                val definingOptions = viewModel.colorGroups[attributeIndex]
                val currentAttribute: ProductAttributeUiModel? = viewModel.attributeList.getOrNull(attributeIndex)
                // Only options with the attribute's attributeCode copy their removedByBlibli onto
                // the attribute value with the same value; the mapped list is dropped, so only
                // that mutation remains.
                if (currentAttribute != null && definingOptions != null) {
                    definingOptions
                        .filter { definingOption -> definingOption.attributeCode == currentAttribute.attributeCode }
                        .let { filteredOptions ->
                            currentAttribute.attributeValues.map { attributeValueItem ->
                                filteredOptions.find { it.value == attributeValueItem.value }
                                    ?.let { attributeValueItem.removedByBlibli = it.removedByBlibli }
                                attributeValueItem
                            }
                        }
                }

                // Incremented once per successful load that had content, then emitted on
                // shippingTypeFlow.
                viewModel.selectedCount += 1
                viewModel.shippingTypeFlow.emit(viewModel.selectedCount)
            }
        }
    }
}
