/*
 * Copies the shipping form's current choices into the parent view model's shippingSpecification.
 * It then hands the product model, carrying that specification, to the product repository.
 * Logistics are marked selected when their code is in selectedLogisticCodes. The selected shipping
 * type's code becomes selectedShippingType, and the typed dimensions are parsed as numbers.
 */
package app.product.creation

import app.util4.doubleOrZero
import com.midarix.blibli.mta.product.model.PackageDimensionUiModel

class PackageDimensionSaver(
    val parentViewModel: AddEditProductShippingViewModel,
    val packageDimension: PackageDimensionUiModel,
    val selectedLogisticCodes: ArrayList<String>
) {
    suspend fun save() {
        // In revision mode, a changed dimension also marks the packageDimension field with an
        // error in the revision repository.
        if (parentViewModel.getProductUiModel().revision && parentViewModel.hasDimensionChanged(packageDimension)) {
            parentViewModel.productRevisionRepository.markFieldError("packageDimension")
        }
        
        // Shipping specification model held by the parent view model
        val model = parentViewModel.shippingSpecification
        
        // Update logistics selection
        model.logistics = model.logistics?.map { logistic ->
            logistic.copy(selected = selectedLogisticCodes.contains(logistic.logisticProductCode))
        }
        
        // Update selected shipping type
        parentViewModel.shippingTypes.value.firstOrNull { it.selected }?.let { selectedType ->
            selectedType.shippingTypeCode?.let { model.selectedShippingType = it.toInt() }
        }
        
        // Update package dimensions
        model.length = packageDimension.length.toDoubleOrNull().doubleOrZero()
        model.height = packageDimension.height.toDoubleOrNull().doubleOrZero()
        model.width = packageDimension.width.toDoubleOrNull().doubleOrZero()
        model.weight = packageDimension.weight.toDoubleOrNull().doubleOrZero()
        model.shippingWeight = parentViewModel.packageWeight.value.doubleOrZero()
        
        // Update pre-order settings
        model.preOrder = parentViewModel.preOrderState.value

        // The specification goes onto a copy of the current product model, and that copy is what
        // updateModel receives.
        val productModel = parentViewModel.getProductUiModel().copy()
        productModel.productSpecificationShippingUiModel = parentViewModel.shippingSpecification
        parentViewModel.productRepository.updateModel(productModel)
    }
}
