/*
 * Builds a PackageDimensionUiModel from the four measures, each as Double text (2.0 becomes
 * "2.0"), and emits what applyShippingTypeRules derives from the current shipping types and those
 * dimensions.
 */
package app.product.creation

import com.midarix.blibli.mta.product.model.PackageDimensionUiModel

internal suspend fun AddEditProductShippingViewModel.updatePackageDimensions(
        packageWeight: Double,
        packageWidth: Double,
        packageHeight: Double,
        packageLength: Double,
) {
    val packageDimension = PackageDimensionUiModel(
            weight = packageWeight.toString(),
            width = packageWidth.toString(),
            height = packageHeight.toString(),
            length = packageLength.toString(),
    )

    shippingTypes.emit(
            applyShippingTypeRules(
                    shippingTypes.value,
                    packageDimension
            )
    )
}
