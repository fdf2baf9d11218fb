/*
 * Selects one shipping type by code in the parent's shippingTypes and deselects all others. It
 * then updates the flags that depend on that choice and recomputes the selection state with the
 * package dimension's validity.
 */
package app.product.creation

import com.midarix.blibli.mta.product.model.PackageDimensionUiModel
import com.midarix.blibli.mta.product.model.ProductShippingTypeUiModel

class ShippingTypeUpdater(
    val parentViewModel: AddEditProductShippingViewModel,
    val shippingType: ProductShippingTypeUiModel,
    val packageDimension: PackageDimensionUiModel
) {
    suspend fun update() {
        val currentList = parentViewModel.shippingTypes.value
        // If no entry's code matches, every entry ends up unselected.
        val updatedList = currentList.map { type ->
            val isSelected = shippingType.shippingTypeCode == type.shippingTypeCode
            
            if (isSelected) {
                // Update CNC state based on shipping type
                val cncEnabled = type.shippingTypeCode != "3"
                parentViewModel.cncEnabled.value = cncEnabled
            }
            
            type.copy(selected = isSelected)
        }
        
        parentViewModel.shippingTypes.emit(updatedList)
        // Dimensions are editable only for code "1".
        parentViewModel.dimensionEnabled.emit(shippingType.shippingTypeCode == "1")
        parentViewModel.updateSelectionState(
            parentViewModel.shippingTypes.value,
            packageDimension.isValueValid()
        )
    }
}
